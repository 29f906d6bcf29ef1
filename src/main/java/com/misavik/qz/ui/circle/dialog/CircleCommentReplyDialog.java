/*
 * Bottom sheet for writing a reply to the target id with the given type. Its hint names the person
 * being answered. Send validates the text and posts it through commentReply. On success it shows a
 * toast, hands the returned ReplyListBean to the listener set through setReplyAddResult, and
 * dismisses. On error it only re-enables the send button.
 */
package com.misavik.qz.ui.circle.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.ReplyListBean;
import com.misavik.qz.api.comment.param.CommentReplyParam;
import com.misavik.qz.databinding.DialogFeaturedCaseCommentBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

public class CircleCommentReplyDialog extends BottomPopupView {

    public interface ReplyAddResult{
        void setResult(ReplyListBean bean);
    }

    public ReplyAddResult mAddResult;

    private DialogFeaturedCaseCommentBinding binding;
    private final String name;
    private final String id;
    private final int type;

    public CircleCommentReplyDialog(@NonNull Context context, String id, int type,String name) {
        super(context);
        this.id = id;
        this.type = type;
        this.name = name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_featured_case_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DialogFeaturedCaseCommentBinding.bind(getPopupImplView());

        // The name is passed through Utils.formatName with a limit of 10 before it is shown in the
        // hint.
        binding.edt.setHint("回复 "+ Utils.formatName(name,10));

        binding.tvSend.setOnClickListener(v -> {
            // Returns without doing anything when ClickChecker.check rejects the tap.
            if (ClickChecker.check(v))return;
            // Disabled before validation so repeated taps cannot send twice while a request is in
            // flight. Every exit path below re-enables it.
            binding.tvSend.setEnabled(false);
            String content = binding.edt.getText().toString();
            // TextUtils.isEmpty only rejects empty text, so a reply made only of spaces is still
            // sent.
            if(TextUtils.isEmpty(content)){
                ToastHelper.showToast(getContext(),"请输入回复内容！");
                binding.tvSend.setEnabled(true);
                return;
            }
            addReply(new CommentReplyParam(id,content,type));
        });

    }

    private void addReply(CommentReplyParam param){
        RetrofitClient.getInstance().create(ApiService.class).commentReply(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ReplyListBean>() {
                    @Override
                    public void onResult(ReplyListBean bean) {
                        ToastHelper.showToast(getContext(),"发布成功！");
                        // mAddResult must be set before a successful send. It receives the
                        // server's bean before the sheet closes.
                        mAddResult.setResult(bean);
                        binding.tvSend.setEnabled(true);
                        dismiss();
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        binding.tvSend.setEnabled(true);
                    }
                });
    }

    public void setReplyAddResult(ReplyAddResult addResult) {
        mAddResult = addResult;
    }
}
