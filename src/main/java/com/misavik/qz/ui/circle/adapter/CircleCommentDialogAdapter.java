/*
 * Lists top-level comments in a comment dialog, and each row embeds its own
 * CircleCommentReplyAdapter for that comment's replies. Replies are paged locally: three at bind
 * time, then ten more per tap on the "more" row, all taken from the reply list the comment bean
 * already holds. New replies from the nested adapter or from a reply dialog are appended to that
 * list, reported to ReplyCallBack and pushed into the nested adapter through doReplyRefresh. Likes
 * update the bean at once and send a request, while deleting one's own comment removes the row
 * only after the server replies.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.bean.ReplyListBean;
import com.misavik.qz.api.comment.param.CommentDelParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.databinding.AdapterCircleCommentListBinding;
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleCommentDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by callers through getList(); the adapter never loads comments itself and only
     * removes from this list in doDel.
     */
    private final List<CircleCommentBean> mList = new ArrayList<>();
    /**
     * Kept so that doDel can dismiss the delete dialog once the server confirms; only the most
     * recently opened one is held.
     */
    private CircleCommentDeleteDialog mDialog;

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Passed on to every reply adapter and checked by startPerson, where 95 limits opening
     * profiles.
     */
    private final int mType;
    /**
     * Number of replies shown when a row is bound; moreSize is how many each tap on the "more" row
     * adds.
     */
    private final int firstSize = 3;
    private final int moreSize = 10;
    /**
     * Told about every new reply, whether from the nested adapter or from a reply dialog, before
     * that reply is added to the bean's list.
     */
    public CircleCommentDialogAdapter.ReplyCallBack mReplyCallBack;

    public CircleCommentDialogAdapter(Context mContext, int mType) {
        this.mContext = mContext;
        this.mType = mType;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the backing list itself, so additions by the caller show up only after the caller
     * notifies this adapter.
     */
    public List<CircleCommentBean> getList() {
        return mList;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // There is a single row type; viewType is ignored and every holder is a ListViewHolder.
        View v = mInflater.inflate(R.layout.adapter_circle_comment_list, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ListViewHolder) {
            final ListViewHolder listViewHolder = (ListViewHolder) holder;
            final CircleCommentBean bean = mList.get(position);

            // Names listed in the officialName resource array get their avatar drawn unclipped,
            // and every other avatar is cropped to a circle.
            String[] officialName = CommonUtil.getArray(R.array.officialName);
            List<String> officialNameList = Arrays.asList(officialName);
            if (officialNameList.contains(bean.getFrom_nickname())) {
                ImageLoaderFactory.createDefault().display(mContext, listViewHolder.binding.ivHead,
                        bean.getFrom_avatar(),
                        R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, listViewHolder.binding.ivHead,
                        bean.getFrom_avatar(),
                        R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            }
            listViewHolder.binding.tvName.setText(Utils.formatName(bean.getFrom_nickname(), 10));
            // INVISIBLE rather than GONE keeps the author label's space in the row when is_author
            // is not 1.
            listViewHolder.binding.tvLab.setVisibility((bean.is_author() == 1) ? View.VISIBLE : View.INVISIBLE);
            listViewHolder.binding.tvContent.setText(bean.getContent());
            listViewHolder.binding.tvTime.setText(DateUtil.getTimeRange(bean.getPublish_time()));
            listViewHolder.binding.tvPraise.setText(Utils.getFormatCount(bean.getLikes_num()));
            // Selected marks a liked comment; is_liked uses 1 for liked, and this adapter sets it
            // to 2 after an unlike.
            listViewHolder.binding.ivPraise.setSelected(bean.is_liked() == 1);

            // Layout manager and animator are set once per holder and survive recycling; a change
            // duration of 0 makes reply updates redraw without the cross-fade.
            if (listViewHolder.binding.recycler.getLayoutManager() == null) {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                listViewHolder.binding.recycler.setLayoutManager(mLinearLayoutManager);
                DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
                defaultItemAnimator.setChangeDuration(0);
                listViewHolder.binding.recycler.setItemAnimator(defaultItemAnimator);
            }
            // A new reply adapter is created on every bind, so it starts empty and receives its
            // first page below; whatever adapter a recycled holder had before is dropped.
            final CircleCommentReplyAdapter adapter = new CircleCommentReplyAdapter(mContext, mType);
            listViewHolder.binding.recycler.setAdapter(adapter);
            //noinspection unchecked
            final List<ReplyListBean> list = bean.getReply_list();
            // This is the same handling as a reply added from the row's reply dialog: notify the
            // callback, append, push into the nested list and update the total.
            adapter.setOnResult(replyListBean -> {
                if (mReplyCallBack != null) {
                    mReplyCallBack.setNum(replyListBean);
                }
                list.add(replyListBean);
                doReplyRefresh(list, adapter);
                listViewHolder.binding.tvNum.setText("共" + list.size() + "条回复");
            });
            // For example, 5 replies show the first 3, make "more" visible and set the total text
            // to 5, while 2 replies show both and hide "more".
            if (!list.isEmpty()) {
                if (list.size() > firstSize) {
                    adapter.getList().addAll(list.subList(0, firstSize));
                    listViewHolder.binding.llMore.setVisibility(View.VISIBLE);
                    listViewHolder.binding.tvNum.setText("共" + list.size() + "条回复");
                } else {
                    adapter.getList().addAll(list);
                    listViewHolder.binding.llMore.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            } else {
                listViewHolder.binding.llMore.setVisibility(View.GONE);
            }
            // Counts from what is already shown. With 3 shown and 20 in total, 17 remain, so items
            // 3 to 12 are added and "more" stays. With 8 in total, the last 5 are added and "more"
            // is then hidden.
            listViewHolder.binding.llMore.setOnClickListener(v -> {
                if (!list.isEmpty()) {
                    List<ReplyListBean> listResult = adapter.getList();
                    int sizePre = listResult.size();
                    // The test is strictly greater: with 13 in total and 3 shown, exactly 10
                    // remain, so the else branch adds all 10 and hides "more".
                    if (list.size() - sizePre > moreSize) {
                        listResult.addAll(list.subList(sizePre, sizePre + moreSize));
                        listViewHolder.binding.llMore.setVisibility(View.VISIBLE);
                        adapter.notifyItemRangeInserted(sizePre, moreSize);
                    } else {
                        listResult.addAll(list.subList(sizePre, list.size()));
                        listViewHolder.binding.llMore.setVisibility(View.GONE);
                        // This is the same range as the one just added, taken again only to get
                        // the count for the insert notification.
                        List<ReplyListBean> addList = list.subList(sizePre, list.size());
                        int sizeAdd = addList.size();
                        adapter.notifyItemRangeInserted(sizePre, sizeAdd);
                    }
                }
            });
            listViewHolder.binding.ivPraise.setOnClickListener(v -> {
                if (Utils.isFastClick()) {
                    // Sends 2 to unlike when the comment is already liked and 1 otherwise, then
                    // flips the bean at once without waiting for the response.
                    doLike(new CommentLikeParam(bean.getId(), bean.is_liked() == 1 ? 2 : 1));
                    if (bean.is_liked() == 1) {
                        bean.set_liked(2);
                        bean.setLikes_num(bean.getLikes_num() - 1);
                    } else {
                        bean.set_liked(1);
                        bean.setLikes_num(bean.getLikes_num() + 1);
                        String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                        // Math.random() is below 1, so the index stays in range: with 4 messages,
                        // 0.9 gives index 3.
                        int size = (int) (Math.random() * likeToast.length);
                        ToastHelper.showToast(mContext, likeToast[size]);
                    }
                    // The position was captured at bind time; doDel rebinds all rows after a
                    // removal so that these positions stay current.
                    notifyItemChanged(position);
                }
            });
            listViewHolder.binding.ivHead.setOnClickListener((v) -> startPerson(bean.getFrom_uuid()));
            listViewHolder.binding.tvName.setOnClickListener((v) -> startPerson(bean.getFrom_uuid()));

            listViewHolder.itemView.setOnClickListener(v -> {
                // Requires mContext to be a FragmentActivity, because the login dialog is opened
                // from it.
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                    return;
                }
                UserInfo userInfo = AccountManager.getInstance().getUser();
                // For your own comment, deletion is offered with type 1. For anyone else's, a
                // reply dialog opens addressed to this comment's id and nickname.
                if (userInfo != null && bean.getFrom_uuid().equals(userInfo.user_id)) {
                    mDialog = new CircleCommentDeleteDialog(mContext, 1);
                    mDialog.setClick(() -> doDel(new CommentDelParam(bean.getId(), 1), position));
                    new XPopup.Builder(mContext).hasShadowBg(true).enableDrag(false).asCustom(mDialog).show();
                } else {
                    CircleCommentReplyDialog replyDialog = new CircleCommentReplyDialog(mContext,
                            bean.getId(), 1, bean.getFrom_nickname());
                    replyDialog.setReplyAddResult(replyListBean -> {
                        if (mReplyCallBack != null) {
                            mReplyCallBack.setNum(replyListBean);
                        }
                        list.add(replyListBean);
                        doReplyRefresh(list, adapter);
                        listViewHolder.binding.tvNum.setText("共" + list.size() + "条回复");
                    });
                    new XPopup.Builder(mContext).hasShadowBg(false)
                        .autoFocusEditText(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true)
                        .asCustom(replyDialog)
                        .show();
                }
            });
        }
    }

    /**
     * userId is compared with equals in the type 95 path, so it must not be null there.
     */
    private void startPerson(String userId) {
        //type等于95时，只有登录且不是自己才跳转个人主页
        if (mType == 95) {
            UserInfo userInfo = AccountManager.getInstance().getUser();
            if (userInfo != null && !userId.equals(userInfo.user_id)) {
                PersonalActivity.gotoPersonalActivity(userId);
            }
        } else {
            PersonalActivity.gotoPersonalActivity(userId);
        }
    }

    /**
     * 显示 评论回复列表
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        public AdapterCircleCommentListBinding binding;

        public ListViewHolder(View view) {
            super(view);
            binding = AdapterCircleCommentListBinding.bind(view);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Pushes a newly appended reply into the nested adapter. For example, if no replies are shown
     * and the bean now has 1, it is copied in and inserted at 0. If all but the new one are shown,
     * only the new last item is added. In any other case, such as 3 of 6 shown, nothing changes
     * and the new reply is reached through "more".
     */
    private void doReplyRefresh(List<ReplyListBean> list, CircleCommentReplyAdapter adapter) {
        List<ReplyListBean> adapterList = adapter.getList();
        if (adapterList.isEmpty()) {
            adapterList.addAll(list);
            adapter.notifyItemInserted(0);
        } else if (adapterList.size() == list.size() - 1) {
            adapterList.add(list.get(list.size() - 1));
            adapter.notifyItemInserted(adapterList.size() - 1);
        }
    }

    /**
     * Sends the like or unlike after the caller has already changed the local state; both the
     * result and any error are left unhandled.
     */
    private void doLike(CommentLikeParam like) {
        RetrofitClient.getInstance().create(ApiService.class).commentLike(like)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
            .subscribe(new ApiDisposableObserver<String>() {
                @Override
                public void onResult(String s) {

                }

                @Override
                public void handlerError(String code, String msg) {

                }
            });
    }

    /**
     * On success, this closes the delete dialog if it is still showing, posts the new counts under
     * comment_num_change and then removes the row. All rows are rebound afterwards because their
     * click handlers hold positions from bind time. On error nothing changes.
     */
    private void doDel(CommentDelParam delParam, final int position) {
        RetrofitClient.getInstance().create(ApiService.class).commentDel(delParam).compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<CommentNumBean>() {
                @Override
                public void onResult(CommentNumBean commentNum) {
                    if (mDialog != null && mDialog.isShow()) {
                        mDialog.dismiss();
                    }
                    EventUtils.post(R.id.comment_num_change, commentNum);
                    mList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0, mList.size());
                }

                @Override
                public void handlerError(String code, String msg) {
                }
            });
    }

    /**
     * Receives each reply added in any row, before that reply is appended to the row's list.
     */
    public interface ReplyCallBack {
        void setNum(ReplyListBean replyListBean);
    }

    public void setReplyCallBack(CircleCommentDialogAdapter.ReplyCallBack replyCallBack) {
        this.mReplyCallBack = replyCallBack;
    }
}
