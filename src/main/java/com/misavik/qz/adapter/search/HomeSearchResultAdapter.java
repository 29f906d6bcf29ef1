/*
 * Binds search-result items into one row layout and uses the numeric typeCate to choose the flag,
 * whether the owner row shows, and where a tap leads. For types 6, 9 and 10 the owner row carries
 * a collect toggle. It flips the bean's state and count, rebinds the row, and posts the new state
 * to the endpoint for that type. For types 6, 9 and 10 a failure calls revertCollect. Tapping a
 * row stores its position and id for getPosition and getItemId, then opens a detail screen by
 * ARouter path, hands an ad URL to JCScheme, or loads video details before starting the player.
 */
package com.misavik.qz.adapter.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.bean.request.HomeSearchResultBean;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

public  class HomeSearchResultAdapter extends BaseQuickAdapter<HomeSearchResultBean, BaseViewHolder> {

    public HomeSearchResultAdapter() {
        // Every result uses this one layout, and the typeCate branches only toggle the visibility
        // of views inside it.
        super(R.layout.adapter_home_search_result);
    }

    /**
     * Adapter position saved by the last row tap. It is 0 until the first tap.
     */
    int needPosition;
    /**
     * Id of the last tapped row. It is null until the first tap.
     */
    String itemId;
    public int getPosition() {
        return needPosition;
    }
    public String getItemId(){
        return itemId;
    }
    /**
     * Applies the same flip and count step as the click handler, which undoes a 1/2 flip. For
     * example, 2→1 with count 5→6 reverts to state 2 with count 5. The row is found through
     * indexOf in the current data, not through a bound holder, so a shifted list still refreshes
     * the right row. The header count is added because adapter positions include header views. If
     * the item is gone (index -1), nothing is refreshed.
     */
    private void revertCollect(HomeSearchResultBean bean) {
        bean.setIsCollect(bean.getIsCollect() == 1 ? 2 : 1);
        bean.setCollects(bean.getIsCollect() == 1 ? bean.getCollects() + 1 : bean.getCollects() - 1);
        int index = getData().indexOf(bean);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }
    @Override
    protected void convert(BaseViewHolder holder, HomeSearchResultBean bean) {
        // Cover decoded at half the screen width and original height, with the placeholder shown
        // while loading and on error.
        Glide.with(getContext())
                .load(bean.getImgPath())
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL)
                .into((ImageView) holder.getView(R.id.img_home_search_result_cover));
        ImageView imv = holder.getView(R.id.img_home_search_result_flag);
        // A null typeCate makes the Integer comparison throw during unboxing. The exception is
        // logged and the flag view is left as it was.
        try {
            // Types 2, 6 and 9 show the multi-image flag only when count is above 1. Type 10
            // always shows the video flag. Every other type hides it.
            if (bean.getTypeCate() == 6 || bean.getTypeCate() == 9||bean.getTypeCate()==2) {
                if (bean.getCount() != null && bean.getCount() > 1) {
                    holder.getView(R.id.img_home_search_result_flag).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, imv);
                } else {
                    holder.getView(R.id.img_home_search_result_flag).setVisibility(View.INVISIBLE);
                }
            } else if (bean.getTypeCate() == 10) {
                holder.getView(R.id.img_home_search_result_flag).setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, imv);
            } else {
                holder.getView(R.id.img_home_search_result_flag).setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            LogUtil.d(e.toString());
        }
        // The title falls back to the content. When both are empty the view is removed and its
        // text cleared, for recycled rows.
        if (bean.getTitle() != null && bean.getTitle().length() > 0) {
            holder.getView(R.id.tv_home_search_result_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_title, bean.getTitle());
        }else if(bean.getContent() != null && bean.getContent().length() > 0){
            holder.getView(R.id.tv_home_search_result_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_title, bean.getContent());
        }else {
            holder.getView(R.id.tv_home_search_result_title).setVisibility(View.GONE);
            holder.setText(R.id.tv_home_search_result_title, "");
        }
        if (bean.getTopicName() != null && bean.getTopicName().length() > 0) {
            holder.getView(R.id.tv_home_search_result_topic).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_topic, "#" + bean.getTopicName());
        } else {
            holder.getView(R.id.tv_home_search_result_topic).setVisibility(View.GONE);
        }
        // Each tag is followed by " | ", and the last "|" is then deleted. Tags [a, b] build "a |
        // b | " and display as "a | b  ", with two trailing spaces.
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            StringBuilder builder = new StringBuilder();

            for (int i =0; i < bean.getTags().size(); i++) {
                builder.append(bean.getTags().get(i));
                builder.append(" ");
                builder.append("|");
                builder.append(" ");
            }
            holder.getView(R.id.tv_home_search_result_tags).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_tags,builder.deleteCharAt(builder.lastIndexOf("|")));
        }else {
            holder.getView(R.id.tv_home_search_result_tags).setVisibility(View.GONE);
        }
        // The owner row and collect toggle appear only for types 6, 9 and 10. A null typeCate or
        // any other type removes them.
        if (bean.getTypeCate() != null) {
            if (bean.getTypeCate() == 6 || bean.getTypeCate() == 9 || bean.getTypeCate() == 10) {
                holder.getView(R.id.rl_home_search_result_owner).setVisibility(View.VISIBLE);
                // A null logo is passed as an empty string, so the default avatar drawable is what
                // the loader has to fall back on.
                GlideUtil.loadRoundedCenterImage(getContext(), bean.getOwnerLogo() == null ? "" : bean.getOwnerLogo(), (ImageView) holder.getView(R.id.img_home_search_result_owner), 100, R.drawable.icon_avatar_default);
                holder.setText(R.id.tv_home_search_result_owner, bean.getOwnerName() != null ? bean.getOwnerName() : "");
                holder.setText(R.id.tv_home_search_result_collect, APKUtil.changeCollect(bean.getCollects()));
                // State 2 draws grey and state 1 draws yellow. Any other value sets neither the
                // colour nor the icon.
                if (bean.getIsCollect() == 2) {
                    holder.setTextColor(R.id.tv_home_search_result_collect, CommonUtil.getColor(R.color.color_969696));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, (ImageView) holder.getView(R.id.img_home_search_result_collect));
                } else if (bean.getIsCollect() == 1) {
                    holder.setTextColor(R.id.tv_home_search_result_collect, CommonUtil.getColor(R.color.color_FFBE00));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, (ImageView) holder.getView(R.id.img_home_search_result_collect));
                }
                holder.getView(R.id.ll_home_search_collection).setOnClickListener(view -> {
                    // When ClickChecker.check returns true the tap is dropped with no state
                    // change.
                    if (ClickChecker.check(view)) return;
                    //判断登录
                    if (!Utils.checkLogin()) {
                        Utils.goToLogin((FragmentActivity) getContext());
                        return;
                    }
                    // 1 becomes 2 and any other value becomes 1, and the count moves with it. For
                    // example, state 2 with count 3 becomes state 1 with count 4.
                    bean.setIsCollect(bean.getIsCollect() == 1 ? 2 : 1);
                    bean.setCollects(bean.getIsCollect() == 1 ? bean.getCollects() + 1 : bean.getCollects() - 1);
                    ToastHelper.showToast(
                        getContext(),
                        bean.getIsCollect() == 1 ?
                            CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                    // Each content type posts to its own collect endpoint with the already-flipped
                    // state. A failed request reverts the bean.
                    switch (bean.getTypeCate()) {
                        // Posts the id and the flipped state to the strategy collect endpoint.
                        case 1: // 攻略详情
                            CollectParam strategyParam = new CollectParam(bean.getId(), bean.getIsCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                             .strategyCollect(strategyParam)
                             .compose(RxUtils.schedulersTransformer())
                             .compose(RxUtils.exceptionTransformer())
                             .subscribe(new ApiDisposableObserver<String>() {
                                 @Override
                                 public void onResult(String data) {

                                 }
                                 @Override
                                 public void handlerError(String code, String message) {
                                 }
                             });
                            break;
                        // Posts the id and the flipped state to the picture collect endpoint.
                        case 2:
                            //收藏
                            CollectParam param1 = new CollectParam(bean.getId(), bean.getIsCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                .pictureCollect(param1)
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<String>() {
                                    @Override
                                    public void onResult(String data) {

                                    }
                                    @Override
                                    public void handlerError(String code, String message) {
                                    }
                                });

                            break;
                        // No request is made, so the flip stays local to this bean.
                        case 3://套餐详情
                            break;
                        case 6://精选案列详情 infolist键：typeCate值：6
                            // Uses the doCollect overload that takes the id and the state
                            // directly.
                            RetrofitClient.getInstance().create(ApiService.class)
                                .doCollect(bean.getId(),bean.getIsCollect())
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<String>() {
                                    @Override
                                    public void onResult(String data) {

                                    }
                                    @Override
                                    public void handlerError(String code, String message) {
                                        revertCollect(bean);
                                        toast(message);
                                    }
                                });
                            break;
                        // No request is made, so the flip stays local to this bean.
                        case 5://营销广告
                            break;
                        case 9://效果图，效果图赛场社区
                        case 10:
                            // Types 9 and 10 share one call, and the typeCate itself goes in as
                            // the second argument, so a video item sends 10.
                            DoLikeParam param = new DoLikeParam(bean.getId(), bean.getTypeCate(), bean.getIsCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .doCollect(param)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String data) {

                                        }
                                        @Override
                                        public void handlerError(String code, String message) {
                                            revertCollect(bean);
                                            toast(message);
                                        }
                                    });
                            break;
                    }
                    // Runs right after the switch starts its asynchronous request, so the flipped
                    // state is drawn before any response. revertCollect redraws the row if the
                    // request fails.
                    notifyItemChanged(holder.getAdapterPosition());
                });
            } else {
                holder.getView(R.id.rl_home_search_result_owner).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.rl_home_search_result_owner).setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_home_search_result_data).setOnClickListener(v -> {
            // Saved before navigating so callers can tell which result was opened.
            needPosition = holder.getAdapterPosition();
            itemId = bean.getId();
            // A tap on a row with a null typeCate does nothing.
            if (bean.getTypeCate() != null) {
                switch (bean.getTypeCate()) {
                    case 1: // 攻略详情
                        // Each ARouter detail screen gets the position and detail_id and is
                        // started for a result with request code 1 from the top activity in
                        // ActivityStack.
                        ARouter.getInstance().build("/qz/RaidersDetailsActivity")
                                .withInt("position",holder.getAdapterPosition())
                                .withString("detail_id",bean.getId())
                                .navigation(ActivityStack.getInstance()
                                        .getLastActivity(), 1);
                        break;
                    case 2:
                        //图文
                        /** 封装统计event */
                        MobclickAgent.onEvent(getContext(), "main_flow_mtdetail",new UtilMap().putX("frompage",getContext().getClass().getSimpleName()));
                        // Besides position and detail_id, this screen gets pic_from 3, an empty
                        // tag and recommend_type 0.
                        ARouter.getInstance().build("/qz/BeautifulPictureActivity")
                                        .withInt("position",holder.getAdapterPosition())
                                        .withString("detail_id",bean.getId())
                                        .withInt("pic_from",3)
                                        .withString("tag","")
                                        .withInt("recommend_type",0)
                                        .navigation(ActivityStack.getInstance()
                                                .getLastActivity(), 1);
                        break;
                    case 3://套餐详情
                        break;
                    case 6://精选案列详情 infolist键：typeCate值：6
                        ARouter.getInstance().build("/qz/FeaturedCaseDetailActivity")
                                .withInt("position",holder.getAdapterPosition())
                                .withString("detail_id",bean.getId())
                                .navigation(ActivityStack.getInstance()
                                        .getLastActivity(), 1);
                        break;
                    case 5://营销广告
                        // Logs an analytics event, then passes the item URL to JCScheme. The
                        // context must be an Activity for the cast.
                        UtilMap utilMap = new UtilMap();
                        /** 封装统计event */
                        MobclickAgent.onEvent(getContext(), "main_recommend_adv",utilMap.putX("frompage",getContext().getClass().getSimpleName()));
                        JCScheme.getInstance().handle((Activity) getContext(), bean.getUrl());

                        break;
                    case 9://效果图，效果图赛场社区
                        ARouter.getInstance().build("/qz/GraphicDynamicActivity")
                                .withInt("position",holder.getAdapterPosition())
                                .withString("detail_id",bean.getId())
                                .navigation(ActivityStack.getInstance()
                                        .getLastActivity(), 1);
                        break;
                    case 10://视频
                        // The player opens only after the details load. Errors show a toast
                        // instead.
                        RetrofitClient.getInstance().create(ApiService.class)
                                .circleVideoDetails(bean.getId())
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean circleDataBean) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM,0);
                                        bundle.putInt(Constant.POSITION, 0);
                                        // The id has to be numeric text here, since
                                        // Integer.parseInt throws on anything else.
                                        bundle.putInt("VideoId",Integer.parseInt(bean.getId()));
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleDataBean);
                                        IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class,bundle);
                                    }

                                    @Override
                                    public void handlerError(String code, String message) {
                                        toast(message);
                                    }
                                });
                        break;
                    // Type 11 has no tap action, and types 3 and 5 have no collect action either.
                    case 11://专题
                        break;
                }
            }
        });
    }
}
