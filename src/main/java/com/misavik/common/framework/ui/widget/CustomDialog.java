/*
 * Gathers a layout id, click handlers keyed by view id and two cancel flags, then builds an
 * untitled Android Dialog from them in create. Cancel flags changed after create go straight to
 * the live dialog. A layout or handler set after create takes effect only when create runs again,
 * because handlers are attached to views found in the layout at that time. show builds the dialog
 * on first use. dismiss, isShow and findViewById do nothing, return false or return null until it
 * exists.
 */
package com.misavik.common.framework.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

/**
 * Builder-style dialog around one layout: setContentView, click handlers per view id and the
 * cancel flags, then create (or show, which creates on first use). The window is untitled with a
 * transparent background, so the layout draws the whole dialog.
 */
public class CustomDialog {

    private final Context context;
    /**
     * Keyed by view id, so a second onClick with the same id replaces the first handler.
     */
    private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();
    /**
     * Stays null until create or show is called.
     */
    private Dialog dialog;
    private int layoutId;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public CustomDialog(Context context) {
        this.context = context;
    }

    public CustomDialog setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CustomDialog onClick(int viewId, OnClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Once the dialog exists, the flag is sent to it at once as well as stored.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    public CustomDialog create() {
        // Each call builds a new Dialog and replaces the field. An earlier dialog is not dismissed
        // here.
        dialog = new Dialog(context);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        for (int i = 0; i < clickListeners.size(); i++) {
            // A view id that is not in the layout is skipped without any error.
            View view = dialog.findViewById(clickListeners.keyAt(i));
            OnClickListener listener = clickListeners.valueAt(i);
            if (view != null) {
                // The handler gets the dialog's window and the dialog itself, read when the click
                // happens, so it can dismiss it or change the window.
                view.setOnClickListener(v -> listener.onClick(dialog.getWindow(), dialog));
            }
        }
        return this;
    }

    public void show() {
        // Only the first show builds the dialog. Later calls show the same instance again.
        if (dialog == null) {
            create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Null before the dialog has been created.
     */
    public View findViewById(int id) {
        return dialog == null ? null : dialog.findViewById(id);
    }

    public interface OnClickListener {
        void onClick(Window window, Dialog dialog);
    }
}
