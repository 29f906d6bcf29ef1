/*
 * Exception for failed API responses; only the two-argument constructor sets code.
 */
package com.misavik.qz.retrofit.exception

class ApiException : RuntimeException {

    private var code: Int? = null

    constructor(throwable: Throwable, code: Int) : super(throwable){
        this.code = code
    }

    /**
     * The message is wrapped in a cause Throwable, and ExceptionHandle reads it from there.
     */
    constructor(message: String?) : super(Throwable(message))

}
