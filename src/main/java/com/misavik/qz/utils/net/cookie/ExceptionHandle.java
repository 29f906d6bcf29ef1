package com.misavik.qz.utils.net.cookie;

/**
 * Maps a request failure to the message shown to the user (and the ErrorStatus code), through
 * the app's retrofit ExceptionHandle.
 */
public class ExceptionHandle {

    public static String handleException(Throwable e) {
        return com.misavik.qz.retrofit.exception.ExceptionHandle.Companion.handleException(e);
    }

    /**
     * The ErrorStatus code of the last handled failure.
     */
    public static int getErrorCode() {
        return com.misavik.qz.retrofit.exception.ExceptionHandle.Companion.getErrorCode();
    }
}
