/*
 * Binds the cards of a feed list. Each card gets a cover image sized to half the screen width, a
 * badge, a title that falls back to the content, a topic and tags. Only type categories 6, 9 and
 * 10 also get an owner row with a collect toggle. A collect tap checks login, flips the item's
 * collect flag and count at once, and sends the request that matches getTypeCate; handlerError
 * then calls revertCollect to undo the flip. A card tap stores the holder position and item id in
 * needPosition and itemId, which getPosition and getItemId later return, and then opens a screen
 * chosen by the type category.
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
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Every row uses the same layout, and the toast(...) calls in the click handlers come from
 * ToastAction.
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicAdapterBean, BaseViewHolder> implements ToastAction {

    /**
     * Id of the last tapped card, stored as a string. It stays null until the first tap.
     */
    String itemId;
    /**
     * Adapter position of the last tapped card. It is 0 before any tap and can be
     * RecyclerView.NO_POSITION (-1) if the holder was detached at tap time.
     */
    int needPosition;

    public DynamicAdapter() {
        super(R.layout.adapter_home_recommend);
    }

    /**
     * Runs on every bind of a recycled holder, so each branch below sets the visibility of the
     * views it controls. Both click listeners are replaced on every bind so they capture the
     * current item and holder.
     */
    @Override
    protected void convert(BaseViewHolder holder, DynamicAdapterBean item) {
        //封面
        Glide.with(getContext())
                .load(item.getCoverImage())
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL)
                .into((ImageView) holder.getView(R.id.img_home_recommend_data_cover));
        //资讯/案例为多图时，展示角标
        try {
            // getTypeCate returns a boxed value, so a null category throws on unboxing here and
            // lands in the catch below. Categories 6, 9 and 2 show the multi-image badge only when
            // the count is above 1: a count of 3 shows it, while a count of 1 or null hides it.
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 2) {
                if (item.getCount() != null && item.getCount() > 1) {
                    holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, (ImageView) holder.getView(R.id.img_home_recommend_data_flag));
                } else
                    holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
            } else if (item.getTypeCate() == 10) {
                // Category 10 always shows the video badge, whatever its count.
                holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, (ImageView) holder.getView(R.id.img_home_recommend_data_flag));
            } else
                holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Logged, and the badge is hidden so a recycled holder does not keep the previous badge.
            LogUtil.d(e.toString());
            holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
        }
        //标题
        //标题为空时，将内容作为标题设置
        if (item.getTitle() != null && item.getTitle().length() > 0) {
            // The title comes from getTitle, then getContent if the title is null or empty. If
            // both are missing, the view is hidden and its text cleared.
            holder.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_title, item.getTitle());
        } else if (item.getContent() != null && item.getContent().length() > 0) {
            holder.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_title, item.getContent());
        } else {
            holder.getView(R.id.tv_home_recommend_data_title).setVisibility(View.GONE);
            holder.setText(R.id.tv_home_recommend_data_title, "");
        }

        if (item.getTopicName() != null && item.getTopicName().length() > 0) {
            holder.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.VISIBLE);
            // The topic is shown with a leading "#", and a null or empty topic hides the view.
            holder.setText(R.id.tv_home_recommend_data_topic, "#" + item.getTopicName());
        } else {
            holder.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.GONE);
        }
        //标签
        if (item.getTags() != null && item.getTags().size() > 0) {
            // Each tag name is followed by " | ". The last "|" is then deleted, so tags A and B
            // become "A | B | " and then "A | B  " with two trailing spaces. The last "|" is
            // always the appended separator, even if a name contains one.
            StringBuilder sb = new StringBuilder();
            for (DynamicAdapterBean.Tags item_ : item.getTags()) {
                sb.append(item_.getName());
                sb.append(" ");
                sb.append("|");
                sb.append(" ");
            }
            holder.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_tags, sb.deleteCharAt(sb.lastIndexOf("|")));
        } else
            holder.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.GONE);

        //下部分
        if (item.getTypeCate() != null) {
            // The owner row with avatar, name and collect toggle exists only for categories 6, 9
            // and 10. The collect listener is therefore set only for these, and a null category
            // hides the row.
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 10) {
                holder.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.VISIBLE);
                GlideUtil.loadRoundedCenterImage(getContext(),
                        item.getOwnerLogo() != null ? item.getOwnerLogo() : "",
                        ((ImageView) holder.getView(R.id.img_home_recommend_data_owner)), 100, R.drawable.icon_avatar_default);
                // The nickname wins whenever it is non-null, even if empty. The owner name is used
                // only when the nickname is null.
                holder.setText(R.id.tv_home_recommend_data_owner, item.getNickname() == null ? item.getOwnerName() : item.getNickname());

                holder.setText(R.id.tv_home_recommend_data_collect, APKUtil.changeCollect(item.getCollects()));
                // A collect flag of 1 means collected (highlight colour, filled icon) and 2 means
                // not collected (grey, empty icon). Any other value leaves the colour and icon as
                // they were.
                if (item.isCollect() == 2) {
                    holder.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_969696));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, ((ImageView) holder.getView(R.id.img_home_recommend_data_collect)));
                } else if (item.isCollect() == 1) {
                    holder.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_FFBE00));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, ((ImageView) holder.getView(R.id.img_home_recommend_data_collect)));
                }

                // Assigned on every bind, so the lambda always acts on the item and holder of this
                // bind.
                holder.getView(R.id.ll_collection).setOnClickListener(v -> {
                    // Returns at once when ClickChecker.check reports the click should be ignored.
                    if (ClickChecker.check(v)) return;
                    // A user who is not logged in gets the login dialog and no state change. This
                    // needs the adapter's context to be a FragmentActivity for the cast.
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
                        return ;
                    }
                    // The state flips locally before any request, so the row redraws immediately.
                    // A failed request below flips it back.
                    item.setCollect(item.isCollect() == 1 ? 2 : 1);
                    // The count follows the already flipped flag. With 5 collects and flag 2, the
                    // flag becomes 1 and the count 6; with flag 1, the flag becomes 2 and the
                    // count 4.
                    item.setCollects(item.isCollect() == 1 ? item.getCollects() + 1 : item.getCollects() - 1);

                    // Chooses the request by category. Each request sends the new flag, not the
                    // old one. The four request forms differ by endpoint and parameter shape.
                    switch (item.getTypeCate()) {
                        case 1://装修攻略
                            // The id goes as a string, together with the flag just set.
                            CollectParam collectParam = new CollectParam(String.valueOf(item.getId()), item.isCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .strategyCollect(collectParam)
                                    .compose(RxUtils.schedulersTransformer()) //线程调度
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String s) {
                                            // The toast text is chosen from the item's flag when
                                            // the response arrives.
                                            ToastHelper.showToast(getContext(), item.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                                        }

                                        @Override
                                        public void handlerError(String resultCode, String errorMsg) {
                                            // Undoes the optimistic flip in the item and redraws
                                            // the row.
                                            revertCollect(item, holder);
                                        }
                                    });
                            break;
                        case 2://图文
                            CollectParam param = new CollectParam(String.valueOf(item.getId()), item.isCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .pictureCollect(param)
                                    .compose(RxUtils.schedulersTransformer()) //线程调度
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String result) {
                                            ToastHelper.showToast(getContext(), item.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                                        }

                                        @Override
                                        public void handlerError(String resultCode, String errorMsg) {
                                            revertCollect(item, holder);
                                        }
                                    });
                            break;
                        case 6://案例
                            // Category 6 passes the id and flag directly rather than in a
                            // parameter object.
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .doCollect(String.valueOf(item.getId()), item.isCollect())
                                    .compose(RxUtils.schedulersTransformer()) //线程调度
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String result) {
                                            ToastHelper.showToast(getContext(), item.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                                        }

                                        @Override
                                        public void handlerError(String resultCode, String errorMsg) {
                                            revertCollect(item, holder);
                                        }
                                    });
                            break;
                        case 9://图库
                        case 10://视频
                            // Categories 9 and 10 share one call, and DoLikeParam carries the
                            // category to tell them apart.
                            DoLikeParam mLikeParam = new DoLikeParam(String.valueOf(item.getId()), item.getTypeCate(), item.isCollect());
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .doCollect(mLikeParam)
                                    .compose(RxUtils.schedulersTransformer()) //线程调度
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<String>() {
                                        @Override
                                        public void onResult(String result) {
                                            ToastHelper.showToast(getContext(), item.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                                        }

                                        @Override
                                        public void handlerError(String resultCode, String errorMsg) {
                                            revertCollect(item, holder);
                                        }
                                    });
                            break;

                    }
                    // Redraws the row as soon as the request is sent, without waiting for the
                    // response.
                    notifyItemChanged(holder.getAdapterPosition());
                });
            } else {
                holder.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
            }
        } else
            holder.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
        // Whole-card tap. It runs even for a null category, in which case it only records the
        // position and id.
        holder.getView(R.id.ll_home_recommend_data).setOnClickListener(v -> {
            // Position and id are stored before navigating, so getPosition and getItemId report
            // this card from the moment of the tap.
            needPosition = holder.getAdapterPosition();
            itemId = String.valueOf(item.getId());
            if (item.getTypeCate() != null) {
                switch (item.getTypeCate()) {
                    case 1://装修攻略
                        // ARouter opens the detail screen from the top activity in ActivityStack
                        // with request code 1, so that activity can receive a result. The extras
                        // are the adapter position and the id as "detail_id".
                        ARouter.getInstance()
                                .build("/qz/RaidersDetailsActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 10://视频
                        // Without a network, only a toast is shown and no request is made.
                        if (!NetUtils.isNetworkAvailable()) {
                            toast(R.string.common_request_no_network);
                            return;
                        }
                        // Loads the video details first, and opens ActivityTikTok only from
                        // onResult with the loaded bean.
                        RetrofitClient.getInstance().create(ApiService.class)
                                .circleVideoDetails(item.getId() + "")
                                .compose(RxUtils.schedulersTransformer()) //线程调度
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean circleListBean) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                        bundle.putInt(Constant.POSITION, 0);
                                        // getId is a string here, so Integer.parseInt throws
                                        // NumberFormatException inside onResult if the id is not a
                                        // decimal number.
                                        bundle.putInt("VideoId", Integer.parseInt(item.getId()));
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                                        IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                                    }

                                    @Override
                                    public void handlerError(String resultCode, String errorMsg) {
                                        // On failure the server's message is toasted and no screen
                                        // opens.
                                        toast(errorMsg);
                                    }
                                });
                        break;
                    case 2://图文
                        // Logs an analytics event whose "frompage" is the simple class name of the
                        // adapter's context.
                        MobclickAgent.onEvent(getContext(), "main_flow_mtdetail", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        ARouter.getInstance()
                                .build("/qz/BeautifulPictureActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .withInt("pic_from", 3)
                                .withString("tag", "")
                                .withInt("recommend_type", 0)
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    case 5://广告
                        MobclickAgent.onEvent(getContext(), "main_recommend_adv", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        // Ad cards pass their URL to JCScheme, which needs the adapter's context
                        // to be an Activity.
                        JCScheme.getInstance().handle((Activity) getContext(), item.getUrl());
                        break;
                    case 6://案例
                        ARouter.getInstance()
                                .build("/qz/FeaturedCaseDetailActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    // Category values with no case here, such as 3 or 7, do nothing beyond
                    // recording position and id.
                    case 9://图库
                        ARouter.getInstance()
                                .build("/qz/GraphicDynamicActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                }
            }
        });


    }

    /**
     * Applies the same flip rule a second time, which restores the values from before the tap. If
     * the tap moved flag 2 with 5 collects to 1 with 6, this sets flag 2 and count 5. It redraws
     * at the holder's current position, which may differ from the one at tap time if the list
     * changed.
     */
    private void revertCollect(DynamicAdapterBean item, BaseViewHolder holder) {
        item.setCollect(item.isCollect() == 1 ? 2 : 1);
        item.setCollects(item.isCollect() == 1 ? item.getCollects() + 1 : item.getCollects() - 1);
        notifyItemChanged(holder.getAdapterPosition());
    }

    /**
     * Position saved by the last card tap: 0 before any tap, and possibly -1.
     */
    public int getPosition() {
        return needPosition;

    }

    /**
     * Id saved by the last card tap, or null before any tap.
     */
    public String getItemId() {
        return itemId;
    }
}
