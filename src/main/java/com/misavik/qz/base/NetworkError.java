/*
 * Turns a request failure into a message for the user and checks connectivity. errorMsg gives a
 * ConnectException the no-network text when isNetworkAvailable reports no connection, and the
 * general failure text otherwise. A JsonParseException gets the parse-error text. Every other
 * value, timeouts and null included, gets the general failure text.
 */
package com.misavik.qz.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonParseException;
import com.misavik.qz.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * 网络错误提示
 */
public class NetworkError {

    /**
     * 网络错误
     *
     * @param context context
     * @param e       Exception
     * @return 错误提示
     */
    public static String errorMsg(Context context, Object e) {
        String errorMsg;
        if (e instanceof ConnectException) {
            if (!NetworkError.isNetworkAvailable(context)) {
                errorMsg = context.getString(R.string.common_request_no_network);
            } else {
                errorMsg = context.getString(R.string.common_request_failure);
            }
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            errorMsg = context.getString(R.string.common_request_failure);
        } else if (e instanceof JsonParseException) {
            errorMsg = context.getString(R.string.common_request_parse_error);
        } else {
            errorMsg = context.getString(R.string.common_request_failure);
        }
        return errorMsg;
    }

    /**
     * 判断网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = mgr.getActiveNetworkInfo();
        // A network that is still connecting counts as available; with no active network the info
        // is null and the result false.
        return networkinfo != null && networkinfo.isConnectedOrConnecting();
    }
}
