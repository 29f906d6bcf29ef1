/*
 * Hands out one shared ISerializer, created lazily on the first call and backed by Gson.
 */
package com.misavik.commonlib.util.serialize;

import com.misavik.commonlib.util.serialize.impl.GsonSerializer;

public class SerializerFactory {

    private static ISerializer mInstance;

    /**
     * The null check and the assignment both run while holding the class monitor, so only the
     * first call creates the GsonSerializer and every later call returns the same object.
     */
    public static ISerializer getInstance() {
        synchronized (SerializerFactory.class) {
            if (mInstance == null) {
                synchronized (SerializerFactory.class) {
                    mInstance = new GsonSerializer();
                }
            }
        }
        return mInstance;
    }
}
