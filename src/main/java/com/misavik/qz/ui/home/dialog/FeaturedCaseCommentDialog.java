/*
 * Bottom sheet with a text box and a send button for posting a comment. For types 0 to 3, the text
 * is posted through EventUtils under a message id so the hosting screen can handle it. Any other
 * type sends it to the server through commentAdd, using id, moduleType and from, and hands the
 * returned bean to the optional onResult callback. After any non-empty send the sheet closes at
 * once, even though a server reply comes later.
 */
package com.misavik.qz.ui.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLEditText;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

//精品案例 评论
public class FeaturedCaseCommentDialog extends BottomPopupView {

    /**
     * Optional listener for the server path only; it must be set through setOnResult before the
     * user taps send.
     */
    public onResult mResult;

    private String id;

    /**
     * type defaults to 0, so any constructor that takes no type sends the text as the
     * msg_featured_case_comment event rather than calling the server.
     */
    private int type = 0, from = 1, moduleType;

    private TextView mTvSend;

    public FeaturedCaseCommentDialog(@NonNull Context context, String id, int type, int from, int moduleType) {
        super(context);
        this.id = id;
        this.type = type;
        this.from = from;
        this.moduleType = moduleType;
    }

    public FeaturedCaseCommentDialog(@NonNull Context context) {
        super(context);
    }

    public FeaturedCaseCommentDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    public FeaturedCaseCommentDialog(@NonNull Context context, String id, int from, int moduleType) {
        super(context);
        this.id = id;
        this.from = from;
        this.moduleType = moduleType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        BLEditText edt = findViewById(R.id.edt);
        mTvSend = findViewById(R.id.tv_send);

        // Only type 3 replaces the layout's hint text.
        if (type == 3) {
            edt.setHint("添加评论");
        }
        mTvSend.setOnClickListener(v -> {
            // A true result from ClickChecker.check ends this tap without sending anything.
            if (ClickChecker.check(v)) {
                return;
            }
            String content = edt.getText().toString();

            // An empty box shows a toast and leaves the sheet open; whitespace-only text is not
            // empty, so it passes.
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showToast(getContext(), "请输入评论内容！");
                return;
            }

            // Example: type 2 posts msg_video_comment with the text, while type 5 matches no case
            // and goes to the server request.
            switch (type) {
                case 0:
                    EventUtils.post(R.id.msg_featured_case_comment, content);
                    break;
                case 1:
                    EventUtils.post(R.id.msg_featured_case_comment_1, content);
                    break;
                case 2:
                    EventUtils.post(R.id.msg_video_comment, content);
                    break;
                case 3:
                    EventUtils.post(R.id.msg_raiders_detail, content);
                    break;
                default:
                    // Send is disabled before the request starts so repeated taps cannot post
                    // twice; both reply callbacks enable it again.
                    mTvSend.setEnabled(false);
                    addComment(new CommentAddParam(id, content, null, moduleType, from));
            }


            // Runs right after the event is posted or the request is started, so the success toast
            // and onResult arrive after the sheet has closed.
            dismiss();
        });

    }

    private void addComment(CommentAddParam param) {
        RetrofitClient.getInstance().create(ApiService.class)
                .commentAdd(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<CircleCommentBean>() {
                    @Override
                    public void onResult(CircleCommentBean data) {
                        ToastHelper.showToast(getContext(), "发布成功！");
                        if (mResult!=null){
                            mResult.onResult(data);
                        }
                        mTvSend.setEnabled(true);
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        // On failure the button is only enabled again and no message is shown from
                        // here.
                        mTvSend.setEnabled(true);
                    }
                });
    }

    public void setOnResult(onResult onResult) {
        mResult = onResult;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_featured_case_comment;
    }

    public interface onResult {
        void onResult(CircleCommentBean data);
    }
}
