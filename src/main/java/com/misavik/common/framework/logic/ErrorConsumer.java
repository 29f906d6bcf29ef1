package com.misavik.common.framework.logic;

/**
 * Turns a request error into the result to deliver instead; null delivers the Throwable itself.
 */
public interface ErrorConsumer<T> {
    T onError(Throwable throwable);
}
