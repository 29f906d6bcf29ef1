/*
 * Validates user input with a regular expression or a length check. The isInvalid methods return
 * true for bad input, while checkPrice returns true for good input.
 */
package com.misavik.qz.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerificationUtil {

    public static boolean checkPrice(String str) {
        // Accepts 1 to 9 digits with no leading zero: "100" passes, while "0" and "0100" fail.
        String Regex = "^[1-9]\\d{0,8}";
        Pattern p = Pattern.compile(Regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isInvalidTelNumber(String telephoneNo) {
        if (!TextUtils.isEmpty(telephoneNo)) {
            return !Pattern.matches("(\\+\\d+)?1\\d{10}$", telephoneNo);
        } else {
            return true;
        }
    }

    public static boolean isInvalidCode(String code) {
        return code.length() < 6;
    }
}
