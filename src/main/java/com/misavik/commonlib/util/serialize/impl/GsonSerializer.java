/*
 * ISerializer implementation that passes each call straight to a single Gson instance. That
 * instance is built with default settings when the serializer is constructed, and every method
 * reuses it. No field naming, date format or type adapters are configured here, so output and
 * parsing follow Gson's defaults.
 */
package com.misavik.commonlib.util.serialize.impl;

import com.google.gson.Gson;
import com.misavik.commonlib.util.serialize.ISerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonSerializer implements ISerializer {
    /**
     * Created once in the constructor and shared by all four methods.
     */
    private Gson mGson;

    public GsonSerializer() {
        mGson = new Gson();
    }

    @Override
    public String toJson(Map src) {
        return mGson.toJson(src);
    }

    @Override
    public String toJson(Object src) {
        return mGson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return mGson.fromJson(json, type);
    }


}
