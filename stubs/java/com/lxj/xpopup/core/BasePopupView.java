// Stand-in for XPopup 2.x (not served on Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup that fills a full-screen, translucent Dialog window: this view is the window content,
 * draws the shadow, and holds the content inflated from getImplLayoutId. The content is built on
 * the first show, which then calls onCreate; every show calls onShow, every dismiss
 * beforeDismiss (window still attached) and then onDismiss.
 */
public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder; a popup shown without a Builder uses the defaults. */
    public PopupInfo popupInfo;

    private View popupImplView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private final Paint shadowPaint = new Paint();
    private final Handler dismissHandler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Taps that the content does not take land here: outside the content.
        setOnClickListener(v -> {
            if (getPopupInfo().dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Builds the content view; by default inflates getImplLayoutId with this view as the parent
     * for its layout params.
     */
    protected View onCreateImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the window. */
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    /** The shadow covers the window from this y down. */
    protected int getShadowTop() {
        return 0;
    }

    /** Largest content width in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest content height in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed content height in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** Called once, on the first show, after the content view was built. */
    protected void onCreate() {
    }

    /** Called on every show. */
    protected void onShow() {
    }

    /** Called when the popup is gone. */
    protected void onDismiss() {
    }

    /** Called at the start of a dismiss, while the popup is still attached. */
    protected void beforeDismiss() {
    }

    protected void doShowAnimation() {
        if (getPopupInfo().popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            popupImplView.setScaleX(0.85f);
            popupImplView.setScaleY(0.85f);
            popupImplView.setAlpha(0f);
            popupImplView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
    }

    protected void doDismissAnimation() {
    }

    /** Runs after the popup is up; calls onShow. */
    protected void doAfterShow() {
        onShow();
    }

    /** Shows the popup; does nothing while it is already showing. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        PopupInfo info = getPopupInfo();
        if (!created) {
            popupImplView = onCreateImplView();
            LayoutParams lp = (LayoutParams) popupImplView.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            lp.gravity = getImplGravity();
            if (getPopupHeight() > 0) {
                lp.height = getPopupHeight();
            }
            // Taps on the content must not reach the outside-tap listener of this view.
            popupImplView.setClickable(true);
            addView(popupImplView, lp);
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (getPopupInfo().dismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int softInputMode = info.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        if (info.autoOpenSoftInput) {
            softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        }
        window.setSoftInputMode(softInputMode);
        shadowPaint.setColor(XPopup.getShadowBgColor());
        dialog.show();
        showing = true;
        if (info.autoFocusEditText) {
            EditText editText = findEditText(popupImplView);
            if (editText != null) {
                editText.requestFocus();
                if (info.autoOpenSoftInput) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        doShowAnimation();
        doAfterShow();
        return this;
    }

    /** Closes the popup; does nothing when it is not showing. */
    public void dismiss() {
        dismissHandler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        doDismissAnimation();
        dialog.dismiss();
        onDismiss();
        if (getPopupInfo().isDestroyOnDismiss) {
            // Lets the window go; a later show builds a new one around the same content.
            ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
    }

    /** Dismisses after delay ms. */
    public void delayDismiss(long delay) {
        dismissHandler.removeCallbacks(dismissTask);
        dismissHandler.postDelayed(dismissTask, delay);
    }

    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (popupImplView == null) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        boolean tooWide = maxWidth > 0 && popupImplView.getMeasuredWidth() > maxWidth;
        boolean tooHigh = maxHeight > 0 && popupImplView.getMeasuredHeight() > maxHeight;
        if (tooWide || tooHigh) {
            int width = tooWide ? maxWidth : popupImplView.getMeasuredWidth();
            int heightSpec = tooHigh
                    ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, 0, popupImplView.getLayoutParams().height);
            popupImplView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getPopupInfo().hasShadowBg) {
            canvas.drawRect(0, getShadowTop(), getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    private PopupInfo getPopupInfo() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText editText = findEditText(group.getChildAt(i));
                if (editText != null) {
                    return editText;
                }
            }
        }
        return null;
    }
}
