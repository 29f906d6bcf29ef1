/*
 * Builds the loading, error and empty-state views, each from its own layout, and runs a progress
 * dialog. For the state views, the int arguments are resource ids: a value above zero replaces the
 * default, while zero or less keeps a bundled image or the layout's own background. Empty strings
 * mostly fall back to string resources. The progress dialog is created on first use and reused by
 * later show and hide calls.
 */
package com.misavik.common.framework.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misavik.common.R;

public class DefaultLoadHelper extends AbstractLoadHelper {

    /**
     * Created on the first showProgress call and kept afterwards, so hideProgress only dismisses
     * it.
     */
    CustomDialog customDialog;

    TextView tipTextView;

    public DefaultLoadHelper(View target) {
        super(target);
    }

    @Override
    public View loadingView(String text, int image, int bg) {
        View v = inflate(R.layout.com_load_loading);
        ImageView imageView = v.findViewById(R.id.v_loading);
        if (image > 0) {
            imageView.setImageResource(image);
        } else {
            // Without a custom image, plays the bundled loading GIF through Glide.
            Glide.with(imageView.getContext()).asGif().load(R.drawable.ic_default_loading).into(imageView);
        }
        TextView textView1 = v.findViewById(R.id.textView1);
        if (bg > 0) {
            v.setBackgroundResource(bg);
        }
        if (!TextUtils.isEmpty(text)) {
            textView1.setText(text);
        } else {
            textView1.setText(R.string.com_prompt_loading);
        }
        return v;
    }

    /**
     * The retry button appears only when isShow is true and a listener is given. Otherwise it is
     * GONE, though the listener is still attached.
     */
    @Override
    public View errorView(String text, int image, String buttonText, int bg, int btnBg, View.OnClickListener onClickListener, boolean isShow) {
        View v = inflate(R.layout.com_load_error);
        TextView textView1 = v.findViewById(R.id.textView1);
        ImageView image1 = v.findViewById(R.id.iv_img);
        if (bg > 0) {
            v.setBackgroundResource(bg);
        }
        if (!TextUtils.isEmpty(text)) {
            textView1.setText(text);
        } else {
            textView1.setText(R.string.default_network_error_hint);
        }

        if (image > 0) {
            image1.setImageResource(image);
        } else {
            Glide.with(v).asGif().load(R.drawable.ic_default_network).into(image1);
        }

        TextView button1 = v.findViewById(R.id.button1);
        if (!TextUtils.isEmpty(buttonText)) {
            button1.setText(buttonText);
        } else {
            button1.setText(R.string.refresh_network);
        }

        // A custom button background also switches the button text to the com_ffffff color
        // resource.
        if(btnBg > 0){
            button1.setBackground(getResources().getDrawable(btnBg));
            button1.setTextColor(getResources().getColor(R.color.com_ffffff));
        }

        button1.setVisibility(isShow && onClickListener != null ? View.VISIBLE : View.GONE);
        button1.setOnClickListener(onClickListener);
        return v;
    }

    @Override
    public View emptyView(String text, int image, String buttonText, int bg, View.OnClickListener onClickListener) {
        View v = inflate(R.layout.com_load_empty);
        TextView title = v.findViewById(R.id.title);
        TextView go = v.findViewById(R.id.go);
        if (!TextUtils.isEmpty(text)) {
            title.setText(text);
        } else {
            title.setText(R.string.content_empty);
        }
        // An empty button text hides the button as INVISIBLE, so it still keeps its space in the
        // layout. Its listener is attached either way.
        if (!TextUtils.isEmpty(buttonText)) {
            go.setText(buttonText);
            go.setVisibility(View.VISIBLE);
        } else {
            go.setVisibility(View.INVISIBLE);
        }
        if (bg > 0) {
            v.setBackgroundResource(bg);
        }
        ImageView imageView = v.findViewById(R.id.imageView);
        if (image > 0) {
            imageView.setImageResource(image);
        } else {
            imageView.setImageResource(R.drawable.ic_default_box_empty);
        }
        go.setOnClickListener(onClickListener);
        return v;
    }

    /**
     * Variant with a second content line. The listener goes on the whole view, so a tap anywhere
     * triggers it.
     */
    @Override
    public View emptyView(int image, String title, String content, View.OnClickListener onClickListener) {
        View v = inflate(R.layout.com_load_empty_content);
        TextView title_tv = v.findViewById(R.id.title);
        TextView content_tv = v.findViewById(R.id.content);
        // An empty title or content leaves the layout's own text in place. There is no
        // string resource default here.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            content_tv.setText(content);
        }

        ImageView imageView = v.findViewById(R.id.imageView);
        if (image > 0) {
            imageView.setImageResource(image);
        } else {
            imageView.setImageResource(R.drawable.ic_default_box_empty);
        }
        v.setOnClickListener(onClickListener);
        return v;
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        // The first call builds the dialog. Later calls dismiss the existing one and then show it
        // again.
        if (customDialog == null) {
            customDialog = new CustomDialog(mContext)
                    .setContentView(R.layout.com_dialog_loading)
                    .setCancelable(isCancelable)
                    .setCanceledOnTouchOutside(false)
                    .create();
        }else {
            customDialog.dismiss();
        }
        // Cancelable is reapplied on every call, because the builder value is set only when the
        // dialog is first created.
        customDialog.setCancelable(isCancelable);
        customDialog.show();
        // The tip text view is looked up after show() on each call. An empty message falls back to
        // a fixed loading text.
        tipTextView = (TextView) customDialog.findViewById(R.id.tipTextView);
        if (!TextUtils.isEmpty(message)) {
            tipTextView.setText(message);
        } else {
            tipTextView.setText("加载中...");
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress has never run.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    @Override
    public void showToast(CharSequence charSequence) {
        ToastHelper.showToast(mContext,charSequence);
    }
}
