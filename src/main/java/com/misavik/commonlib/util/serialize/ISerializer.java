/*
 * Contract for turning objects or maps into JSON strings and parsing JSON back, either into a
 * class or into a reflected type.
 */
package com.misavik.commonlib.util.serialize;

import java.lang.reflect.Type;
import java.util.Map;

public interface ISerializer {
    /**
     * 封装数据
     */
    String toJson(Object src);

    /**
     * Overload for maps. Parsing with the Type overload keeps generic arguments that a Class
     * object cannot carry.
     */
    String toJson(Map src);

    /**
     * 解析 json
     */
    <T> T fromJson(String json, Class<T> classOfT);

    <T> T fromJson(String json, Type type);
}
