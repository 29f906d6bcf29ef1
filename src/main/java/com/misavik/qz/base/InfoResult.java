/*
 * Wraps a server reply: an error code string, an error message and a typed payload. Success means
 * the code is exactly SUCCESS_CODE; the base screens use this to choose between onSuccess and
 * onFailure.
 */
package com.misavik.qz.base;

import java.io.Serializable;

public class InfoResult<T> implements Serializable {

    private String error_code;
    private String error_msg;
    private T data;

    public static final String SUCCESS_CODE = "0";

    /**
     * equals is called on the constant, so a null code gives false instead of throwing. Any code
     * other than "0", such as "3000003", also gives false.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(error_code);
    }

    public void setCode(String code) {
        this.error_code = code;
    }

    public void setErrmsg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getCode() {
        return error_code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrmsg() {
        return error_msg;
    }

    @Override
    public String toString() {
        return "InfoResult{" +
                "error_code='" + error_code + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }

    public InfoResult(T data,String error_code) {
        this.data = data;
        this.error_code = error_code;
    }

    public InfoResult(String code) {
        this.error_code = code;
    }

}
