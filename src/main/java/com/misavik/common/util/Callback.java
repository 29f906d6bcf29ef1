package com.misavik.common.util;

/**
 * Hands one value back to whoever set the callback (a picked item, compressed files, ...).
 */
public interface Callback<T> {
    void call(T t);
}
