/*
 * Renders the circle feed as a RecyclerView of CircleListBean posts. In TYPE_RECOMMEND mode a
 * topic header comes first, so every adapter position there is one more than its mList index.
 * Callers fill the list through getList and set header data through initTopics; the adapter itself
 * only removes posts, after a confirmed delete. Binding a post wires like, collect, comment,
 * share, delete, profile and detail actions. Likes and collects update the bean and the row before
 * the server call is made, and detail screens are started through the fragment with request code
 * 1.
 */
package com.misavik.qz.ui.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.HotTopicListBean;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.circle.param.DeleteParam;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.databinding.AdapterCircleHeaderBinding;
import com.misavik.qz.databinding.AdapterCirclePictureBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.circle.activity.CircleTopicDetailActivity;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.circle.dialog.CircleFeaturesDialog;
import com.misavik.qz.ui.home.activity.DecorationGuideActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GridSpacingItemDecoration;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 圈子
 */
public class CircleRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TOPIC is a synthetic type that getItemViewType returns only for header position 0. PICTURE
     * and VIDEO are the values of CircleListBean.getType() that the binding and share code switch
     * on.
     */
    public static final int TOPIC = -1;
    public static final int VIDEO = 2;
    public static final int PICTURE = 1;
    /**
     * This is the live backing list, handed out by getList. In recommend mode mList index i sits
     * at adapter position i + 1.
     */
    private List<CircleListBean> mList = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    /**
     * Used for startActivityForResult, so detail results reach the fragment, and for the isAdded
     * check after async loads.
     */
    private Fragment mFragment;
    /**
     * Taken from fragment.getActivity() at construction, so the fragment must already be attached.
     * It is later cast to FragmentActivity for the login dialog and to Activity for sharing.
     */
    private Context mContext;
    /**
     * Feed mode. TYPE_RECOMMEND adds the header, TYPE_HOT and TYPE_NEW add bottom space after the
     * last post, TYPE_ISSUE turns off profile navigation, and TYPE_FOCUS and TYPE_ISSUE change the
     * video "from" value.
     */
    private int mViewType;
    /**
     * Stays null until initTopics is called. The header's topic images are bound only when it
     * holds at least five topics.
     */
    private HotTopicListBean mTopicListBean;

    public CircleRecommendAdapter(Fragment fragment, int viewType) {
        mFragment = fragment;
        mViewType = viewType;
        mContext = fragment.getActivity();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: recommend mode with 3 posts gives positions 0 to 3. Position 0 is the header,
        // and position 3 reads mList index 2.
        if (mViewType == Constant.CircleMsgType.TYPE_RECOMMEND) {
            if (position == 0) {
                return TOPIC;
            }
            return mList.get(position - 1).getType();
        }
        return mList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than TOPIC, including post types this adapter does not switch on, uses
        // the post layout. Such posts then show no media unless data_type is 2.
        if (viewType == TOPIC) {
            View view = mLayoutInflater.inflate(R.layout.adapter_circle_header, parent, false);
            return new HeadViewHolder(view);
        }
        View view = mLayoutInflater.inflate(R.layout.adapter_circle_picture, parent, false);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;

            // With no topic data yet, or fewer than five topics, the header keeps whatever it
            // showed before. Only the four entry buttons below are always wired.
            if (mTopicListBean != null && mTopicListBean.getList() != null && mTopicListBean.getList().size() >= 5) {
                // The size check above makes indexes 0 to 4 valid. The click lambdas capture this
                // list, so a later initTopics call does not change what already-bound taps open.
                List<HotTopicListBean.ListBean> list = mTopicListBean.getList();
                // Topic 0 is the featured slot: it alone shows the hot count and gets the
                // hot-users strip below.
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, viewHolder.binding.ivTag0, list.get(0).getImg_url(), AbScreenUtils.dp2px(mContext, 3));
                viewHolder.binding.tvTag0.setText(list.get(0).getTitle());
                viewHolder.binding.tvTagNumber.setText(list.get(0).getHot());

                // A new layout manager and a new CircleTopicHeadAdapter are set on every header
                // bind, built from the current hot users.
                viewHolder.binding.recyclerHead.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                CircleTopicHeadAdapter adapter = new CircleTopicHeadAdapter(mContext, mTopicListBean.getHot_users());
                viewHolder.binding.recyclerHead.setAdapter(adapter);

                viewHolder.binding.ivTag0.setOnClickListener(view -> CircleTopicDetailActivity.gotoCircleTopicDetailActivity(list.get(0).getId()));

                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, viewHolder.binding.ivTag1, list.get(1).getImg_url(), AbScreenUtils.dp2px(mContext, 3));
                viewHolder.binding.tvTag1.setText(list.get(1).getTitle());
                viewHolder.binding.ivTag1.setOnClickListener(view -> CircleTopicDetailActivity.gotoCircleTopicDetailActivity(list.get(1).getId()));

                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, viewHolder.binding.ivTag2, list.get(2).getImg_url(), AbScreenUtils.dp2px(mContext, 3));
                viewHolder.binding.tvTag2.setText(list.get(2).getTitle());
                viewHolder.binding.ivTag2.setOnClickListener(view -> CircleTopicDetailActivity.gotoCircleTopicDetailActivity(list.get(2).getId()));

                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, viewHolder.binding.ivTag3, list.get(3).getImg_url(), AbScreenUtils.dp2px(mContext, 3));
                viewHolder.binding.tvTag3.setText(list.get(3).getTitle());
                viewHolder.binding.tvTag3.setOnClickListener(view -> CircleTopicDetailActivity.gotoCircleTopicDetailActivity(list.get(3).getId()));

                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, viewHolder.binding.ivTag4, list.get(4).getImg_url(), AbScreenUtils.dp2px(mContext, 3));
                viewHolder.binding.tvTag4.setText(list.get(4).getTitle());
                viewHolder.binding.tvTag4.setOnClickListener(view -> CircleTopicDetailActivity.gotoCircleTopicDetailActivity(list.get(4).getId()));

            }
            // The four entry buttons are wired whether or not topic data exists. As in every
            // handler here, a true result from ClickChecker.check drops the tap.
            viewHolder.binding.llDesign.setOnClickListener(view -> {//获取设计方案
                if (ClickChecker.check(view)) return;
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "", true);
            });

            viewHolder.binding.llCase.setOnClickListener(view -> {//精选案例
                if (ClickChecker.check(view)) return;
                // ARouter resolves this path string to a registered route, so it must match the
                // path declared on the target activity.
                ARouter.getInstance().build("/qz/FeaturedCaseActivity").navigation();
            });
            viewHolder.binding.llGuide.setOnClickListener(view -> {//装修指南
                if (ClickChecker.check(view)) return;
                DecorationGuideActivity.gotoDecorationGuideActivity();
            });
            viewHolder.binding.llVr.setOnClickListener(view -> {//VR看房
                if (ClickChecker.check(view)) return;
                ARouter.getInstance().build("/qz/VRListActivity").navigation();
            });
        }

        if (holder instanceof PictureViewHolder) {
            // Maps the adapter position back to the mList index by taking off the header slot in
            // recommend mode.
            CircleListBean bean = mList.get(mViewType == Constant.CircleMsgType.TYPE_RECOMMEND ? position - 1 : position);
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            // The params object is changed in place. Holders are recycled, so every branch below
            // sets bottomMargin explicitly to keep an old 110dp value from carrying over.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
            // Only TYPE_HOT and TYPE_NEW ever get the 110dp margin, and only at position
            // mList.size() - 1, which in those modes is the last post.
            if (position == mList.size() - 1) {
                if (mViewType == Constant.CircleMsgType.TYPE_HOT || mViewType == Constant.CircleMsgType.TYPE_NEW) {
                    layoutParams.bottomMargin = AbScreenUtils.dp2px(mContext, 110);
                } else {
                    layoutParams.bottomMargin = 0;
                }
            } else {
                layoutParams.bottomMargin = 0;
            }

            // Nicknames listed in R.array.officialName show the avatar uncropped; everyone else is
            // circle-cropped. The array is read again on each bind.
            if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getNickname())) {
                ImageLoaderFactory.createDefault().display(mContext, viewHolder.binding.ivHead, bean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, viewHolder.binding.ivHead, bean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            }
            viewHolder.binding.tvTitle.setText(Utils.formatName(bean.getNickname(), 10));
            viewHolder.binding.tvContent.setContent(bean.getContent());
            viewHolder.binding.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);

            viewHolder.binding.tvLab.setText(bean.getTitle());
            viewHolder.binding.tvLab.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
            // Status 3 shows the audit-failure label. INVISIBLE rather than GONE keeps its space
            // in the layout.
            viewHolder.binding.tvAuditFailure.setVisibility(bean.getStatus() == 3 ? View.VISIBLE : View.INVISIBLE);
            // The overflow menu is shown only when a user is logged in and their user_id equals
            // the post's uuid.
            if(Utils.checkLogin() && AccountManager.getInstance().getUser().user_id.equals(bean.getUuid())) {
                viewHolder.binding.ivDian.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.ivDian.setVisibility(View.GONE);
            }
            // All four media views are hidden first because the holder may still show a previous
            // post's media. The branches below reveal only what this post needs.
            viewHolder.binding.ivPicture.setVisibility(View.GONE);
            viewHolder.binding.ivVideo.setVisibility(View.GONE);
            viewHolder.binding.ivPlay.setVisibility(View.GONE);
            viewHolder.binding.recyclerPicture.setVisibility(View.GONE);
            // Featured cases (data_type 2) always take the picture path, whatever their type.
            if (bean.getData_type() == 2) {//精选案例
                loadPicture(bean, viewHolder, position);
            } else {
                switch (bean.getType()) {
                    case PICTURE://图文动态
                        loadPicture(bean, viewHolder, position);
                        break;
                    case VIDEO://视频
                        // A video without cover_info shows no media at all.
                        if (bean.getCover_info() != null) {
                            int width = bean.getCover_info().getWidth();
                            int height = bean.getCover_info().getHeight();
                            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                            // Landscape covers span the screen; portrait or square ones use 214dp.
                            // Example: a 1920x1080 cover on a 1080px screen gives a width of 1080
                            // and a height of (int)(1080/1920*1080) = 607.
                            int imageWidth = width > height ? screenWidth : AbScreenUtils.dp2px(mContext, 214);
                            int imageHeight = (int) (imageWidth * 1.0f / width * height);
                            ImageLoaderFactory.createDefault()
                                    .displayRoundedCorners(mContext,
                                            viewHolder.binding.ivVideo, bean.getCover_info().getUrl(), AbScreenUtils.dp2px(mContext, 14), RoundedCornersTransformation.CornerType.ALL,
                                            R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default,
                                            imageWidth, imageHeight);
                            viewHolder.binding.ivVideo.setVisibility(View.VISIBLE);
                            viewHolder.binding.ivPlay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
            // The topic row is shown only for a non-empty topic_name, with "#" put in front.
            if (!TextUtils.isEmpty(bean.getTopic_name())) {
                viewHolder.binding.llTag.setVisibility(View.VISIBLE);
                viewHolder.binding.llTagTv.setText("#" + bean.getTopic_name());
            } else {
                viewHolder.binding.llTag.setVisibility(View.GONE);
            }
            // Flag value 1 means liked or collected; the click handlers toggle between 1 and 2.
            viewHolder.binding.ivLike.setSelected(bean.is_thumbsup() == 1);
            // A count above zero is formatted by Utils.getFormatCount; zero or below shows the
            // action label instead.
            viewHolder.binding.tvLike.setText(bean.getThumbsup_count_total() > 0 ? Utils.getFormatCount(bean.getThumbsup_count_total()) : "点赞");
            viewHolder.binding.ivCollection.setSelected(bean.is_collect() == 1);
            viewHolder.binding.tvCollection.setText(bean.getCollect_count_total() > 0 ? Utils.getFormatCount(bean.getCollect_count_total()) : "收藏");
            viewHolder.binding.tvComment.setText(bean.getComments_count_total() > 0 ? Utils.getFormatCount(bean.getComments_count_total()) : "评论");

            //评论列表
            viewHolder.binding.recyclerComment.setVisibility((bean.getComments() == null || bean.getComments().size() <= 0) ? View.GONE : View.VISIBLE);
            // A new comment adapter is built on each bind. The layout manager is set only once per
            // RecyclerView, because the holder, and its RecyclerView, is reused.
            CircleCommentAdapter adapter = new CircleCommentAdapter(mContext, bean.getComments());
            if (viewHolder.binding.recyclerComment.getLayoutManager() == null) {
                viewHolder.binding.recyclerComment.setLayoutManager(new LinearLayoutManager(mContext));
            }
            viewHolder.binding.recyclerComment.setAdapter(adapter);
            // The "more" row appears only when over three comments are loaded. Its text uses the
            // server total, not the loaded count: for example, 4 loaded and a total of 27 gives
            // "查看全部27条评论".
            if (bean.getComments() != null && bean.getComments().size() > 3) {
                viewHolder.binding.llCommendMore.setVisibility(View.VISIBLE);
                viewHolder.binding.tvCommendMore.setVisibility((bean.getComments() == null || bean.getComments().size() <= 3) ? View.GONE : View.VISIBLE);
                viewHolder.binding.tvCommendMore.setText("查看全部" + bean.getComments_count_total() + "条评论");
            } else {
                viewHolder.binding.llCommendMore.setVisibility(View.GONE);
            }

            // Logged-in taps update the bean right away, before the request is sent. Example:
            // is_thumbsup 2 with 5 likes becomes 1 with 6. doLike's callbacks are empty, so this
            // local state stays as set whatever the server answers.
            viewHolder.binding.llLike.setOnClickListener(view -> {//点赞
                if (ClickChecker.check(view)) return;
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                    return;
                }
                bean.set_thumbsup(bean.is_thumbsup() == 1 ? 2 : 1);
                bean.setThumbsup_count_total(bean.is_thumbsup() == 1 ?
                        bean.getThumbsup_count_total() + 1 : bean.getThumbsup_count_total() - 1);
                // Redraws the row at the position captured when it was bound. That value is kept
                // current by the range rebind that delItem triggers.
                notifyItemChanged(position);
                if(bean.is_thumbsup() == 1){
                    String[] strings = CommonUtil.getArray(R.array.likeToast);
                    // Math.random() lies in [0, 1), so the truncated product is always a valid
                    // index. With 4 strings, 0.9 gives index 3.
                    int random = (int) (Math.random() * strings.length);
                    ToastHelper.showToast(mContext,strings[random]);
                }
                // The second argument maps data_type 1 to 2 and any other value to 1. The new flag
                // is sent, plus the cover URL or "" when there is no cover.
                doLike(new DoLikeParam(bean.getId(),
                        bean.getData_type() == 1 ? 2 : 1,
                        bean.is_thumbsup(),
                        bean.getCover_info() == null ? "" : bean.getCover_info().getUrl()));
            });
            // Same optimistic flow as likes. The toast text is chosen after the toggle, so it
            // matches the new state.
            viewHolder.binding.llCollection.setOnClickListener(view -> {//收藏
                if (ClickChecker.check(view)) return;
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                    return;
                }
                bean.set_collect(bean.is_collect() == 1 ? 2 : 1);
                bean.setCollect_count_total(bean.is_collect() == 1 ?
                        bean.getCollect_count_total() + 1 : bean.getCollect_count_total() - 1);
                notifyItemChanged(position);
                ToastHelper.showToast(mContext, bean.is_collect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                doCollection(new DoLikeParam(bean.getId(),
                        bean.getData_type() == 1 ? 2 : 1,
                        bean.is_collect(),
                        bean.getCover_info() == null ? "" : bean.getCover_info().getUrl()));
            });
            // Both the comment button and the "more" link open allComment. tvComment is passed so
            // the dialog can update the count shown here.
            viewHolder.binding.llComment.setOnClickListener(view -> {//评论
                if (ClickChecker.check(view)) return;
                allComment(bean, viewHolder.binding.tvComment);
            });
            viewHolder.binding.llShare.setOnClickListener(view -> {//分享
                if (ClickChecker.check(view)) return;
                doShare(bean);
            });


            viewHolder.binding.llTag.setOnClickListener(view -> {//话题
                if (ClickChecker.check(view)) return;
                CircleTopicDetailActivity.gotoCircleTopicDetailActivity(bean.getTopic_id());
            });
            viewHolder.binding.tvCommendMore.setOnClickListener(view -> {//查看更多
                if (ClickChecker.check(view)) return;
                allComment(bean, viewHolder.binding.tvComment);
            });
            // The popup is anchored to the menu icon, moved 5dp up and left. Only callback type 0
            // starts a delete; other values do nothing here.
            viewHolder.binding.ivDian.setOnClickListener(view -> {//更多操作
                if (ClickChecker.check(view)) return;
                new XPopup.Builder(mContext)
                        .atView(viewHolder.binding.ivDian)
                        .offsetX(-AbScreenUtils.dp2px(mContext, 5))
                        .offsetY(-AbScreenUtils.dp2px(mContext, 5))
                        .hasShadowBg(false)
                        .asCustom(new CircleFeaturesDialog(mContext, bean.getUuid(), mViewType, type -> {
                            if (type == 0) {
                                delItem(new DeleteParam(bean.getId()), position);
                            }
                        }))
                        .show();
            });
            // The avatar and the nickname both go to startPerson, which does nothing in TYPE_ISSUE
            // mode.
            viewHolder.binding.ivHead.setOnClickListener(view -> {//头像和昵称
                if (ClickChecker.check(view)) return;
                startPerson(bean, position);
            });
            viewHolder.binding.tvTitle.setOnClickListener(view -> {
                if (ClickChecker.check(view)) return;
                startPerson(bean, position);
            });
            viewHolder.itemView.setOnClickListener(view -> {
                if (ClickChecker.check(view)) return;
                startDetail(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row in recommend mode for the header. An empty list there still gives a count
        // of 1, so the header always shows.
        return mViewType == Constant.CircleMsgType.TYPE_RECOMMEND ? mList.size() + 1 : mList.size();
    }

    /**
     * Returns the backing list itself. Callers who change it must send the matching notify calls.
     */
    public List<CircleListBean> getList() {
        return mList;
    }

    /**
     * Only stores the data. The header row must be re-notified before the new topics appear.
     */
    public void initTopics(HotTopicListBean bean) {
        mTopicListBean = bean;
    }

    /**
     * Null or empty media shows nothing, since the caller has already hidden every media view. Two
     * or more items use a 3-column grid; a single item is sized like a video cover.
     */
    private void loadPicture(CircleListBean bean, PictureViewHolder viewHolder, int position) {
        if (bean.getMedia_info() != null && !bean.getMedia_info().isEmpty()) {
            if (bean.getMedia_info().size() > 1) {
                // 多图
                if (viewHolder.binding.recyclerPicture.getLayoutManager() == null) {
                    // The grid layout manager and the 4dp spacing decoration are added only when
                    // no layout manager exists yet. A reused RecyclerView therefore never gets a
                    // second decoration stacked on it.
                    viewHolder.binding.recyclerPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
                    viewHolder.binding.recyclerPicture.addItemDecoration(new GridSpacingItemDecoration(3, AbScreenUtils.dp2px(mContext, 4)));
                }
                // Tapping any thumbnail opens the whole post's detail at the outer position. The
                // post status is passed to the thumbnail adapter.
                CircleNinePictureAdapter adapter = new CircleNinePictureAdapter(mContext, bean.getStatus(), bean.getMedia_info(), (position1) -> startDetail(bean, position));
                viewHolder.binding.recyclerPicture.setAdapter(adapter);
                viewHolder.binding.recyclerPicture.setVisibility(View.VISIBLE);
            } else {
                int width = bean.getMedia_info().get(0).getWidth();
                int height = bean.getMedia_info().get(0).getHeight();
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                int imageWidth = width > height ? screenWidth : AbScreenUtils.dp2px(mContext, 214);
                // Example: a 1080x1920 portrait image, with 214dp converting to 642px, gives
                // (int)(642/1080*1920) = 1141. A width of 0 makes the float result Infinity or
                // NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                int imageHeight = (int) (imageWidth * 1.0f / width * height);

                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext,
                        viewHolder.binding.ivPicture, bean.getMedia_info().get(0).getUrl(), AbScreenUtils.dp2px(mContext, 14),
                        RoundedCornersTransformation.CornerType.ALL, R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default,
                        imageWidth, imageHeight);
                viewHolder.binding.ivPicture.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The position argument is not used. Profiles are not opened from the TYPE_ISSUE feed.
     */
    private void startPerson(CircleListBean bean, int position) {
        if (mViewType != Constant.CircleMsgType.TYPE_ISSUE) {
            PersonalActivity.gotoPersonalActivity(bean.getUuid());
        }
    }

    /**
     * Featured cases open the case detail by id. Pictures start GraphicDynamicActivity for a
     * result. Videos first fetch fresh details and then start ActivityTikTok. Types other than
     * PICTURE and VIDEO do nothing.
     */
    private void startDetail(CircleListBean bean, int position) {
        if (bean.getData_type() == 2) {//精选案例
            FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getId());
        } else {
            switch (bean.getType()) {
                case PICTURE://图文动态
                    Intent intent = new Intent(mContext, GraphicDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    // The adapter position goes along with the result request, so the fragment can
                    // find which row to refresh when the result comes back.
                    bundle.putInt(Constant.POSITION, position);
                    bundle.putString("detail_id", bean.getId());
                    intent.putExtras(bundle);
                    mFragment.startActivityForResult(intent, 1);
                    break;
                case VIDEO://视频
                    // A null media_info is treated as a deleted video, and no request is made.
                    if (bean.getMedia_info() == null) {
                        ToastHelper.showToast(mContext, "该视频已删除");
                        return;
                    }
                    // The "from" value is 0 by default, 1 for the focus feed and 2 for the issue
                    // feed.
                    int from = 0;
                    switch (mViewType) {
                        case Constant.CircleMsgType.TYPE_FOCUS:
                            from = 1;
                            break;
                        case Constant.CircleMsgType.TYPE_ISSUE:
                            from = 2;
                            break;
                    }
                    // Copied into an effectively final local so the anonymous observer can read
                    // it.
                    int finalFrom = from;
                    RetrofitClient.getInstance().create(ApiService.class)
                            .circleVideoDetails(bean.getId())
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                @Override
                                public void onResult(CircleListBean videoBean) {
                                    // The response can arrive after the fragment is detached.
                                    // Calling startActivityForResult on a detached fragment throws
                                    // IllegalStateException, so the result is dropped in that
                                    // case.
                                    if (!mFragment.isAdded()) {
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, ActivityTikTok.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, finalFrom);
                                    bundle.putInt(Constant.POSITION, position);
                                    // Sends the freshly fetched bean, not the list item, to the
                                    // player.
                                    bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, videoBean);
                                    intent.putExtras(bundle);
                                    mFragment.startActivityForResult(intent, 1);
                                }

                                @Override
                                public void handlerError(String code, String message) {
                                    toast(message);
                                }
                            });
                    break;
            }
        }


    }

    /**
     * 评论
     *
     * @param bean     对象
     * @param tvNumber 展示 评论总数的textview
     */
    private void allComment(CircleListBean bean, TextView tvNumber) {
        // Commenting, like liking, collecting and sharing, first sends logged-out users to the
        // one-key login dialog.
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
            return;
        }
        // The type code is 11 for data_type 1 and 7 otherwise. The feed mode and the current total
        // go with it so the dialog can start from this count.
        CommentParam param = new CommentParam(bean.getId(),
                bean.getData_type() == 1 ? 11 : 7, mViewType,
                bean.getComments_count_total());
        CircleCommentDialog dialog = new CircleCommentDialog(mContext, param);
        // Both the TextView and the bean are updated, so later rebinds of this post keep the new
        // total.
        dialog.setNumCallBack(num -> {
            tvNumber.setText(Utils.getFormatCount(num));
            bean.setComments_count_total(num);
        });
        // The dialog is destroyed on dismiss, so each tap builds a fresh one. The popup does not
        // move up with the keyboard.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(dialog)
                .show();
    }

    //删除 发布的动态
    private void delItem(DeleteParam param, int position) {
        RetrofitClient.getInstance().create(ApiService.class)
                .delete(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        // The list changes only after the server confirms the delete. Failures
                        // leave the row in place and show the error message.
                        mList.remove(mViewType == Constant.CircleMsgType.TYPE_RECOMMEND ? position - 1 : position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(mViewType == Constant.CircleMsgType.TYPE_RECOMMEND ? 1 : 0, mList.size());
                        ToastHelper.showToast(mContext, "删除成功！");
                        // Broadcasts the delete so other screens showing the user's own posts can
                        // refresh.
                        EventUtils.postMessage(R.id.personal_issue_delete);
                    }

                    @Override
                    public void handlerError(String code, String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Both the result and the error are ignored. The bean was already toggled before this call.
     */
    private void doLike(DoLikeParam doParam) {
        RetrofitClient.getInstance().create(ApiService.class).doLikes(doParam)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result) {

                    }

                    @Override
                    public void handlerError(String code, String message) {

                    }
                });
    }

    private void doCollection(DoLikeParam doParam) {
        RetrofitClient.getInstance().create(ApiService.class).doCollect(doParam)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        // Only a successful collect or uncollect broadcasts the refresh event.
                        // Errors are silent.
                        EventUtils.postMessage(R.id.circle_collect_refresh);
                    }

                    @Override
                    public void handlerError(String code, String message) {

                    }
                });
    }

    private void doShare(CircleListBean bean) {
        // Featured cases are shared with the case link and first image, and a share-count
        // increment is sent whose result is ignored. Other posts need an image that passed review,
        // or sharing is refused with a toast.
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
            return;
        }
        if (bean.getData_type() == 2) {
            // Logs an analytics event with the hosting activity's simple class name as the source
            // page.
            MobclickAgent.onEvent(mContext, "zwcase_detail_share", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
            ShareManager.showShare((Activity) mContext, new ShareData(
                    bean.getTitle(), bean.getContent(),
                    Constant.BASE_H5_URL + "/share-case?id=" + bean.getId(),
                    bean.getMedia_info().get(0).getUrl(), null), 123);
            //分享次数+1
            RetrofitClient.getInstance().create(ApiService.class).changeShares(bean.getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<String>() {
                        @Override
                        public void handlerError(String code, String message) {
                        }

                        @Override
                        public void onResult(String result) {
                        }
                    });
        } else {
            // This stays null unless an image that passed review is found. A null or empty result
            // blocks the share below.
            String url = null;
            if (bean.getType() == PICTURE) {
                // 取第一张审核未被拒的图片
                if (bean.getMedia_info() != null)
                for (CircleListBean.CoverInfoBean info : bean.getMedia_info()) {
                    // Picture posts use the first media item whose check_status is not 2.
                    if (info.getCheck_status() != 2) {
                        url = info.getUrl();
                        break;
                    }
                }
            } else {
                // Video posts share only when the post status is not 3 and the cover exists with a
                // check_status other than 2.
                if (bean.getStatus() != 3 && bean.getCover_info() != null && bean.getCover_info().getCheck_status() != 2)
                    url = bean.getCover_info().getUrl();
            }
            if (TextUtils.isEmpty(url)) {
                ToastHelper.showToast(mContext, "不可以分享未通过审核内容");
                return;
            }
            // Falls back to a fixed default title when the post has none. Missing content becomes
            // "".
            String mTitle = !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "在QZ一起发现更多家的美好";
            String mContent = !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : "";

            ShareManager.showShare((Activity) mContext, new ShareData(
                    mTitle, mContent,
                    Constant.BASE_H5_URL + "/share-pin-img?id=" + bean.getId(),
                    url, bean.getType() == 2 ? 6 : 4),
                    0,
                    bean.getType() == PICTURE ? "SHARE_CIRCLE_PICTURE" : "SHARE_CIRCLE_VIDEO");
        }

    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        public AdapterCirclePictureBinding binding;

        PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder binds its view once, and all later binds reach the child views through
            // this binding.
            binding = AdapterCirclePictureBinding.bind(itemView);
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        public AdapterCircleHeaderBinding binding;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            // The header layout's binding is made once per holder, just like the post holder's.
            binding = AdapterCircleHeaderBinding.bind(itemView);
        }
    }
}
