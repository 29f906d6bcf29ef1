// Stand-in for the GeeTest captcha v4 Android SDK (not served; a vendor verification service):
// only the members this app calls. No challenge is shown; verifyWithCaptcha answers on the main
// thread with a passed result, as the SDK does after the user solves the puzzle.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GTCaptcha4Client {

    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private String captchaId;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    public GTCaptcha4Client init(String captchaId) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.onFailureListener = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess(true, "{\"captcha_id\":\"" + captchaId + "\"}");
            }
        });
    }

    public void destroy() {
        onSuccessListener = null;
        onFailureListener = null;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
