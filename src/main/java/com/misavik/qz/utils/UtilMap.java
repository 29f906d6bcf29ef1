/*
 * A HashMap whose putX returns the map itself, so puts can be chained.
 */
package com.misavik.qz.utils;

import java.util.HashMap;

public class UtilMap<K, V> extends HashMap<K, V> {

    public UtilMap<K, V> putX(K key, V value) {
        super.put(key, value);
        return this;
    }

}
