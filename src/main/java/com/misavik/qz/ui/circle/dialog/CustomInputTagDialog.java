/*
 * Shows a centred popup with a title, one text field and two buttons, and passes the trimmed text
 * to a callback when the confirm button is pressed with at least two characters entered. Both
 * constructors only store the texts, the colour resource ids and the callback. The views are
 * looked up and filled in onCreate, after the popup has inflated the layout that getImplLayoutId
 * returns.
 */
package com.misavik.qz.ui.circle.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLEditText;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.utils.AbScreenUtils;

public class CustomInputTagDialog extends CenterPopupView {

    private String mTitle;
    private String mHint;
    private String mCancel;
    private String mBtn;
    /**
     * These are colour resource ids, not resolved colours; onCreate turns them into colours
     * through CommonUtil.getColor.
     */
    private int mCancelColor;
    private int mBtnColor;

    /**
     * Called only from the confirm button, never from cancel, and can be replaced through
     * setOnClickListener at any time before the button is pressed.
     */
    public OnClickListener onClickListener;

    /**
     * Uses fixed default button labels and colour resources; the second argument becomes the input
     * field's hint, not its text.
     */
    public CustomInputTagDialog(Context context, String title, String edittext, OnClickListener onClickListener) {
        super(context);
        mTitle = title;
        mHint = edittext;
        mCancel = "取消";
        mBtn = "保存";
        mCancelColor = R.color.color_666666;
        mBtnColor = R.color.color_ff5353;
        this.onClickListener = onClickListener;
    }

    public CustomInputTagDialog(Context context, String title, String edittext,
                       String cancel, String btn, int cancelColor, int btnColor, OnClickListener onClickListener) {
        super(context);
        mTitle = title;
        mHint = edittext;
        mCancel = cancel;
        mBtn = btn;
        mCancelColor = cancelColor;
        mBtnColor = btnColor;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.title);
        BLEditText et_content = findViewById(R.id.et_content);
        TextView tvCancel = findViewById(R.id.cancel);
        TextView tvSure = findViewById(R.id.send);
        // With no title, the title view keeps its place but gets 12dp margins on the left, top and
        // right and none at the bottom; setText below still runs with the empty or null value.
        if (TextUtils.isEmpty(mTitle)) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.setMargins(AbScreenUtils.dp2px(getContext(), 12), AbScreenUtils.dp2px(getContext(), 12),
                    AbScreenUtils.dp2px(getContext(), 12),0);
        }
        tvTitle.setText(mTitle);
        et_content.setHint(mHint);
        tvCancel.setText(mCancel);
        tvSure.setText(mBtn);

        tvCancel.setTextColor(CommonUtil.getColor(mCancelColor));
        tvSure.setTextColor(CommonUtil.getColor(mBtnColor));

        // Cancel only closes the popup, and the callback is not called.
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // Length is measured after trimming, so surrounding spaces do not count toward the
            // 2-character minimum.
            if (et_content.getText().toString().trim().length() < 2) {
                ToastHelper.showToast(getContext(), "添加失败，标签需在2-10个字符");
                return;
            }
            // The popup is dismissed before the callback runs, and the callback receives the
            // trimmed text, so "  abc " arrives as "abc".
            dismiss();
            onClickListener.onClick(et_content.getText().toString().trim());
        });
    }


    public interface OnClickListener {
        void onClick(String content);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_custom_input;
    }
}
