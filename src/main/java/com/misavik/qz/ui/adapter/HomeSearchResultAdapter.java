/*
 * Binds home search results into rows of a BaseQuickAdapter list, with a cover image, a type
 * badge, a title, a topic, tags and, for some types, an owner bar with a collect toggle. convert
 * runs on every bind and reads each row's HomeSearchResultBean. Tapping the collect area changes
 * the bean's collect state and count at once, sends the request, then rebinds the row from the
 * changed bean. Tapping the data area records the row's position and id in two fields, then opens
 * a detail screen chosen by the type code. Other classes can read those two fields later through
 * getPosition and getItemId.
 */
package com.misavik.qz.ui.adapter;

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
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 首页搜索结果
 */
public class HomeSearchResultAdapter extends BaseQuickAdapter<HomeSearchResultBean, BaseViewHolder> {

    /**
     * Adapter position of the row last tapped in the data area, set before navigation; stays 0
     * until the first tap.
     */
    int needPosition;
    /**
     * Id of the bean last tapped in the data area; null until the first tap.
     */
    String itemId;

    /**
     * Every row uses the single adapter_home_search_result layout, so convert must set or hide
     * every optional view on each bind.
     */
    public HomeSearchResultAdapter() {
        super(R.layout.adapter_home_search_result);
    }


