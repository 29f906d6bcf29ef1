/*
 * Binds each home feed card (cover, a type flag, title, topic, owner and collect count) from a
 * HomeTopicDataBean and wires two taps. Tapping the owner row requires login, then flips the
 * bean's collect state and count locally, redraws the row and sends the new state to the server.
 * Tapping the card records its adapter position and id in two fields before opening either the
 * image-text screen or, after fetching video details, the video player. Callers read those fields
 * through getPosition and getItemId after a card has been opened.
 */
package com.misavik.qz.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.HomeTopicDataBean;
import com.misavik.qz.databinding.AdapterHomeTopicDataBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

public class HomeTopicAdapter extends BaseBindingAdapter<AdapterHomeTopicDataBinding, HomeTopicDataBean> {

    /**
     * Adapter position of the last tapped card; stays 0 until a card is tapped.
     */
    int needPosition;
    /**
     * Id of the last tapped card as a string; stays null until a card is tapped.
     */
    String itemId;


    @Override
    protected void convert(VBViewHolder<AdapterHomeTopicDataBinding> holder, HomeTopicDataBean bean) {
        AdapterHomeTopicDataBinding vb = holder.getVb();

        // The requested width is half the screen width, so a 1080 px screen loads covers 540 px
        // wide; the placeholder is also used when loading fails.
        Glide.with(getContext())
                .load(bean.getCoverInfo().getUrl())
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL)
                .into(vb.imgHomeTopicDataCover);


        // 图文 (image-text) posts show the multi-image flag only when more than one image exists; a
        // null count or a count of 1 or less hides it. INVISIBLE keeps the flag's space so card
        // layouts stay aligned.
        if ("图文".equals(bean.getTypeName())) {
            if (bean.getCount() != null && bean.getCount() > 1) {
                vb.imgHomeTopicDataFlag.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, vb
                        .imgHomeTopicDataFlag);
            } else {
                vb.imgHomeTopicDataFlag.setVisibility(View.INVISIBLE);
            }
        } else {
            // 视频 (video) posts always show the video flag; any other type name hides it.
            if ("视频".equals(bean.getTypeName())) {
                vb.imgHomeTopicDataFlag.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, vb
                        .imgHomeTopicDataFlag);
            } else {
                vb.imgHomeTopicDataFlag.setVisibility(View.INVISIBLE);
            }
        }
        //标题
        if (bean.getTitle() == null || bean.getTitle().length() == 0) {
            // With no title the content is shown in its place; with neither, the view is hidden
            // and its text cleared so a recycled view cannot keep an earlier card's text.
            if (bean.getContent() == null || bean.getContent().length() == 0) {
                vb.tvHomeTopicDataTitle.setVisibility(View.GONE);
                vb.tvHomeTopicDataTitle.setText("");
            } else {
                vb.tvHomeTopicDataTitle.setVisibility(View.VISIBLE);
                vb.tvHomeTopicDataTitle.setText(bean.getContent());
            }
        } else {
            vb.tvHomeTopicDataTitle.setVisibility(View.VISIBLE);
            vb.tvHomeTopicDataTitle.setText(bean.getTitle());
        }
        //话题
        if (bean.getTopicName() == null || bean.getTopicName().length() == 0) {
            vb.tvHomeTopicDataTopic.setVisibility(View.GONE);
        } else {
            vb.tvHomeTopicDataTopic.setVisibility(View.VISIBLE);
            // The topic is shown with a leading #; an empty or null topic hides the view.
            vb.tvHomeTopicDataTopic.setText("#" + bean.getTopicName());
        }
        vb.llHomeTopicCollection.setVisibility(View.VISIBLE);
        GlideUtil.loadRoundedCenterImage(getContext(), bean.getAvatar(), vb.imgHomeTopicDataOwner, 100, R.drawable.icon_avatar_default);
        vb.tvHomeTopicDataOwner.setText(bean.getNickname() != null ? bean.getNickname() : "");
        vb.tvHomeTopicDataCollect.setText(APKUtil.changeCollect(bean.getCollectCountTotal()));
        // A value of 1 means collected (highlighted text and filled icon); any other value is
        // drawn as not collected.
        if (bean.isCollect() == 1) {
            vb.tvHomeTopicDataCollect.setTextColor(CommonUtil.getColor(R.color.color_FFBE00));
            GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, vb
                    .imgHomeTopicDataCollect);
        } else {
            vb.tvHomeTopicDataCollect.setTextColor(CommonUtil.getColor(R.color.color_969696));
            GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, vb
                    .imgHomeTopicDataCollect);
        }

        vb.rlHomeTopicDataOwner.setOnClickListener(view -> {
            // Taps that ClickChecker rejects are dropped before any state changes.
            if (ClickChecker.check(view)) {
                return;
            }

            if (!Utils.checkLogin()) {
                // The adapter's context must be a FragmentActivity for this cast to succeed.
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
                return;
            }
            // The toggle runs between 1 and 2, and the count follows the new state: collected with
            // 10 becomes state 2 with 9, and tapping again gives state 1 with 10.
            bean.setCollect(bean.isCollect() == 1 ? 2 : 1);
            bean.setCollectCountTotal(bean.isCollect() == 1
                    ? bean.getCollectCountTotal() + 1 : bean.getCollectCountTotal() - 1);
            // Rebinding the row makes convert draw the new color, icon and count from the updated
            // bean.
            notifyItemChanged(holder.getAdapterPosition());
            ToastHelper.showToast(getContext(), bean.isCollect() == 1 ? CommonUtil.getString(R.string.collect_tip)
                    : CommonUtil.getString(R.string.uncollect_tip));
            // The request carries the state already applied on screen, so the UI changes before
            // the server answers, and neither the reply nor an error is acted on.
            DoLikeParam param = new DoLikeParam(String.valueOf(bean.getId()), 2,
                    bean.isCollect());
            RetrofitClient.getInstance().create(ApiService.class)
                    .doCollect(param)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<String>() {
                        @Override
                        public void onResult(String topicBeanList) {
                        }

                        @Override
                        public void handlerError(String code, String message) {

                        }
                    });
        });


        // 列表item
        vb.llHomeTopicData.setOnClickListener(view -> {
            // Stored before navigating so the caller can later find which item was opened, for
            // example to refresh it.
            needPosition = holder.getAdapterPosition();
            itemId = String.valueOf(bean.getId());
            switch (bean.getTypeName()) {
                case "图文":
                    GraphicDynamicActivity.gotoGraphicDynamicActivity(String.valueOf(String.valueOf(bean.getId())));
                    break;


                case "视频":
                    // The player needs the full CircleListBean, so details are fetched first and
                    // the player opens only on success; on failure the server message is shown
                    // instead.
                    RetrofitClient.getInstance().create(ApiService.class).circleVideoDetails("" + bean.getId())
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver<CircleListBean>() {

                                @Override
                                public void onResult(CircleListBean circleListBean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                    bundle.putInt(Constant.POSITION, 0);
                                    bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                                    // The player is started from the top activity in ActivityStack
                                    // rather than from the adapter's context.
                                    IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(),
                                            ActivityTikTok.class, bundle);
                                }

                                @Override
                                public void handlerError(String code, String message) {
                                    toast(message);
                                }
                            });




                    break;
                default:
                    break;
            }
        });
    }

    public int getPosition() {
        return needPosition;
    }

    public String getItemId() {
        return itemId;
    }
}
