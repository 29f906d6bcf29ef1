/*
 * Builds a two-button tip dialog from the dialog_common_tips layout. The constructor stores the
 * texts and wires both buttons. Each button cancels the dialog before calling its matching
 * callback method. The dialog's text and colors are only applied inside show(), which first shows
 * the dialog and then looks up and fills its views.
 */
package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misavik.common.R;

/**
 * 通用提示框样式
 */
public class CommonDialog {
    CustomDialog customDialog;
    Context context;
    String title;
    CharSequence content;
    String leftText;
    String rightText;

    public CommonDialog(Context context, String title, CharSequence content, String leftText, String rightText, OnClickCallBack back) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        // Cancelling comes before the callback, so the dialog is already closing when the caller's
        // code runs.
        customDialog = new CustomDialog(context).setContentView(R.layout.dialog_common_tips)
                .onClick(R.id.btn_right, (window, dialog) -> {
                            dialog.cancel();
                            // The callback may be null; either button then just closes the dialog.
                            if (back != null) {
                                back.rightClick();
                            }
                        }
                )
                .onClick(R.id.btn_left, (window, dialog) -> {
                            dialog.cancel();
                            if (back != null) {
                                back.leftClick();
                            }
                        }
                );
    }

    public void show() {
        customDialog.show();
        // Views are looked up only after the dialog has been shown, each time show() runs.
        TextView tv_title = (TextView) customDialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) customDialog.findViewById(R.id.tv_content);
        TextView btn_left = (TextView) customDialog.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) customDialog.findViewById(R.id.btn_right);

        tv_title.setText(title);
        // A null or empty title hides the title view with GONE, so it takes no space.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        // The left and right buttons get different fixed colors from resources, reapplied on every
        // show() call.
        btn_left.setTextColor(ContextCompat.getColor(context, R.color.com_666666));
        btn_left.setText(leftText);
        btn_right.setTextColor(ContextCompat.getColor(context, R.color.com_colorMenuText));
        btn_right.setText(rightText);
    }

    public interface OnClickCallBack {
        /**
         * 左边的操作
         */
        void leftClick();

        /**
         * 右边的操作
         */
        void rightClick();
    }

    public boolean isShow() {
        return customDialog.isShow();
    }

    public void dismiss() {
        customDialog.dismiss();
    }
}
