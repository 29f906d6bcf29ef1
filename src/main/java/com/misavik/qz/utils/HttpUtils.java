/*
 * Sends a blocking GET through HttpURLConnection and returns the whole body as one string. It must
 * not run on the main thread.
 */
package com.misavik.qz.utils;

import com.misavik.common.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的同步请求，需在子线程调用
 */
public class HttpUtils {

    /**
     * Sends a GET and returns the body, or null when the request fails.
     */
    public static String requestGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            // Status 400 or above is not treated as a failure. The error stream is read and
            // returned like a normal body.
            int code = connection.getResponseCode();
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    code >= 400 ? connection.getErrorStream() : connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops the line breaks, so a body with several lines comes back
                    // joined without them.
                    sb.append(line);
                }
            }
            LogUtil.d("requestGet " + code + ": " + sb);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // The connection is disconnected on every path, including after an exception.
                connection.disconnect();
            }
        }
    }
}
