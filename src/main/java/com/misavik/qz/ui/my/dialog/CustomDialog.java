/*
 * Configurable confirm dialog with an optional title, a message, an optional cancel button and a
 * confirm button. The four constructors fill in defaults for what they omit: an empty title, the
 * labels 取消 and 确定, and grey and red colour resources. onCreate applies these to the views and
 * hides the cancel button and its divider when the cancel label is empty. The confirm button
 * dismisses the dialog and then calls onClickListener.
 */
package com.misavik.qz.ui.my.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.utils.AbScreenUtils;

@SuppressLint("ViewConstructor")
public class CustomDialog extends CenterPopupView {
    private String mTitle;
    private String mContent;
    private String mCancel;
    private String mBtn;
    /**
     * Both colour fields hold colour resource ids, not colour values; onCreate resolves them with
     * CommonUtil.getColor.
     */
    private int mCancelColor;
    private int mBtnColor;
    /**
     * Public and also replaceable through setOnClickListener; it must be non-null by the time
     * confirm is tapped, since it is called without a check.
     */
    public OnClickListener onClickListener;

    public CustomDialog(@NonNull Context context,  String mContent,OnClickListener onClickListener) {
        super(context);
        mTitle = "";
        this.mContent = mContent;
        mCancel = "取消";
        mBtn = "确定";
        mCancelColor = R.color.color_666666;
        mBtnColor = R.color.color_ff5353;
        this.onClickListener = onClickListener;
    }

    public CustomDialog(@NonNull Context context, String mTitle, String mContent,OnClickListener onClickListener) {
        super(context);
        this.mTitle = mTitle;
        this.mContent = mContent;
        mCancel = "取消";
        mBtn = "确定";
        mCancelColor = R.color.color_666666;
        mBtnColor = R.color.color_ff5353;
        this.onClickListener = onClickListener;
    }

    public CustomDialog(@NonNull Context context, String mTitle, String mContent, String mCancel, String mBtn,OnClickListener onClickListener) {
        super(context);
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mCancel = mCancel;
        this.mBtn = mBtn;
        mCancelColor = R.color.color_666666;
        mBtnColor = R.color.color_ff5353;
        this.onClickListener = onClickListener;
    }

    /**
     * The only constructor that takes custom colours; pass resource ids such as
     * R.color.color_666666.
     */
    public CustomDialog(@NonNull Context context, String mTitle, String mContent, String mCancel, String mBtn, int mCancelColor, int mBtnColor,OnClickListener onClickListener) {
        super(context);
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mCancel = mCancel;
        this.mBtn = mBtn;
        this.mCancelColor = mCancelColor;
        this.mBtnColor = mBtnColor;
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_custom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        TextView cancel = findViewById(R.id.cancel);
        TextView send = findViewById(R.id.send);
        View line = findViewById(R.id.view_line);
        // With no title, the title view's margins become 12dp on the left, top and right and 0 at
        // the bottom; the params object is changed in place and not set on the view again.
        if(TextUtils.isEmpty(mTitle)){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
            layoutParams.setMargins(AbScreenUtils.dp2px(getContext() , 12) , AbScreenUtils.dp2px(getContext() , 12) , AbScreenUtils.dp2px(getContext() , 12) , 0);

        }
        title.setText(mTitle);
        content.setText(mContent);
        // An empty or null cancel label gives a single-button dialog by hiding both the cancel
        // view and the divider; otherwise both are made visible.
        if (TextUtils.isEmpty(mCancel)) {
            cancel.setVisibility(GONE);
            line.setVisibility(GONE);
        }else{
            cancel.setVisibility(VISIBLE);
            line.setVisibility(VISIBLE);
        }
        cancel.setText(mCancel);
        send.setText(mBtn);
        cancel.setTextColor(CommonUtil.getColor(mCancelColor));
        send.setTextColor(CommonUtil.getColor(mBtnColor));
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        send.setOnClickListener(v -> {
            dismiss();
            onClickListener.onClick();
        });
    }

    /**
     * Replaces the listener given to the constructor; the most recent call wins.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
