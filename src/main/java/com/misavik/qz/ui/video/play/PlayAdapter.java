/*
 * Binds each item into a full-screen video page: a looping player on the first media entry, plus
 * avatar, trimmed title, name, expandable description, counters, follow button and optional
 * company header. Taps on the like, collect, comment, follow, avatar and design views go to a
 * listener with the bound position. Sharing is handled in place. The host calls the notify*Changed
 * methods when its request finishes. When error is false they update the bean, and in every case
 * they redraw only the affected view of the visible holder. Like and collect changes also set the
 * activity result with the bean and the index passed at construction.
 */
package com.misavik.qz.ui.video.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.share.FeaturesBean;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.video.play.cutom.JZMediaIjk;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class PlayAdapter extends CommonAdapter<CircleListBean> {

    /**
     * Set once in the constructor and sent back as the POSITION extra in the activity result; it
     * is separate from the positions used inside this list.
     */
    private  int index=-1;


    /**
     * Each callback gets the position passed to the bind call. onAttention is fired from both the
     * follow icon and the follow text, and onAvatar from both the avatar and the name.
     */
    public interface onItemClickListener {


        void onLike(int position);

        void onColloction(int position);

        void onComment(int position);

        void onAttention(int position);

        void onAvatar(int position);

        void onDesgin(int position);
    }


    onItemClickListener onItemClickListener;

    public PlayAdapter(Context context,int index) {
        super(context, R.layout.item_tiktok);
       this.index=index;
    }

    public void setOnItemClickListener(PlayAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }




    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CircleListBean item = getItem(position);
        // Requires at least one media entry, since get(0) throws on an empty list.
        CircleListBean.CoverInfoBean videoData = item.getMedia_info().get(0);
        String videoUrl= videoData.getUrl();
        JZDataSource jzDataSource = new JZDataSource(videoUrl, "");
        // Looping makes the clip start again when it ends instead of stopping on the last frame.
        jzDataSource.looping=true;

        JzvdStdTikTok videoplayer = holder.findViewById(R.id.videoplayer);
        // Calling setUp on every bind makes a recycled holder play this item's URL rather than the
        // previous one.
        videoplayer.setUp(jzDataSource, 0, JZMediaIjk.class);

        setCircleImageUrl(holder, R.id.iv_avatar, item.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);

        if (TextUtils.isEmpty(item.getTitle())) {
            setVisibility(holder, R.id.tv_title, View.GONE);
        } else {
            setVisibility(holder, R.id.tv_title, View.VISIBLE);
            String title = item.getTitle();
            // A title longer than 30 characters keeps its first 30 and gains "...". For example, a
            // 45-character title is shown as 33 characters.
            if (title.length() > 30) {
                title = title.substring(0, 30) + "...";
            }
            setText(holder, R.id.tv_title, title);
        }
        setText(holder, R.id.tv_name, Utils.formatName(item.getNickname(), 10));

        ExpandableTextView descView = holder.findViewById(R.id.tv_content);
        descView.setContent(item.getContent());
        // Collapsing the description hides all_view but keeps its space (INVISIBLE). Expanding
        // shows it again.
        descView.setExpandOrContractClickListener(statusType -> {

            if (statusType.equals(StatusType.STATUS_CONTRACT)) {
                setVisibility(holder, R.id.all_view, View.INVISIBLE);
            } else {
                setVisibility(holder, R.id.all_view, View.VISIBLE);
            }

        });
        // These helpers are the same ones the notify methods call, so a first bind and a later
        // refresh render the same way.
        setLikeData(holder, item);
        setColloctionData(holder, item);
        setAttentionData(holder, item);
        setCommentData(holder, item);
        //公司抬头
        if (item.getCompanyInfo() == null) {
            // The header is hidden explicitly because a recycled holder would otherwise still show
            // the previous item's company.
            setVisibility(holder, R.id.ll_company, View.GONE);
        } else {
            setVisibility(holder, R.id.ll_company, View.VISIBLE);
            CircleListBean.CompanyInfo companyInfo = item.getCompanyInfo();
            setText(holder, R.id.tv_company, companyInfo.getJc());
            ImageView iv_company = holder.findViewById(R.id.iv_company);
            GlideUtil.loadImage(mContext, companyInfo.getLogo(), iv_company);

            // Opens the decoration detail screen for the company id captured by this bind.
            setOnClickListener(holder, R.id.ll_company, v -> {
                DecorationDetailActivity.gotoDecorationDetailActivity(companyInfo.getId());
            });


        }

        setOnClickListener(holder, R.id.tv_like, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLike(position);
            }
        });
        setOnClickListener(holder, R.id.tv_colloction, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onColloction(position);
            }
        });

        setOnClickListener(holder, R.id.tv_comment, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onComment(position);
            }
        });

        setOnClickListener(holder, R.id.iv_attention, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAttention(position);
            }
        });

        setOnClickListener(holder, R.id.tv_attention, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAttention(position);
            }
        });
        setOnClickListener(holder, R.id.iv_avatar, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAvatar(position);
            }
        });
        setOnClickListener(holder, R.id.tv_name, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAvatar(position);
            }
        });
        setOnClickListener(holder, R.id.ll_design, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDesgin(position);
            }
        });
        // The design panel is made visible on every bind, so closing it with iv_del lasts only
        // until the holder is bound again.
        setVisibility(holder, R.id.ll_design, View.VISIBLE);
        setOnClickListener(holder, R.id.iv_del, v -> {
            // INVISIBLE hides the panel but keeps its layout space.
            holder.findViewById(R.id.ll_design).setVisibility(View.INVISIBLE);
        });

        setOnClickListener(holder, R.id.tv_share, v -> {

            // A logged-out user gets the login dialog and nothing is shared. The cast requires the
            // context to be a FragmentActivity.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                return;
            }
            // The cover URL is used only when status is not 3, cover info exists and its check
            // status is not 2. For example, status 1 with check status 1 shares that image, while
            // check status 2 yields null and shows the toast below.
            String coverImage = item.getStatus() != 3 && item.getCover_info() != null && item.getCover_info().getCheck_status() != 2 ?
                    item.getCover_info().getUrl() : null;
            if (TextUtils.isEmpty(coverImage)) {
                ToastHelper.showToast(mContext, "不可以分享未通过审核内容");
                return;
            }

            // An empty title falls back to a fixed slogan, and an empty content becomes an empty
            // description.
            String title = !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "在QZ一起发现更多家的美好";
            String desc = !TextUtils.isEmpty(item.getContent()) ? item.getContent() : "";
            // The share link is the H5 base URL plus the pin-image path and this item's id.
            String shareURL = Constant.BASE_H5_URL + "/share-pin-img?id=" + item.getId();

            ShareData shareData = new ShareData(title, desc, shareURL, coverImage, 6);
            int targetTab = 0;
            // The context is cast to Activity, and tab 0 is the initially selected share target.
            ShareManager.showShare((Activity) mContext, shareData, targetTab, "TITLE_ADD_SUBTITLE",
                    new FeaturesBean(item.getId(), 11));
        });


    }


    private void setLikeData(ViewHolder holder, CircleListBean item) {
        // A positive count is formatted by APKUtil.changeCollect; zero or less shows the "like"
        // placeholder. A value of 1 marks the item as liked, which selects the view and applies
        // the highlight colour; any other value shows white.
        setText(holder, R.id.tv_like, item.getThumbsup_count_total() > 0 ? APKUtil.changeCollect(item.getThumbsup_count_total()) : "点赞");
        TextView tv_like = holder.findViewById(R.id.tv_like);
        tv_like.setSelected(item.is_thumbsup() == 1);
        tv_like.setTextColor(CommonUtil.getColor(item.is_thumbsup() == 1 ? R.color.color_FF5E0F : R.color.color_ffffff));
    }

    private void setColloctionData(ViewHolder holder, CircleListBean item) {
        // Same rule as likes: a positive count is formatted, otherwise the "collect" placeholder
        // is shown, and a value of 1 means collected with its own highlight colour.
        setText(holder, R.id.tv_colloction, item.getCollect_count_total() > 0 ? APKUtil.changeCollect(item.getCollect_count_total()) : "收藏");
        TextView tv_colloction = holder.findViewById(R.id.tv_colloction);
        tv_colloction.setSelected(item.is_collect() == 1);
        tv_colloction.setTextColor(CommonUtil.getColor(item.is_collect() == 1 ? R.color.color_FFBE00 : R.color.color_ffffff));
    }

    private void setAttentionData(ViewHolder holder, CircleListBean item) {
        TextView tv_attention = holder.findViewById(R.id.tv_attention);
        // The button is hidden when the user is logged in and either owns the item or has a follow
        // state other than 2 (not followed). It is shown as a follow button when the user is
        // logged out or does not follow another user's item.
        if (Utils.checkLogin() && (AccountManager.getInstance().getUser().user_id.equals(item.getUuid())
                || item.is_been_fans() != 2)) {
            tv_attention.setBackgroundResource(R.drawable.shape_rect_f4f4f4_8);
            tv_attention.setTextColor(CommonUtil.getColor(R.color.color_999999));
            tv_attention.setText(CommonUtil.getString(R.string.has_attention));
            tv_attention.setVisibility(View.GONE);
        } else {

            tv_attention.setBackgroundResource(R.drawable.shape_rect_ff193e_8);
            tv_attention.setTextColor(CommonUtil.getColor(R.color.color_ffffff));
            tv_attention.setText(CommonUtil.getString(R.string.do_attention));
            tv_attention.setVisibility(View.VISIBLE);

        }

    }

    private void setCommentData(ViewHolder holder, CircleListBean item) {
        // The raw count is shown as is, without the formatting that likes and collects use.
        setText(holder, R.id.tv_comment, item.getComments_count_total() > 0 ? String.valueOf(item.getComments_count_total()) : "评论");
    }


    /**
     * With error true the bean is left alone and the view is only redrawn from its current state.
     * Otherwise is_thumbsup toggles between 1 and 2, and the count moves with it: unliked at 5
     * becomes liked at 6, and liking again goes back to 5.
     */
    public void notifyLikeChanged(RecyclerView recyclerView, int pos, boolean error) {
        CircleListBean item = getItem(pos);
        if (!error) {

            item.set_thumbsup(item.is_thumbsup() == 1 ? 2 : 1);
            item.setThumbsup_count_total(item.is_thumbsup() == 1 ?
                    item.getThumbsup_count_total() + 1 : item.getThumbsup_count_total() - 1);
            if (item.is_thumbsup() == 1) {

                String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                // Math.random() is in [0,1), so the index ranges from 0 to length-1.
                int random = (int) (Math.random() * likeToast.length);
                ToastHelper.showToast(mContext, likeToast[random]);
            }
            if (pos>=0) {

                Intent intent = new Intent();
                // The updated bean is sent back together with the construction index, not pos.
                intent.putExtra(Constant.DETAIL, item);
                intent.putExtra(Constant.POSITION,index);
                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
            }

        }
        // The holder is null when the row is off screen, and instanceof is false for null. The
        // bean is still updated, and the next bind draws it.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (viewHolder instanceof ViewHolder) {
            setLikeData((ViewHolder) viewHolder, item);
        }

    }

    public void notifyColloctionChanged(RecyclerView recyclerView, int pos, boolean error) {
        CircleListBean item = getItem(pos);
        if (!error) {


            // Toggles between 1 (collected) and 2 and moves the count by one in the matching
            // direction, the same way likes do.
            item.set_collect(item.is_collect() == 1 ? 2 : 1);
            item.setCollect_count_total(item.is_collect() == 1 ?
                    item.getCollect_count_total() + 1 : item.getCollect_count_total() - 1);
            ToastHelper.showToast(mContext, item.is_collect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
            if (pos>=0) {
                //带回列表页更新收藏状态
                Intent intent = new Intent();
                intent.putExtra(Constant.DETAIL, item);
                intent.putExtra(Constant.POSITION,index);
                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
            }

            // The event gets the opposite code of is_collect: 2 when the item is now collected and
            // 1 when it is not.
            HomeIsCollectionBean homeIsCollectionBean = new HomeIsCollectionBean(item.getId(), item.is_collect() == 1 ? 2 : 1);

            EventUtils.post(R.id.main_home_collect_refresh, homeIsCollectionBean);

        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (viewHolder instanceof ViewHolder) {
            setColloctionData((ViewHolder) viewHolder, item);
        }
    }

    public void notifyAttentionChanged(RecyclerView recyclerView, int pos, boolean error) {
        CircleListBean circleListBean = getItem(pos);
        if (!error) {
            // This path only ever sets the followed state; nothing in this adapter clears it.
            circleListBean.set_been_fans(1);//1：已关注此人   2：未关注
            ToastHelper.showToast(getmContext(), getmContext().getString(R.string.attention));
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (viewHolder instanceof ViewHolder) {
            setAttentionData((ViewHolder) viewHolder, circleListBean);
        }
    }

    /**
     * The count replaces the stored total instead of adding to it, so the caller passes the new
     * total. There is no error flag, and the redraw always runs.
     */
    public void notifyCommentChanged(RecyclerView recyclerView, int pos, int count) {
        CircleListBean item = getItem(pos);
        item.setComments_count_total(count);

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (viewHolder instanceof ViewHolder) {
            setCommentData((ViewHolder) viewHolder, item);
        }

    }
}
