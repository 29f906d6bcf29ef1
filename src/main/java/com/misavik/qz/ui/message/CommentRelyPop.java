/*
 * Bottom popup where the user types a reply to a received comment. The constructor keeps the
 * comment bean, onCreate finds the views and wires both the keyboard Done action and the tvComment
 * click to the same submit rule, and doAfterShow fills in the avatar and hint from the bean. A
 * non-blank reply closes the popup and hands the trimmed text to the optional listener. A blank
 * one shows a toast and leaves the popup open.
 */
package com.misavik.qz.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.ReceiveCommentBean;
import com.misavik.qz.widget.ImgEditText;

public class CommentRelyPop extends BottomPopupView {

    ReceiveCommentBean mReceiveCommentBean;
    OnItemClickListener mOnItemClickListener;
    ImgEditText etReply;
    ImageView ivHead;
    TextView tvComment;

    public CommentRelyPop(Context context, ReceiveCommentBean commentBean) {
        super(context);
        mReceiveCommentBean = commentBean;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etReply = findViewById(R.id.et_reply);
        ivHead = findViewById(R.id.iv_head);
        tvComment = findViewById(R.id.tv_comment);

        // Only IME_ACTION_DONE submits. Returning false leaves the editor's default handling in
        // place, so other actions pass through.
        etReply.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(etReply.getText().toString().trim())) {
                    // The popup is dismissed before the callback, and the text is read again after
                    // that, so the listener still gets the trimmed text: "  hi " arrives as "hi".
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onEditorActionDown(etReply.getText().toString().trim());
                    }
                } else {
                    ToastHelper.showToast(getContext(), CommonUtil.getString(R.string.publish_reply_empty));
                }
            }
            return false;
        });
        // Applies the same submit rule as the Done action, for a tap on the send view instead of
        // the keyboard key.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etReply.getText().toString().trim())) {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onEditorActionDown(etReply.getText().toString().trim());
                    }
                } else {
                    ToastHelper.showToast(getContext(), CommonUtil.getString(R.string.publish_reply_empty));
                }
            }
        });
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The default avatar serves as both placeholder and error image, so a missing or failed
        // logo still shows a circular avatar.
        ImageLoaderFactory.createDefault().displayCircle(getContext(), ivHead, mReceiveCommentBean.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        etReply.setHint(String.format(CommonUtil.getString(R.string.comment_reply), mReceiveCommentBean.getNick_name()));
    }

    /**
     * etReply is only assigned in onCreate, so this must be called after the popup has been
     * created.
     */
    public void showFocus() {
        etReply.requestFocus();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_comment_reply;
    }

    public interface OnItemClickListener {
        void onEditorActionDown(String text);
    }
}
