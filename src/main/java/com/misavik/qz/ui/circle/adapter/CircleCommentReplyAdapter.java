/*
 * Shows the replies under a circle comment, binding each ReplyListBean to a row with avatar,
 * names, text, time and like count. Tapping the like icon updates the bean in place, re-renders
 * the row and sends the new state through doLike. Tapping the row first requires login. It then
 * opens a delete dialog for the user's own reply, which runs doDel, or a reply dialog for anyone
 * else's, which hands new replies to the OnResult callback. mList is shared with callers through
 * getList and is changed in place when a reply is deleted.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.ReplyListBean;
import com.misavik.qz.api.comment.param.CommentDelParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.databinding.AdapterCircleCommentReplyBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.dialog.CircleCommentDeleteDialog;
import com.misavik.qz.ui.circle.dialog.CircleCommentReplyDialog;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleCommentReplyAdapter extends RecyclerView.Adapter<CircleCommentReplyAdapter.ViewHolder> {

    /**
     * getList returns this same instance, so callers fill it and notify the adapter themselves;
     * doDel removes deleted entries from it directly.
     */
    private List<ReplyListBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Kept as a field so the success callback in doDel can dismiss the delete dialog that started
     * the request.
     */
    private CircleCommentDeleteDialog mDialog;
    /**
     * Only read by startPerson, where the value 95 blocks opening the current user's own profile.
     */
    private int mType;

    public CircleCommentReplyAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public List<ReplyListBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_comment_reply, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ReplyListBean bean = mList.get(position);
        // Nicknames found in the officialName array get a plain (non-circular) avatar; every other
        // avatar is cropped to a circle.
        List<String> list = Arrays.asList(CommonUtil.getArray(R.array.officialName));
        if (list.contains(bean.getFrom_nickname())) {
            ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivHead, bean.getFrom_avatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else {
            ImageLoaderFactory.createDefault().displayCircle(mContext, holder.binding.ivHead, bean.getFrom_avatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        }
        holder.binding.tvLab.setVisibility(bean.is_author() == 1 ? View.VISIBLE : View.GONE);
        // Type 2 marks a reply to another reply: it shows the reply marker and target nickname,
        // and both names are cut to 5 characters instead of 10 so they fit together.
        holder.binding.tvReply.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
        holder.binding.tvName.setText(Utils.formatName(bean.getFrom_nickname(), bean.getType() == 2 ? 5 : 10));
        holder.binding.tvReplyName.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
        holder.binding.tvReplyName.setText(bean.getType() == 2 ? Utils.formatName(bean.getTo_nickname(), 5) : "");
        holder.binding.tvContent.setText(bean.getContent());
        holder.binding.tvTime.setText(DateUtil.getTimeRange(bean.getPublish_time()));
        holder.binding.tvPraise.setText(Utils.getFormatCount(bean.getLikes_num()));
        holder.binding.ivPraise.setSelected(bean.is_liked() == 1);
        holder.binding.ivPraise.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // The request carries the target state, the opposite of the current one: with
                // is_liked 1 and 5 likes it sends 2, and the bean becomes is_liked 2 with 4 likes.
                doLike(new CommentLikeParam(bean.getId(), bean.is_liked() == 1 ? 2 : 1));
                if (bean.is_liked() == 1) {
                    bean.set_liked(2);
                    bean.setLikes_num(bean.getLikes_num() - 1);
                } else {
                    bean.set_liked(1);
                    bean.setLikes_num(bean.getLikes_num() + 1);
                    String[] praiseArray = CommonUtil.getArray(R.array.likeToast);
                    // Math.random is in [0, 1), so the index always falls between 0 and length - 1
                    // and picks one random toast text.
                    int index = (int) (Math.random() * praiseArray.length);
                    ToastHelper.showToast(mContext, praiseArray[index]);
                }
                // Rebinds the row so the icon selection and count show the toggled bean values.
                notifyItemChanged(position);
            }
        });


        holder.binding.ivHead.setOnClickListener(v -> startPerson(bean.getFrom_uuid()));
        holder.binding.tvName.setOnClickListener(v -> startPerson(bean.getFrom_uuid()));
        holder.itemView.setOnClickListener(v -> {
            // Logged-out users only get the login dialog; nothing else in this click runs.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                return;
            }
            UserInfo userInfo = AccountManager.getInstance().getUser();
            // Compares the reply's author uuid with the logged-in user's id, so only the author
            // gets the delete dialog; the null checks send every other case to the reply dialog.
            if (userInfo != null && bean.getFrom_uuid() != null && bean.getFrom_uuid().equals(userInfo.user_id)) {
                mDialog = new CircleCommentDeleteDialog(mContext, 2);
                // Type 2 is passed both to the dialog and to the delete request; the captured
                // position is the one doDel later removes from the list.
                mDialog.setClick(() -> doDel(new CommentDelParam(bean.getId(), 2), position));
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .asCustom(mDialog)
                        .show();
            } else {
                CircleCommentReplyDialog dialog = new CircleCommentReplyDialog(mContext, bean.getId(), 2, bean.getFrom_nickname());
                // New replies from the dialog are not added here but passed on to whoever
                // registered mResult through setOnResult.
                dialog.setReplyAddResult(bean1 -> mResult.onResult(bean1));
                new XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .autoFocusEditText(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true)
                        .asCustom(dialog)
                        .show();
            }
        });
    }

    private void startPerson(String uuid) {
        // With mType 95, tapping one's own avatar or name does nothing, and a null uuid also does
        // nothing; any other mType opens the profile unconditionally.
        if (mType == 95) {
            UserInfo userInfo = AccountManager.getInstance().getUser();
            if (userInfo != null && uuid != null && !uuid.equals(userInfo.user_id)) {
                PersonalActivity.gotoPersonalActivity(uuid);
            }
        } else {
            PersonalActivity.gotoPersonalActivity(uuid);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, reporting zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterCircleCommentReplyBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AdapterCircleCommentReplyBinding.bind(view);
        }
    }


    /**
     * Receives replies created from the reply dialog; set through setOnResult.
     */
    public OnResult mResult;


    public interface OnResult {
        void onResult(ReplyListBean bean);
    }

    public void setOnResult(OnResult result) {
        mResult = result;
    }

    /**
     * 点赞
     */
    private void doLike(CommentLikeParam param) {
        // The like is sent without waiting: the bean was already toggled locally, and both
        // callbacks ignore the outcome, so a failed request leaves the local state changed.
        RetrofitClient.getInstance().create(ApiService.class).replyCommentLike(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String bean) {
                        // 单次点赞暂无需处理，点赞数量已在本地自增
                    }

                    @Override
                    public void handlerError(String errorCode, String errorMsg) {
                        // no need do anything
                    }
                });
    }


    /**
     * 删除评论
     */
    private void doDel(CommentDelParam param, int position) {
        RetrofitClient.getInstance().create(ApiService.class).commentDel(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<CommentNumBean>() {
                    @Override
                    public void onResult(CommentNumBean dto) {
                        // Success runs in a fixed order: close the dialog, post the new comment
                        // count on comment_num_change, then remove the row.
                        if (mDialog != null && mDialog.isShow()) mDialog.dismiss();
                        EventUtils.post(R.id.comment_num_change, dto);
                        mList.remove(position);
                        notifyItemRemoved(position);
                        // Rebinding all remaining rows refreshes the positions captured by their
                        // click listeners, which would otherwise point past the removed row.
                        notifyItemRangeChanged(0, mList.size());
                    }

                    @Override
                    public void handlerError(String errorCode, String errorMsg) {
                        // no need do anything
                    }
                });
    }
}
