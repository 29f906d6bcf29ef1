/*
 * Binds each HomeRecommendBean to one feed card: a cover image, a badge chosen by the numeric type
 * code, a title that falls back to content, a topic, a tag line, and an owner row with a collect
 * toggle for types 6, 9 and 10. The collect click changes the item at once, shows a toast, sends a
 * request whose endpoint depends on the type, and rebinds the row. The card click records the
 * clicked position and id in two fields, which callers can read later through getPosition and
 * getItemId. It then either opens a detail screen through ARouter with request code 1, hands a URL
 * to JCScheme, or loads video details before starting the player.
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
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * One layout serves every item; the type code read from each item decides which views show and
 * what a click does.
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> implements ToastAction {
    /**
     * Adapter position of the last clicked card; it is 0 until the first click, and it can be -1
     * if the holder had no position at click time.
     */
    int needPosition;
    /**
     * Id of the last clicked card as a string; it is null until the first click.
     */
    String itemId;

    public HomeRecommendAdapter() {
        super(R.layout.adapter_home_recommend);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean item) {
        // The decode width is half the screen width with the original height kept, so on a
        // 1080-pixel screen the cover is requested 540 pixels wide; the placeholder drawable shows
        // while loading and also on failure.
        Glide.with(getContext())
                .load(item.getCoverImage())
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL)
                .into((ImageView) holder.getView(R.id.img_home_recommend_data_cover));
        // getTypeCate returns a boxed value, as the null check further down shows, so a null type
        // throws here on unboxing; the empty catch swallows it and leaves the badge as the
        // recycled view had it.
        try {
            // Types 6, 9 and 2 get the multi-image badge only when count is above 1, so a count of
            // 3 shows it and a count of 1 or null hides it. INVISIBLE keeps the badge's layout
            // space.
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 2) {
                if (item.getCount() != null && item.getCount() > 1) {
                    holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, (ImageView) holder.getView(R.id.img_home_recommend_data_flag));
                } else {
                    holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
                }
            } else if (item.getTypeCate() == 10) {
                holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, (ImageView) holder.getView(R.id.img_home_recommend_data_flag));
            } else {
                holder.getView(R.id.img_home_recommend_data_flag).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }

        // Title wins over content; when both are null or empty the view is hidden and its text
        // cleared, so a recycled holder does not keep the previous item's text.
        if (item.getTitle() != null && item.getTitle().length() > 0) {
            holder.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_title, item.getTitle());
        } else if (item.getContent() != null && item.getContent().length() > 0) {
            holder.getView(R.id.tv_home_recommend_data_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_title, item.getContent());
        } else {
            holder.getView(R.id.tv_home_recommend_data_title).setVisibility(View.GONE);
            holder.setText(R.id.tv_home_recommend_data_title, "");
        }

        // The topic is shown with a leading "#" and hidden when it is null or empty.
        if (item.getTopicName() != null && item.getTopicName().length() > 0) {
            holder.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_topic, "#" + item.getTopicName());
        } else {
            holder.getView(R.id.tv_home_recommend_data_topic).setVisibility(View.GONE);
        }

        // Each tag name is followed by " | ", and then the last "|" is deleted. For tags A and B
        // the builder holds "A | B | ", and the result is "A | B" followed by two spaces.
        if (item.getTags() != null && item.getTags().size() > 0) {
            StringBuilder labels = new StringBuilder();
            for (HomeRecommendBean.Tags tag : item.getTags()) {
                labels.append(tag.getName());
                labels.append(" ");
                labels.append("|");
                labels.append(" ");
            }
            holder.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_recommend_data_tags, labels.deleteCharAt(labels.lastIndexOf("|")));
        } else {
            holder.getView(R.id.tv_home_recommend_data_tags).setVisibility(View.GONE);
        }

        // The owner row and its collect listener are set up only for types 6, 9 and 10; a null
        // type or any other type hides the row.
        if (item.getTypeCate() != null) {
            if (item.getTypeCate() == 6 || item.getTypeCate() == 9 || item.getTypeCate() == 10) {
                holder.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.VISIBLE);
                // A null logo becomes an empty string, and the default avatar drawable is passed
                // as the fallback; 100 is passed as the rounding argument.
                GlideUtil.loadRoundedCenterImage(getContext(),
                        (item.getOwnerLogo() != null) ? item.getOwnerLogo() : "",
                        (ImageView) holder.getView(R.id.img_home_recommend_data_owner),
                        100,
                        R.drawable.icon_avatar_default);
                // Nickname is used whenever it is non-null, even if empty; otherwise the owner
                // name is shown.
                holder.setText(R.id.tv_home_recommend_data_owner,
                        (item.getNickname() == null ? item.getOwnerName() : item.getNickname()));
                holder.setText(R.id.tv_home_recommend_data_collect, APKUtil.changeCollect(item.getCollects()));
                // A collect state of 1 means collected (yellow text and the true icon) and 2 means
                // not collected (grey text and the false icon); any other value leaves the color
                // and icon from the holder's previous binding.
                if (item.isCollect() == 2) {
                    holder.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_969696));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, (ImageView) holder.getView(R.id.img_home_recommend_data_collect));
                } else if (item.isCollect() == 1) {
                    holder.setTextColor(R.id.tv_home_recommend_data_collect, CommonUtil.getColor(R.color.color_FFBE00));
                    GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, (ImageView) holder.getView(R.id.img_home_recommend_data_collect));
                }
                // The lambda captures this bind's item and holder, so each rebind replaces the
                // listener with one for the current item.
                holder.getView(R.id.ll_collection).setOnClickListener(view -> {
                    // When ClickChecker.check returns true the click is dropped, and nothing below
                    // runs.
                    if (ClickChecker.check(view)) return;
                    // Users who are not logged in get the login dialog instead, and no state
                    // changes; the cast requires the adapter's context to be a FragmentActivity.
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
                    } else {
                        //刷新UI
                        item.setCollect((item.isCollect() == 1 ? 2 : 1));
                        // The count update reads the state that was just flipped, so the order of
                        // these two calls matters: a collected item with 10 collects becomes state
                        // 2 with 9, and an uncollected one with 10 becomes state 1 with 11.
                        item.setCollects((item.isCollect() == 1 ? (item.getCollects() + 1) : (item.getCollects() - 1)));
                        // The toast text follows the new state: the collect tip for 1, the
                        // uncollect tip for 2.
                        ToastHelper.showToast(getContext(), (item.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip)));
                        // Each type has its own endpoint; every request sends the new state, and
                        // any type not listed sends nothing.
                        switch (item.getTypeCate()) {
                            case 1: {
                                // Type 1 sends the id as a string together with the new state
                                // through CollectParam to strategyCollect.
                                CollectParam param = new CollectParam(String.valueOf(item.getId()), item.isCollect());
                                RetrofitClient.getInstance().create(ApiService.class)
                                        .strategyCollect(param)
                                        .compose(RxUtils.schedulersTransformer())
                                        .compose(RxUtils.exceptionTransformer())
                                        .subscribe(new ApiDisposableObserver<String>() {
                                            // Both callbacks are empty, so neither success nor an
                                            // error changes the item again; the local change made
                                            // above stands either way.
                                            @Override
                                            public void onResult(String result) {
                                            }

                                            @Override
                                            public void handlerError(String code, String message) {
                                            }
                                        });
                                break;
                            }
                            case 2: {
                                // Type 2 uses the same CollectParam shape as type 1, but posts it
                                // to pictureCollect.
                                CollectParam param = new CollectParam(String.valueOf(item.getId()), item.isCollect());
                                RetrofitClient.getInstance().create(ApiService.class)
                                        .pictureCollect(param)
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
                                break;
                            }
                            case 6: {
                                // Type 6 passes the id and the new state as two separate arguments
                                // rather than as a parameter object.
                                RetrofitClient.getInstance().create(ApiService.class)
                                        .doCollect(String.valueOf(item.getId()), item.isCollect())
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
                                break;
                            }
                            case 9:
                            case 10: {
                                // Types 9 and 10 share one DoLikeParam that carries the type code
                                // along with the id and the new state.
                                DoLikeParam param = new DoLikeParam(String.valueOf(item.getId()), item.getTypeCate(), item.isCollect());
                                RetrofitClient.getInstance().create(ApiService.class)
                                        .doCollect(param)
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
                                break;
                            }
                            default:
                                break;
                        }
                        // The row is rebound right after the request is queued, not when it
                        // completes, so the new count, color and icon show at once.
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                });
            } else {
                holder.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.rl_home_recommend_data_owner).setVisibility(View.GONE);
        }

        // The position and id are stored before the type is checked, so they are updated for every
        // click, including on items with a null or unknown type.
        holder.getView(R.id.ll_home_recommend_data).setOnClickListener(view -> {
            needPosition = holder.getAdapterPosition();
            itemId = String.valueOf(item.getId());
            if (item.getTypeCate() != null) {
                switch (item.getTypeCate()) {
                    case 1: {
                        // Navigation starts from the top activity in ActivityStack with request
                        // code 1, passing the position and the id as "detail_id".
                        ARouter.getInstance()
                                .build("/qz/RaidersDetailsActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                    }
                    break;
                    case 2: {
                        // The analytics event records the simple class name of the adapter's
                        // context as "frompage" before the picture detail is opened.
                        MobclickAgent.onEvent(getContext(), "main_flow_mtdetail", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        ARouter.getInstance()
                                .build("/qz/BeautifulPictureActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .withInt("pic_from", 3)
                                .withString("tag", "")
                                .withInt("recommend_type", 0)
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                    }
                    break;
                    case 5: {
                        // Type 5 logs an event and hands the item's URL to JCScheme; this cast
                        // requires the adapter's context to be an Activity.
                        MobclickAgent.onEvent(getContext(), "main_recommend_adv", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                        JCScheme.getInstance().handle((Activity) getContext(), item.getUrl());
                    }
                    break;
                    case 6: {
                        ARouter.getInstance()
                                .build("/qz/FeaturedCaseDetailActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    }
                    case 9: {
                        ARouter.getInstance()
                                .build("/qz/GraphicDynamicActivity")
                                .withInt("position", holder.getAdapterPosition())
                                .withString("detail_id", String.valueOf(String.valueOf(item.getId())))
                                .navigation(ActivityStack.getInstance().getLastActivity(), 1);
                        break;
                    }
                    case 10: {
                        // With no network the click ends here after a toast, and no request is
                        // made.
                        if (!NetUtils.isNetworkAvailable()) {
                            toast(R.string.common_request_no_network);
                            return;
                        }
                        // The player opens only after the details request succeeds. The bundle
                        // carries a source of 0, a position of 0, the numeric video id, and the
                        // fetched CircleListBean as a Serializable.
                        RetrofitClient.getInstance().create(ApiService.class)
                                .circleVideoDetails("" + item.getId())
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean result) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                        bundle.putInt(Constant.POSITION, 0);
                                        bundle.putInt("VideoId", item.getId());
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, result);
                                        IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                                    }

                                    @Override
                                    public void handlerError(String code, String message) {
                                        // On failure the message text from the error callback is
                                        // shown as a toast, and no activity is started.
                                        toast(message);
                                    }
                                });
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Returns the position stored by the last card click, not the holder's current position, so it
     * can be stale if items were inserted or removed since that click.
     */
    public int getPosition() {
        return needPosition;
    }

    /**
     * Returns the id stored by the last card click, or null if no card has been clicked yet.
     */
    public String getItemId() {
        return itemId;
    }
}
