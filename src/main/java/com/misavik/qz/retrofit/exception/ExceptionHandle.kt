/*
 * Maps any Throwable from a request to a user-facing message and an ErrorStatus code.
 * handleException logs the error and picks a branch by exception type. It then writes both results
 * into the companion's shared errorMsg and errorCode fields and returns the message. Read
 * errorCode only after the call; each call replaces the values left by the previous one.
 */
package com.misavik.qz.retrofit.exception

import com.google.gson.JsonParseException
import com.misavik.common.util.LogUtil

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

class ExceptionHandle {

    companion object{

        var errorCode: Int = ErrorStatus.UNKNOWN_ERROR

        var errorMsg: String = "服务器开了个小差~"

        fun handleException(e: Throwable): String {
            e.printStackTrace()
            when {
                e is SocketTimeoutException -> {
                    LogUtil.e("网络连接超时: " + e.message)
                    errorMsg = "服务器开了个小差~"
                    errorCode = ErrorStatus.NETWORK_TIMEOUT_ERROR
                }
                // HttpException is counted here as a connection error, not a server error.
                e is ConnectException || e is HttpException || e is UnknownHostException -> {
                    LogUtil.e("网络连接异常: " + e.message)
                    errorMsg = "好像与世界失去了联系~"
                    errorCode = ErrorStatus.NETWORK_CONNECT_ERROR
                }
                e is JsonParseException || e is JSONException || e is ParseException -> {
                    LogUtil.e("数据解析异常: " + e.message)
                    errorMsg = "数据解析异常"
                    errorCode = ErrorStatus.SERVER_ERROR
                }
                // Example: process throws ApiException with errmsg X, so the cause message is X
                // and this returns X with code 1003. A null errmsg keeps the default text.
                e is ApiException -> {
                    errorMsg = "服务器开了个小差~"
                    if (e.cause != null && e.cause!!.message != null) {
                        errorMsg = e.cause!!.message!!
                    }
                    errorCode = ErrorStatus.SERVER_ERROR
                }
                e is IllegalArgumentException -> {
                    errorMsg = "参数错误"
                    errorCode = ErrorStatus.SERVER_ERROR
                }
                else -> {
                    try {
                        LogUtil.e("错误: " + e.message)
                    } catch (et: Exception) {
                        LogUtil.e("未知错误Debug调试 ")
                    }

                    errorMsg = "未知错误，系统异常"
                    errorCode = ErrorStatus.UNKNOWN_ERROR
                }
            }
            return errorMsg
        }
    }

}
