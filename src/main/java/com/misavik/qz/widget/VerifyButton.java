package com.misavik.qz.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get verification code" button. After a code is sent, startTimer() disables it and counts
 * down 60 seconds on its label; when time is up the label comes back, it is enabled again and
 * the result callback runs.
 */
public class VerifyButton extends AppCompatTextView {

    private static final long TOTAL_MILLIS = 60 * 1000;

    private CountDownTimer timer;
    private boolean timing;
    private CharSequence normalText;
    private Result result;

    public VerifyButton(Context context) {
        super(context);
    }

    public VerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        cancelTimer();
        normalText = getText();
        timing = true;
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                onTimeFinish();
            }
        };
        timer.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            timing = false;
            if (normalText != null) {
                setText(normalText);
            }
            setEnabled(true);
        }
    }

    /**
     * Puts the button back as it was before the countdown.
     */
    public void onTimeFinish() {
        timing = false;
        timer = null;
        if (normalText != null) {
            setText(normalText);
        }
        setEnabled(true);
        if (result != null) {
            result.onResult();
        }
    }

    public boolean isTiming() {
        return timing;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public interface Result {
        void onResult();
    }
}
