package com.misavik.qz.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，把每次跳动和结束交给 OnTimeListener
 */
public class TimeCount extends CountDownTimer {

    private OnTimeListener listener;

    /**
     * @param millisInFuture    total time in ms
     * @param countDownInterval tick interval in ms
     */
    public TimeCount(long millisInFuture, long countDownInterval, OnTimeListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTimerTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onTimeFinish();
        }
    }

    /**
     * Stops the countdown and drops the listener, so no tick or finish arrives afterwards.
     */
    public void cancelTimer() {
        cancel();
        listener = null;
    }

    public interface OnTimeListener {
        void onTimerTick(long millisUntilFinished);

        void onTimeFinish();
    }
}
