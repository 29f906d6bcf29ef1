/*
 * Shows one comment with its paged reply list and lets a logged-in user like the comment, like a
 * reply, or post a reply to either the comment itself or a chosen reply. The reply target is
 * shared state: isReplyComment selects the comment, and otherwise currentReplyPosition indexes the
 * adapter item being answered, with the edit box's hint naming whose post is being answered. Reply
 * pages are requested through commentLogic.replyList and come back in onSuccess, which records
 * PageInfo so load-more knows when to stop. Posting a reply broadcasts a Reply event and reloads
 * the first page.
 */
package com.misavik.qz.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Logo;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.comment.bean.ReplyList;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.comment.param.CommentReplyParam;
import com.misavik.qz.api.comment.param.ReplyLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.comment.adapter.ReplyListAdapter;
import com.misavik.qz.ui.comment.view.CommentDetailDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class CommentDetailActivity extends BaseActivity<CommentDetailDelegate> {
    Comment comment;
    Logo material;

    /**
     * Stays null until the first reply_list success, which the load-more listener relies on.
     */
    PageInfo pageInfo;
    /**
     * Reply pages are numbered from 1.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;

    /**
     * Adapter position of the latest reply like tap, read back when comment_reply_like succeeds.
     */
    int replyPosition = -1;
    /**
     * -1 means the reply goes to the comment itself, not to an item in the list.
     */
    int currentReplyPosition = -1;

    boolean isReplyComment = true;

    CommentLogic commentLogic;

    @Override
    protected Class<CommentDetailDelegate> getDelegateClass() {
        return CommentDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commentLogic = findLogic(new CommentLogic(this));
        Bundle extras = getIntent().getExtras();
        // init runs before the extras check, so listeners exist even without extras; in that case
        // comment stays null and no query is sent.
        init();
        if (extras != null) {
            comment = (Comment) extras.getSerializable("comment");
            material = (Logo) extras.getSerializable("material");
            viewDelegate.bindInfo(comment, material);
            // The load view shown here is hidden by either the success or the failure branch for
            // comment_reply_list.
            viewDelegate.showLoadView();
            doQuery(FIRST_PAGE_INDEX);
            isReplyComment = true;
            currentReplyPosition = -1;
            viewDelegate.binding.etReply.setHint(String.format(CommonUtil.getString(R.string.comment_reply), comment.getPublisher_nickname()));
        }
    }

    private void init() {
        // Pull-to-refresh always restarts from page 1, and currentPage is then reset from the
        // returned PageInfo.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageInfo is only set after a reply_list success; until then, or when the current
            // page is the last one, loading just ends. For example, with 3 pages, page 3 stops
            // here and page 2 loads page 3.
            if (pageInfo == null || currentPage >= pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        viewDelegate.setOnClickListener(view -> {
            if (!Utils.checkLogin()){
                OneKeyLoginUtil.getInstance().goToDialogLogin(CommentDetailActivity.this);
                return;
            }
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_commentLikeCount:
                    // The like request is sent only when Utils.isFastClick returns true; it
                    // carries 2 when the comment is already liked and 1 otherwise.
                    if (Utils.isFastClick()) {
                        commentLogic.commentLike(new CommentLikeParam(comment.getId(), comment.getIs_likes() ? 2 : 1));
                    }
                    break;
                case R.id.ll_comment:
                    isReplyComment = true;
                    viewDelegate.showIMM(viewDelegate.binding.etReply);
                    // When the comment is already the target, this returns and keeps the typed
                    // text; switching back from a reply clears the text and restores the comment
                    // author's hint.
                    if (currentReplyPosition == -1) {
                        return;
                    }
                    currentReplyPosition = -1;
                    viewDelegate.binding.etReply.setText("");
                    viewDelegate.binding.etReply.setHint(String.format(CommonUtil.getString(R.string.comment_reply), comment.getPublisher_nickname()));
                    break;
                case R.id.tv_comment:
                    if (TextUtils.isEmpty(viewDelegate.binding.etReply.getText().toString().trim())) {
                        viewDelegate.showToast(CommonUtil.getString(R.string.publish_reply_empty));
                        return;
                    }
                    APKUtil.hideSoftInputFromWindow(this, viewDelegate.binding.etReply);
                    if (isReplyComment) {
                        // Replying to one's own comment is refused by comparing the logged-in
                        // user_id with the comment's from_uid.
                        if (AccountManager.getInstance().getUser().user_id.equals(comment.getFrom_uid())) {
                            viewDelegate.showToast(CommonUtil.getString(R.string.publish_reply_error));
                            return;
                        }
                        viewDelegate.showProgress(CommonUtil.getString(R.string.publish_tip), true);
                        // 回复评论的id，评论内容
                        commentLogic.commentReply(new CommentReplyParam(comment.getId(), viewDelegate.binding.etReply.getText().toString().trim(), 1));
                    } else {
                        // isReplyComment becomes false only in onItemClick, which also sets
                        // currentReplyPosition, so the index used here points at the chosen reply.
                        if (AccountManager.getInstance().getUser().user_id.equals(viewDelegate.adapter.getItem(currentReplyPosition).getFrom_uid())) {
                            viewDelegate.showToast(CommonUtil.getString(R.string.publish_reply_error));
                            return;
                        }
                        viewDelegate.showProgress(CommonUtil.getString(R.string.publish_tip), true);
                        // 回复的id（二级的id），评论内容
                        commentLogic.commentReply(new CommentReplyParam(viewDelegate.adapter.getItem(currentReplyPosition).getId(), viewDelegate.binding.etReply.getText().toString().trim(), 2));
                    }
                    break;
            }
        }, R.id.tv_commentLikeCount, R.id.ll_comment, R.id.tv_comment);

        viewDelegate.adapter.setClickListener(new ReplyListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ReplyList item = viewDelegate.adapter.getItem(position);
                isReplyComment = false;
                viewDelegate.showIMM(viewDelegate.binding.etReply);
                // Tapping the reply that is already the target only reopens the keyboard and keeps
                // the draft; a different reply clears the draft and shows that reply's author in
                // the hint.
                if (currentReplyPosition == position) {
                    return;
                }
                currentReplyPosition = position;
                viewDelegate.binding.etReply.setText("");
                viewDelegate.binding.etReply.setHint(String.format(CommonUtil.getString(R.string.comment_reply), item.getPublisher_nickname()));

            }

            @Override
            public void onLikeClick(int position) {
                // Stored so that notifyLike updates this row when the response arrives; a later
                // tap before then overwrites it.
                replyPosition = position;
                commentLogic.replyLike(new ReplyLikeParam(viewDelegate.adapter.getItem(position).getId(), viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
            }
        });
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden while the activity is still in the foreground, before
        // super.onPause runs.
        APKUtil.hideSoftInputFromWindow(this, viewDelegate.binding.etReply);
        super.onPause();
    }

    private void doQuery(int pageIndex) {
        // Every page is requested for the shown comment's id; results arrive in onSuccess under
        // comment_reply_list.
        commentLogic.replyList(comment.getId(), pageIndex);
    }

    @Override
    protected void onSuccess(int whatCode, Object msg, String pack_name) {
        super.onSuccess(whatCode, msg, pack_name);
        switch (whatCode) {
            case R.id.comment_like:
                // The local like state is flipped only after the server confirms. For example, a
                // liked comment with 5 likes becomes setIs_likes(1) with 4 likes, and an unliked
                // one with 5 becomes setIs_likes(2) with 6.
                if (comment.getIs_likes()) {
                    comment.setIs_likes(1);
                    comment.setLike_number(comment.getLike_number() - 1);
                } else {
                    comment.setIs_likes(2);
                    comment.setLike_number(comment.getLike_number() + 1);
                }
                viewDelegate.updateLike(comment);
                // Other screens are told about the like change through this event.
                EventUtils.postMessage(R.id.comment_like_refresh);
                break;
            case R.id.comment_reply_like:
                viewDelegate.notifyLike(replyPosition);
                break;
            case R.id.comment_reply_list:
                viewDelegate.hideLoadView();
                PageResult result = (PageResult) msg;
                if (result != null) {
                    // currentPage follows the server's pageNo, so a refresh resets it to 1 and
                    // load-more advances it; a null result or page keeps the old values, but
                    // bindReply still receives the result.
                    pageInfo = result.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindReply(result);
                break;
            case R.id.comment_reply:
                viewDelegate.showToast(CommonUtil.getString(R.string.publish_success));
                viewDelegate.hideProgress();
                UserInfo user = AccountManager.getInstance().getUser();
                String userName = "";
                if (user != null && !TextUtils.isEmpty(user.nick_name)) {
                    userName = user.nick_name;
                }
                // The Reply event is built from the edit box text, so it must be posted before the
                // box is cleared; the reply target is left unchanged, so the next reply goes to
                // the same target.
                EventBus.getDefault().post(new Reply(viewDelegate.binding.etReply.getText().toString().trim(), userName));
                viewDelegate.binding.etReply.setText("");
                // The first page is reloaded so the new reply appears in the list.
                doQuery(FIRST_PAGE_INDEX);
                break;
        }
    }

    @Override
    protected void onFailure(int whatCode, Object msg, String pack_name, String message) {
        super.onFailure(whatCode, msg, pack_name, message);
        switch (whatCode) {
            case R.id.comment_reply_reply:
            // Both reply failures hide the progress shown when sending and show the server's
            // message; the draft text is kept.
            case R.id.comment_reply:
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
                break;
            case R.id.comment_reply_list:
                viewDelegate.hideLoadView();
                // The error view's retry reloads from page 1, whichever page failed.
                viewDelegate.showLoadError(v -> doQuery(FIRST_PAGE_INDEX));
                break;
            case R.id.comment_reply_like:
            case R.id.comment_like:
                viewDelegate.showToast(message);
                break;
        }
    }
}