    /**
     * Called for each bound row; because holders are reused, every branch below sets visibility
     * explicitly so a row never shows the previous bean's badge, title, topic or tags.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeSearchResultBean bean) {

        //封面
        Glide.with(getContext()).load(bean.getImgPath()).placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL).into((ImageView) holder.getView(R.id.img_home_search_result_cover));

        //类型标识
        try {
            // getTypeCate is compared against null further down, so it returns a boxed Integer. A
            // null type makes this comparison throw a NullPointerException, which is caught and
            // logged, and the badge keeps whatever visibility the reused view had. Types 6, 9 and
            // 2 get the multi-image badge only when count is above 1; for example, count 3 shows
            // it, while count 1 or null hides it.
            if (bean.getTypeCate() == 6 || bean.getTypeCate() == 9 || bean.getTypeCate() == 2) {
                if (bean.getCount() != null && bean.getCount() > 1) {
                    holder.getView(R.id.img_home_search_result_flag).setVisibility(View.VISIBLE);

                    GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, (ImageView) holder.getView(R.id.img_home_search_result_flag));
                } else {
                    holder.getView(R.id.img_home_search_result_flag).setVisibility(View.INVISIBLE);
                }
            } else if (bean.getTypeCate() == 10) {
                // Type 10 always gets the video badge, with no count check.
                holder.getView(R.id.img_home_search_result_flag).setVisibility(View.VISIBLE);

                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, (ImageView) holder.getView(R.id.img_home_search_result_flag));

            } else {
                holder.getView(R.id.img_home_search_result_flag).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }

        //标题
        if (bean.getTitle() != null && bean.getTitle().length() > 0) {
            // The title falls back to the content text when the title is null or empty.
            holder.getView(R.id.tv_home_search_result_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_title, bean.getTitle());
        } else if (bean.getContent() != null && bean.getContent().length() > 0) {
            holder.getView(R.id.tv_home_search_result_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_title, bean.getContent());
        } else {
            // Clearing the text as well as hiding the view keeps a reused holder from keeping the
            // old title.
            holder.getView(R.id.tv_home_search_result_title).setVisibility(View.GONE);
            holder.setText(R.id.tv_home_search_result_title, "");
        }

        //话题
        if (bean.getTopicName() != null && bean.getTopicName().length() > 0) {
            holder.getView(R.id.tv_home_search_result_topic).setVisibility(View.VISIBLE);
            // The topic name is shown with a leading "#".
            holder.setText(R.id.tv_home_search_result_topic, "#" + bean.getTopicName());
        } else {
            holder.getView(R.id.tv_home_search_result_topic).setVisibility(View.GONE);
        }

        //标签
        if (bean.getTags() != null && bean.getTags().size() > 0) {

            // Each tag is followed by " | ". Deleting the last "|" removes only the final
            // separator. For example, tags a and b build "a | b | ", which becomes "a | b  " with
            // two trailing spaces.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bean.getTags().size(); i++) {
                builder.append(bean.getTags().get(i)).append(" ").append("|").append(" ");
            }
            holder.getView(R.id.tv_home_search_result_tags).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_search_result_tags, builder.deleteCharAt(builder.lastIndexOf("|")));
        } else {
            holder.getView(R.id.tv_home_search_result_tags).setVisibility(View.GONE);
        }

        //动态，案例，视频显示发布者昵称和收藏数
        if (bean.getTypeCate() != null) {
            // The owner bar is shown only for types 6, 9 and 10. A null type is handled by the
            // outer else branch, so getTypeCate is never unboxed from null here.
            if (bean.getTypeCate() == 6 || bean.getTypeCate() == 9 || bean.getTypeCate() == 10) {
                holder.getView(R.id.rl_home_search_result_owner).setVisibility(View.VISIBLE);

                //头像
                GlideUtil.loadRoundedCenterImage(getContext(), bean.getOwnerLogo() == null ? "" : bean.getOwnerLogo(), (ImageView) holder.getView(R.id.img_home_search_result_owner), 100, R.drawable.icon_avatar_default);

                //昵称
                holder.setText(R.id.tv_home_search_result_owner, bean.getOwnerName() != null ? bean.getOwnerName() : "");

                //收藏
                holder.setText(R.id.tv_home_search_result_collect, APKUtil.changeCollect(bean.getCollects()));
                // isCollect uses 1 for collected (yellow text and the filled icon) and 2 for not
                // collected (grey text and the empty icon). Any other value leaves the color and
                // icon from the last bind of this holder.
                if (bean.isCollect() == 2) {
                    holder.setTextColor(R.id.tv_home_search_result_collect, CommonUtil.getColor(R.color.color_969696));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, (ImageView) holder.getView(R.id.img_home_search_result_collect));
                } else if (bean.isCollect() == 1) {
                    holder.setTextColor(R.id.tv_home_search_result_collect, CommonUtil.getColor(R.color.color_FFBE00));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, (ImageView) holder.getView(R.id.img_home_search_result_collect));
                }
                // The listener is replaced on each bind, so it always captures the bean now bound
                // to this holder.
                holder.getView(R.id.ll_home_search_collection).setOnClickListener(view -> {
                    // The click is dropped when ClickChecker.check returns true for this view.
                    if (ClickChecker.check(view)) {
                        return;
                    }
                    // A guest sees the one-key login dialog, and the bean is not changed. The cast
                    // requires the adapter's context to be a FragmentActivity.
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
                        return;
                    }
                    // The state is flipped before the count is changed, and the next line reads
                    // the new state. For example, state 2 with 5 collects becomes state 1 with 6
                    // collects; pressing again gives state 2 with 5 collects.
                    bean.setCollect(bean.isCollect() == 1 ? 2 : 1);
                    bean.setCollects(bean.isCollect() == 1 ? bean.getCollects() + 1 : bean.getCollects() - 1);
                    ToastHelper.showToast(getContext(), bean.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                    // The request is chosen by type. The new state already stored in the bean is
                    // what gets sent, as 1 for collect or 2 for uncollect.
                    switch (bean.getTypeCate()) {
                        case 1: {//攻略
                            // The strategy collect request sends the id and the new state in a
                            // CollectParam.
                            CollectParam param = new CollectParam(bean.getId(), bean.isCollect());
                            RetrofitClient.getInstance().create(ApiService.class).strategyCollect(param)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        // Both callbacks are empty, so the local toggle and toast
                                        // stay as they are whatever the server replies.
                                        @Override
                                        public void onResult(String s) {

                                        }

                                        @Override
                                        public void handlerError(String errorCode, String message) {

                                        }
                                    });
                            break;
                        }
                        case 2: {//美图
                            // The picture collect request uses the same CollectParam shape as the
                            // strategy request.
                            CollectParam param = new CollectParam(bean.getId(), bean.isCollect());
                            RetrofitClient.getInstance().create(ApiService.class).pictureCollect(param)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {

                                        }

                                        @Override
                                        public void handlerError(String errorCode, String message) {

                                        }
                                    });
                            break;
                        }
                        case 6: {//案例
                            // The case collect request passes the id and state as separate
                            // arguments, with no param object.
                            RetrofitClient.getInstance().create(ApiService.class).doCollect(bean.getId(), bean.isCollect())
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {

                                        }

                                        @Override
                                        public void handlerError(String errorCode, String message) {

                                        }
                                    });
                            break;
                        }
                        case 9:
                        case 10: {//动态 视频
                            // Dynamic posts and videos share one request. DoLikeParam also carries
                            // the type code, so the server can tell 9 from 10.
                            DoLikeParam param = new DoLikeParam(bean.getId(), bean.getTypeCate(), bean.isCollect());
                            RetrofitClient.getInstance().create(ApiService.class).doCollect(param)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {

                                        }

                                        @Override
                                        public void handlerError(String errorCode, String message) {

                                        }
                                    });
                            break;
                        }
                    }
                    // Rebinding this row makes convert redraw the count, text color and icon from
                    // the changed bean.
                    this.notifyItemChanged(holder.getAdapterPosition());
                });
            } else {
                holder.getView(R.id.rl_home_search_result_owner).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.rl_home_search_result_owner).setVisibility(View.GONE);
        }

        // Position and id are stored before the switch, so getPosition and getItemId reflect this
        // tap even for types that open no screen.
        holder.getView(R.id.ll_home_search_result_data).setOnClickListener(view -> {
            needPosition = holder.getAdapterPosition();
            itemId = bean.getId();
            if (bean.getTypeCate() != null) {
                switch (bean.getTypeCate()) {
                    case 1://攻略
                        // Detail screens are opened for a result with request code 1 from the top
                        // activity in ActivityStack, so that activity receives the result, not
                        // necessarily this adapter's context.
                        ARouter.getInstance().build("/qz/RaidersDetailsActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", bean.getId())
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 2://美图
                        // An analytics event is logged before opening. frompage is the simple
                        // class name of the adapter's context.
                        MobclickAgent.onEvent(getContext(), "main_flow_mtdetail", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        // Besides the position and id, the picture screen gets pic_from 3, an
                        // empty tag and recommend_type 0.
                        ARouter.getInstance().build("/qz/BeautifulPictureActivity")
                                .withInt("position", holder.getAdapterPosition())//定位item的pos
                                .withString("detail_id", bean.getId())//传递详情id
                                .withInt("pic_from", 3)
                                .withString("tag", "")
                                .withInt("recommend_type", 0)
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 5://广告
                        // Ads open no detail screen. The bean's url is handed to JCScheme, and the
                        // context must be an Activity for the cast.
                        MobclickAgent.onEvent(getContext(), "main_recommend_adv", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        JCScheme.getInstance().handle((Activity) getContext(), bean.getUrl());
                        break;
                    case 6://案例
                        ARouter.getInstance().build("/qz/FeaturedCaseDetailActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", bean.getId())
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 9://动态
                        ARouter.getInstance().build("/qz/GraphicDynamicActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", bean.getId())
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 10://视频
                        // Videos first load the full CircleListBean for this id, and the player
                        // starts only after that request succeeds.
                        RetrofitClient.getInstance().create(ApiService.class).circleVideoDetails(bean.getId())
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean circleListBean) {

                                        Bundle bundle = new Bundle();
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                        // The player gets position 0, and the loaded bean is
                                        // passed as the current item.
                                        bundle.putInt(Constant.POSITION, 0);
                                        // Integer.parseInt throws NumberFormatException unless the
                                        // id is a decimal integer string.
                                        bundle.putInt("VideoId", Integer.parseInt(bean.getId()));
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                                        IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                                    }

                                    @Override
                                    public void handlerError(String s, String s1) {
                                        // On failure the second argument, the message, is passed
                                        // to toast, and no screen opens.
                                        toast(s1);
                                    }
                                });
                        break;
                }
            }
        });
    }

    /**
     * Returns the value recorded on the last data-area tap. It is not updated when rows are later
     * inserted or removed.
     */
    public int getPosition() {
        return needPosition;
    }

    /**
     * Returns the id recorded on the last data-area tap, or null if no row has been tapped yet.
     */
    public String getItemId() {
        return itemId;
    }
}
