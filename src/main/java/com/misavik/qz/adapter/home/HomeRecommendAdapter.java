/*
 * Binds home-feed recommendation items into a RecyclerView grid: each row shows a cover image, a
 * type flag, a text line, a topic, tags and, for some types, an author bar with a collect toggle.
 * The collect click flips the item's state and count first, rebinds the row and then sends the
 * request for its type; revertCollect undoes the flip on errors for types 6, 9 and 10. A row click
 * records the tapped position and id in adapter fields, which getPosition and getItemId expose. It
 * then opens a detail screen chosen by the item's type. Video items first load their details from
 * the server before the player opens.
 */
package com.misavik.qz.adapter.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.action.ToastAction;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.bean.request.HomeRecommendBean;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Relies on ToastAction for the toast calls in the video branch and in revertCollect.
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> implements ToastAction {
    /**
     * Adapter position saved by the last row click, read back through getPosition; stays 0 until a
     * row is tapped.
     */
    int needPosition;
    /**
     * Id of the last clicked item as a string; null until a row is tapped.
     */
    String itemId;

    public HomeRecommendAdapter() {
        // Every row uses the same layout, so convert must set or reset each view on every bind,
        // because holders are recycled.
        super(R.layout.adapter_home_recommend);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeRecommendBean item) {
        // Glide scales the cover to half the screen width and leaves the height unconstrained, so
        // on a 1080 px wide screen it loads at 540 px wide. The same placeholder covers both
        // loading and failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL);

        Glide.with(getContext())
                .load(item.getCoverImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_home_recommend_data_cover));

        // A null type or count throws while unboxing and is swallowed here. In that case the flag
        // is hidden.
        try {
            // Types 6, 9 and 2 get the multi-image flag only when they carry more than one entry:
            // a count of 3 shows it, a count of 1 or null hides it.
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 2) {
                if (item.getCount() != null && item.getCount() > 1) {
                    helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, (ImageView) helper.getView(R.id.img_home_recommend_data_flag));
                } else {
                    // INVISIBLE rather than GONE keeps the flag's space, so the cover layout does
                    // not shift between rows.
                    helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
                }
            } else if (item.getTypeCate() == 10) {//视频
                helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, (ImageView) helper.getView(R.id.img_home_recommend_data_flag));
            } else {
                helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
        }
        // A non-empty title wins; the content is the fallback. When both are empty the text is
        // also cleared, so a recycled holder does not keep the previous row's text.
        if (item.getTitle() != null && item.getTitle().length() > 0) { // 标题
            helper.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_recommend_data_title, item.getTitle());
        } else if (item.getContent() != null && !item.getContent().isEmpty()) { // 内容
            helper.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_recommend_data_title, item.getContent());
        } else {
            helper.getView(R.id.tv_home_recommend_data_title).setVisibility(View.GONE);
            helper.setText(R.id.tv_home_recommend_data_title, "");
        }
        if (item.getTopicName() != null && item.getTopicName().length() > 0) { // 话题
            helper.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.VISIBLE);
            // Topics are shown with a leading "#", so "travel" appears as "#travel".
            helper.setText(R.id.tv_home_recommend_data_topic, "#" + item.getTopicName());
        } else {
            helper.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.GONE);
        }
        if (item.getTags() != null && item.getTags().size() > 0) { // 标签
            StringBuilder builder = new StringBuilder();
            for (HomeRecommendBean.Tags tags : item.getTags()) {
                // Each tag adds "name | ", so tags a and b build "a | b | ". Deleting the last "|"
                // gives "a | b  ", with the trailing spaces left in.
                builder.append(tags.getName()).append(" ").append("|").append(" ");
            }
            helper.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_recommend_data_tags, builder.deleteCharAt(builder.lastIndexOf("|")));
        } else {
            helper.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.GONE);
        }

        // Only types 6, 9 and 10 show the author bar with the collect control; every other type,
        // including a null type, hides it.
        if (item.getTypeCate() != null) {
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 10) { // 作者信息
                helper.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.VISIBLE);

                // A missing logo is passed as an empty string, so the default avatar is shown with
                // corner radius 100.
                GlideUtil.loadRoundedCenterImage(getContext(),
                        item.getOwnerLogo() != null ? item.getOwnerLogo() : "", (ImageView) helper.getView(R.id.img_home_recommend_data_owner),
                        100, R.drawable.icon_avatar_default);

                // The nickname is preferred; the owner name is used only when the nickname is
                // null.
                helper.setText(R.id.tv_home_recommend_data_owner, item.getNickname() == null ? item.getOwnerName() : item.getNickname());

                helper.setText(R.id.tv_home_recommend_data_collect, APKUtil.changeCollect(item.getCollects()));

                // A state of 2 draws the grey uncollected icon and 1 draws the highlighted
                // collected icon.
                if (item.getIsCollect() == 2) {
                    helper.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_969696));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, (ImageView) helper.getView(R.id.img_home_recommend_data_collect));
                } else if (item.getIsCollect() == 1) {
                    helper.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_FFBE00));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, (ImageView) helper.getView(R.id.img_home_recommend_data_collect));
                }
                //点击收藏
                helper.getView(R.id.ll_collection).setOnClickListener(v -> {
                    // When the checker returns true for this view, the tap is ignored.
                    if (ClickChecker.check(v)) return;
                    if (!Utils.checkLogin()) {
                        Utils.goToLogin((FragmentActivity) getContext());
                    } else {
                        // Optimistic update: the state and count flip before any request. For
                        // example, state 2 with 10 collects becomes state 1 with 11, and the toast
                        // matches the new state.
                        item.setIsCollect(item.getIsCollect() == 1 ? 2 : 1);
                        item.setCollects(item.getIsCollect() == 1 ? item.getCollects() + 1 : item.getCollects() - 1);
                        ToastHelper.showToast(getContext(),item.getIsCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                        // The endpoint is chosen by type. The request sends the new state, so the
                        // server receives the value already shown to the user.
                        switch (item.getTypeCate()) {
                            case 1:
                                // Strategy items post a CollectParam; both callbacks are empty, so
                                // a failure leaves the local flip in place.
                                CollectParam collectParam = new CollectParam(String.valueOf(item.getId()), item.getIsCollect());
                                RetrofitClient.getInstance()
                                        .create(ApiService.class)
                                        .strategyCollect(collectParam)
                                        .compose(RxUtils.schedulersTransformer())
                                        .compose(RxUtils.exceptionTransformer())
                                        .subscribe(new ApiDisposableObserver<String>() {
                                            @Override
                                            public void onResult(String s) {

                                            }

                                            @Override
                                            public void handlerError(String errorCode, String errorMessage) {

                                            }
                                        });
                                break;
                            case 2:
                                // Picture items use their own endpoint and, like case 1, keep the
                                // flip even on error.
                                CollectParam param = new CollectParam(String.valueOf(item.getId()), item.getIsCollect());
                                RetrofitClient.getInstance()
                                        .create(ApiService.class)
                                        .pictureCollect(param)
                                        .compose(RxUtils.schedulersTransformer())
                                        .compose(RxUtils.exceptionTransformer())
                                        .subscribe(new ApiDisposableObserver<String>() {
                                            @Override
                                            public void onResult(String s) {

                                            }

                                            @Override
                                            public void handlerError(String errorCode, String errorMessage) {

                                            }
                                        });
                                break;
                            case 6:
                                // Type 6 passes the id and state as separate arguments; an error
                                // undoes the flip through revertCollect.
                                RetrofitClient.getInstance()
                                        .create(ApiService.class)
                                        .doCollect(String.valueOf(item.getId()), item.getIsCollect())
                                        .compose(RxUtils.schedulersTransformer())
                                        .compose(RxUtils.exceptionTransformer())
                                        .subscribe(new ApiDisposableObserver<String>() {
                                            @Override
                                            public void onResult(String s) {

                                            }

                                            @Override
                                            public void handlerError(String errorCode, String errorMessage) {
                                                revertCollect(helper, item, errorMessage);
                                            }
                                        });
                                break;

                            case 9:
                            case 10:
                                // Types 9 and 10 share one call whose parameter also carries the
                                // type, so the server can tell them apart.
                                DoLikeParam doLikeParam = new DoLikeParam(String.valueOf(item.getId()), item.getTypeCate(), item.getIsCollect());
                                RetrofitClient.getInstance().create(ApiService.class)
                                        .doCollect(doLikeParam)
                                        .compose(RxUtils.schedulersTransformer())
                                        .compose(RxUtils.exceptionTransformer())
                                        .subscribe(new ApiDisposableObserver<String>() {
                                            @Override
                                            public void onResult(String s) {

                                            }

                                            @Override
                                            public void handlerError(String errorCode, String errorMessage) {
                                                revertCollect(helper, item, errorMessage);
                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                        // Rebinds this row at once so the new count, color and icon appear without
                        // waiting for the server.
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
            } else {
                helper.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
        }
        // Tapping the row body opens the item; the collect area has its own listener.
        helper.getView(R.id.ll_home_recommend_data).setOnClickListener(v -> {
            // The position and id are stored before routing, so the caller can look up which item
            // was opened when the detail screen returns.
            needPosition = helper.getAdapterPosition();
            itemId = String.valueOf(item.getId());
            if (item.getTypeCate() != null) {// 类型 1 攻略 2美图 5广告
                switch (item.getTypeCate()) {
                    case 1:
                        // Detail screens open from the top activity of the stack with request code
                        // 1, so the result goes back to that activity rather than to this adapter.
                        ARouter.getInstance().build("/qz/RaidersDetailsActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 2:
                        // Logs an analytics event tagged with the simple class name of the hosting
                        // context before opening the picture detail.
                        MobclickAgent.onEvent(getContext(), "main_flow_mtdetail", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        ARouter.getInstance().build("/qz/BeautifulPictureActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .withInt("pic_from", 3)
                                .withString("tag", "")
                                .withInt("recommend_type", 0)
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 9:
                        ARouter.getInstance().build("/qz/GraphicDynamicActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 6:
                        ARouter.getInstance().build("/qz/FeaturedCaseDetailActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 5:
                        MobclickAgent.onEvent(getContext(), "main_recommend_adv", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        // Ads hand their URL to the scheme handler; the adapter's context must be
                        // an Activity for this cast to succeed.
                        JCScheme.getInstance().handle((Activity) getContext(), item.getUrl());
                        break;
                    case 10:
                        // With no network the tap only shows a toast, and no request is sent.
                        if (!NetUtils.isNetworkAvailable()) {
                            toast(R.string.common_request_no_network);
                            return;
                        }
                        // The video details are fetched before the player opens, so the player
                        // receives the full CircleListBean instead of the feed item.
                        RetrofitClient.getInstance()
                                .create(ApiService.class)
                                .circleVideoDetails(item.getId() + "")
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean result) {
                                        Bundle bundle = new Bundle();
                                        // The player starts with source 0 and position 0, and
                                        // receives this item's id plus the fetched data as its
                                        // current entry.
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                        bundle.putInt(Constant.POSITION, 0);
                                        bundle.putInt("VideoId", item.getId());
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, result);
                                        IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                                    }

                                    @Override
                                    public void handlerError(String errorCode, String errorMessage) {
                                        // A failed fetch shows the server message and does not
                                        // open the player.
                                        toast(errorMessage);
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Undoes the flip made by the collect click: after 2 with 10 collects became 1 with 11, this
     * sets 2 and 10 again. It then rebinds the row and shows the server's error message.
     */
    private void revertCollect(BaseViewHolder helper, HomeRecommendBean item, String errorMessage) {
        // Counting from the restored state mirrors the click handler, so applying both leaves the
        // count where it started.
        item.setIsCollect(item.getIsCollect() == 1 ? 2 : 1);
        item.setCollects(item.getIsCollect() == 1 ? item.getCollects() + 1 : item.getCollects() - 1);
        notifyItemChanged(helper.getAdapterPosition());
        toast(errorMessage);
    }

    /**
     * Returns the adapter position of the last tapped row, saved at click time, so it can differ
     * from the item's current position if the list has changed since.
     */
    public int getPosition() {
        return needPosition;
    }

    /**
     * Returns the id of the last tapped item, or null if no row has been tapped.
     */
    public String getItemId() {
        return itemId;
    }
}
