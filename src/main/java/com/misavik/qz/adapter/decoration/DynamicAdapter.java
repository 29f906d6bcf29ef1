/*
 * Binds each recommendation item to a card that shows a cover image, a badge chosen by item type,
 * a title, topic and tags, and, for some types, an owner row with a collect button. The collect
 * button updates the item's state and count locally first, then sends a request for that type, and
 * reverts the local change through revertCollect if the request fails. Tapping a card opens a
 * screen chosen by the item's type. Before doing so it stores the tapped position and id, which
 * the host reads back through getPosition and getItemId.
 */
package com.misavik.qz.adapter.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.common.util.action.ToastAction;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.bean.local.decoration.DynamicAdapterBean;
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
 * Uses the single adapter_home_recommend layout for every item, and gets toast() through
 * ToastAction.
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicAdapterBean, BaseViewHolder> implements ToastAction {

    //最近点击的条目位置与ID
    int needPosition;
    /**
     * Both fields are written only by the card click listener, so before the first tap
     * needPosition is 0 and itemId is null.
     */
    String itemId;

    /**
     * Returns the holder's adapter position from the last tap, which counts any header rows.
     */
    public int getPosition() {
        return needPosition;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Undoes the local change made by the collect click, using 1 for collected and 2 for not
     * collected. For example, if a tap turned state 2 with 10 collects into 1 with 11, this sets 2
     * and 10. Here getData() excludes headers, so the header count is added back to find the row.
     * If the item is no longer in the list, nothing is redrawn but the message is still shown.
     */
    private void revertCollect(DynamicAdapterBean item, String msg) {
        item.setIsCollect(item.getIsCollect() == 1 ? 2 : 1);
        item.setCollects(item.getIsCollect() == 1 ? item.getCollects() + 1 : item.getCollects() - 1);
        int index = getData().indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
        toast(msg);
    }

    public DynamicAdapter() {
        super(R.layout.adapter_home_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicAdapterBean item) {
        // The load is sized to half the screen width and the image's original height, so the
        // full-size image is not decoded.
        Glide.with(getContext()).load(item.getCoverImage())
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(getContext()) / 2, ViewTarget.SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.img_home_recommend_data_cover));/*添加标志位判断*/

        // getTypeCate() can be null, and unboxing it in the comparisons throws. That exception is
        // only logged, so the recycled flag view keeps whatever visibility and image it had from
        // its last item.
        try {
            //图文
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 2) {
                // Shows the multi-image badge only when count is set and above 1. For example,
                // count 3 shows it, while count 1 or null makes it INVISIBLE, which still keeps
                // its space in the layout.
                if (item.getCount() != null && item.getCount() > 1) {
                    helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, (ImageView) helper.getView(R.id.img_home_recommend_data_flag));
                } else {
                    helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
                }
            } else if (item.getTypeCate() == 10) {
                helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, (ImageView) helper.getView(R.id.img_home_recommend_data_flag));
            } else {
                helper.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        /*设置标题*/
        if (item.getTitle() != null && item.getTitle().length() > 0) {
            helper.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_recommend_data_title, item.getTitle());
        } else if (item.getContent() != null && item.getContent().length() > 0) {
            helper.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);

            /*内容*/
            helper.setText(R.id.tv_home_recommend_data_title, item.getContent());
        } else {
            /*去掉*/
            helper.getView(R.id.tv_home_recommend_data_title).setVisibility(View.GONE);

            helper.setText(R.id.tv_home_recommend_data_title, "");
        }

        /*设置话题*/
        if (item.getTopicName() != null && item.getTopicName().length() > 0) {
            helper.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.VISIBLE);
            // The topic name is shown with a leading "#".
            helper.setText(R.id.tv_home_recommend_data_topic, "#" + item.getTopicName());
        } else {
            helper.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.GONE);
        }

        /*设置标签*/
        if (item.getTags() != null && item.getTags().size() > 0) {
            /*设置分类tag*/
            StringBuilder stringBuilder = new StringBuilder();
            for (DynamicAdapterBean.Tags t : item.getTags()) {
                stringBuilder.append(t.getName()).append(" ").append("|").append(" ");
            }
            helper.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_recommend_data_tags, stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("|")));
        } else {
            helper.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.GONE);
        }

        /*设置封面,博主名字，收藏数量*/
        if (item.getTypeCate() != null) {
            // Only types 6, 9 and 10 get the owner row and collect button. Every other type,
            // including a null type, hides the row, so no collect listener is attached for them in
            // this binding.
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 10) {
                helper.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.VISIBLE);
                // A null logo URL is replaced with an empty string, so the default avatar is used
                // as the fallback image.
                GlideUtil.loadRoundedCenterImage(getContext(), item.getOwnerLogo() != null ? item.getOwnerLogo() : "", (ImageView) helper.getView(R.id.img_home_recommend_data_owner), 100, R.drawable.icon_avatar_default);
                // Only a null nickname falls back to the owner name, so an empty nickname is still
                // shown.
                helper.setText(R.id.tv_home_recommend_data_owner, item.getNickname() == null ? item.getOwnerName() : item.getNickname());
                helper.setText(R.id.tv_home_recommend_data_collect, APKUtil.changeCollect(item.getCollects()));

                // Any state other than 1 or 2 sets neither color nor icon, so the recycled view
                // keeps its previous look.
                if (item.getIsCollect() == 2) {//2是未收藏
                    helper.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_969696));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, (ImageView) helper.getView(R.id.img_home_recommend_data_collect));
                } else if (item.getIsCollect() == 1) {
                    helper.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_FFBE00));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, (ImageView) helper.getView(R.id.img_home_recommend_data_collect));
                }
                // The listener is replaced on every bind and captures this item and holder.
                helper.getView(R.id.ll_collection).setOnClickListener(v -> {
                    // The click is dropped whenever ClickChecker.check returns true for this view.
                    if (ClickChecker.check(v)) {
                        return;
                    }

                    // A logged-out user is sent to login instead of toggling. The context is cast
                    // to FragmentActivity here, so any other context type would throw.
                    if (!Utils.checkLogin()) {
                        Utils.goToLogin((FragmentActivity) getContext());
                        return;
                    }

                    // The state is toggled before the request, so the request carries the new
                    // state. For example, state 2 with 5 collects becomes 1 with 6, and 1 is sent.
                    item.setIsCollect(item.getIsCollect() == 1 ? 2 : 1);
                    item.setCollects(item.getIsCollect() == 1 ? item.getCollects() + 1 : item.getCollects() - 1);

                    // The toast text is chosen from the new state, before the server answers.
                    ToastHelper.showToast(getContext(), item.getIsCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                    // The request results are ignored. On an error the local toggle and count are
                    // reverted and the server's message is shown.
                    switch (item.getTypeCate()) {
                        case 6:
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .doCollect(String.valueOf(item.getId()), item.getIsCollect())
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {

                                        }

                                        @Override
                                        public void handlerError(String code, String msg) {
                                            revertCollect(item, msg);
                                        }
                                    });
                            break;
                        case 2:
                            // collectParam is declared in this case and reused by case 1, because
                            // switch cases share one scope.
                            CollectParam collectParam = new CollectParam(String.valueOf(item.getId()), item.getIsCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .pictureCollect(collectParam)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {

                                        }

                                        @Override
                                        public void handlerError(String code, String msg) {
                                            revertCollect(item, msg);
                                        }
                                    });
                            break;
                        case 1:
                            collectParam = new CollectParam(String.valueOf(item.getId()), item.getIsCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .strategyCollect(collectParam)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {
                                        }

                                        @Override
                                        public void handlerError(String code, String msg) {
                                            revertCollect(item, msg);
                                        }
                                    });
                            break;
                        case 9:
                        case 10:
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
                                        public void handlerError(String code, String msg) {
                                            revertCollect(item, msg);
                                        }
                                    });
                            break;
                    }
                    // Redraws the row at once to show the optimistic state, using the holder's
                    // adapter position, which already counts headers.
                    notifyItemChanged(helper.getAdapterPosition());
                });
            } else {
                helper.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
        }

        /*图文，攻略或活动跳转*/
        helper.getView(R.id.ll_home_recommend_data).setOnClickListener(v -> {
            // Records the tapped row and id before any routing, so they are set even when the type
            // matches no case or the type is null.
            needPosition = helper.getAdapterPosition();
            itemId = String.valueOf(item.getId());
            if (item.getTypeCate() != null) {
                switch (item.getTypeCate()) {
                    // Each detail screen is opened from the topmost activity in ActivityStack with
                    // request code 1, and receives the adapter position and the item id as
                    // detail_id.
                    case 1:/*攻略*/
                        ARouter.getInstance()
                                .build("/qz/RaidersDetailsActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(item.getId()))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    // Type 5 logs an analytics event tagged with the context's class name, then
                    // passes the item URL to JCScheme. The context must be an Activity for that
                    // cast.
                    case 5:/*活动*/
                        MobclickAgent.onEvent(getContext(), "main_recommend_adv", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        JCScheme.getInstance().handle((Activity) getContext(), item.getUrl());
                        break;
                    case 6:
                        ARouter.getInstance()
                                .build("/qz/FeaturedCaseDetailActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(item.getId()))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    // Besides position and id, this route passes fixed extras: pic_from 3, an
                    // empty tag and recommend_type 0.
                    case 2:/*图文*/
                        MobclickAgent.onEvent(getContext(), "main_flow_mtdetail", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        ARouter.getInstance()
                                .build("/qz/BeautifulPictureActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(item.getId()))
                                .withInt("pic_from", 3)
                                .withString("tag", "")
                                .withInt("recommend_type", 0)
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    // Type 9 uses the same position and detail_id extras as types 1 and 6, on its
                    // own route.
                    case 9:
                        ARouter.getInstance()
                                .build("/qz/GraphicDynamicActivity")
                                .withInt("position", helper.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 10:
                        // Type 10 checks the network before fetching, and shows a toast and
                        // returns when it is offline.
                        if (!NetUtils.isNetworkAvailable()) {
                            toast(R.string.common_request_no_network);
                            return;
                        }
                        // Fetches the video's details first and opens the player only after a
                        // successful result.
                        RetrofitClient.getInstance().create(ApiService.class)
                                .circleVideoDetails(item.getId() + "")
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean circleListBean) {
                                        Bundle bundle = new Bundle();
                                        // The player gets a one-item list, so its position is
                                        // always 0 whatever row was tapped.
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                        bundle.putInt(Constant.POSITION, 0);/*第几条*/
                                        // The id must be a numeric string here, or parseInt throws
                                        // inside onResult.
                                        bundle.putInt("VideoId", Integer.parseInt(item.getId()));/*视频ID*/
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                                        // The player is started from the topmost activity in
                                        // ActivityStack, not from the adapter's context.
                                        IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                                    }

                                    @Override
                                    public void handlerError(String code, String msg) {
                                        // On failure only the server's message is shown, and no
                                        // screen is opened.
                                        toast(msg);
                                    }
                                });
                        break;
                }
            }
        });
    }
}
