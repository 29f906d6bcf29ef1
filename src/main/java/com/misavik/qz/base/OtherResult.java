/*
 * Gson fills these from the error_code and error_msg keys, and an absent code stays null.
 */
package com.misavik.qz.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class OtherResult implements Serializable {

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("error_msg")
    private String errorMsg;

}
