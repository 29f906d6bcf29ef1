/*
 * Integer categories that ExceptionHandle.handleException stores in errorCode alongside the
 * message it returns.
 */
package com.misavik.qz.retrofit.exception

object ErrorStatus {

    const val SUCCESS = 0

    /**
     * 未知错误
     */
    const val UNKNOWN_ERROR = 1002

    /**
     * 服务器错误
     */
    const val SERVER_ERROR = 1003

    /**
     * 网络连接错误
     */
    const val NETWORK_CONNECT_ERROR = 1004

    /**
     * 网络连接超时
     */
    const val NETWORK_TIMEOUT_ERROR = 1005

    /**
     * api异常
     */
    const val API_ERROR = 1006

}
