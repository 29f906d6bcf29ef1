/*
 * Feeds a two-column recommendation feed of circle posts. Every row uses one picture layout, and
 * the first image or video cover is loaded at half the screen width with a mark for multiple
 * images or video. Rows with data_type 2 always load as pictures and open the featured case detail
 * page. Other rows branch on the post type: pictures open GraphicDynamicActivity, and videos fetch
 * their details before opening the player. Both go through the fragment with request code 1, so
 * results return to it. Collect taps flip the bean locally, refresh the row, then call
 * doCollection. mViewType blocks profile navigation on the TYPE_ISSUE screen and picks the
 * player's source value.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.databinding.AdapterCirclePictureFallsBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.CircleTopicDetailActivity;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleRecommendFallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //动态类型
    public static final int PICTURE = 1;
    public static final int VIDEO = 2;

    private List<CircleListBean> mList = new ArrayList<>();
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private int mViewType;
    /**
     * Activity launches go through this fragment so results come back to it; mContext is the
     * fragment's activity taken at construction.
     */
    private Fragment mFragment;

    public CircleRecommendFallsAdapter(Fragment fragment, int viewType) {
        mFragment = fragment;
        mViewType = viewType;
        mContext = fragment.getActivity();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the post type, but onCreateViewHolder ignores it and always inflates the picture
        // layout, so every holder is a PictureViewHolder.
        return mList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureViewHolder(mLayoutInflater.inflate(R.layout.adapter_circle_picture_falls, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PictureViewHolder) {
            final CircleListBean bean = mList.get(position);
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            List<String> list = Arrays.asList(CommonUtil.getArray(R.array.officialName));
            if (list.contains(bean.getNickname())) {
                ImageLoaderFactory.createDefault().display(mContext, viewHolder.binding.ivHead, bean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, viewHolder.binding.ivHead, bean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            }
            viewHolder.binding.tvNickName.setText(Utils.formatName(bean.getNickname(), 10));
            // The title falls back to the content, and the text view is hidden only when both are
            // empty.
            String title = !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : bean.getContent();
            viewHolder.binding.tvTitle.setText(title);
            viewHolder.binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // The mark is reset to hidden before loading, because loadPicture and the video branch
            // only ever turn it on for recycled rows.
            viewHolder.binding.ivMark.setVisibility(View.GONE);
            // Clearing any pending Glide load on the recycled view stops an earlier row's image
            // from landing in this one.
            Glide.with(mContext).clear(viewHolder.binding.ivPicture);
            // data_type 2 takes precedence over type, matching startDetail, which sends these rows
            // to the featured case page.
            if (bean.getData_type() == 2) {
                loadPicture(bean, viewHolder, position);
            } else {
                switch (bean.getType()) {
                    case PICTURE:
                        loadPicture(bean, viewHolder, position);
                        break;
                    case VIDEO:
                        if (bean.getCover_info() != null) {
                            viewHolder.binding.ivMark.setVisibility(View.VISIBLE);
                            viewHolder.binding.ivMark.setImageResource(R.drawable.ic_home_recommend_flag_videos);
                            Glide.with(mContext).load(bean.getCover_info().getUrl()).placeholder(R.drawable.ic_place_holder)
                                    .error(R.drawable.ic_place_holder)
                                    .override(AbScreenUtils.getScreenWidth(mContext) / 2, Integer.MIN_VALUE)
                                    .into(viewHolder.binding.ivPicture);
                            viewHolder.binding.ivPicture.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
            if (!TextUtils.isEmpty(bean.getTopic_name())) {
                viewHolder.binding.llTag.setVisibility(View.VISIBLE);
                viewHolder.binding.llTagTv.setText("#" + bean.getTopic_name());
            } else {
                viewHolder.binding.llTag.setVisibility(View.GONE);
            }
            viewHolder.binding.ivCollection.setSelected(bean.is_collect() == 1);
            // Counts of zero or less are shown as "0" rather than formatted.
            viewHolder.binding.tvCollection.setText(bean.getCollect_count_total() > 0 ? Utils.getFormatCount(bean.getCollect_count_total()) : "0");
            viewHolder.binding.llCollection.setOnClickListener(view -> {
                // ClickChecker.check returning true means the click is rejected, which filters
                // repeated taps.
                if (ClickChecker.check(view)) {
                    return;
                }
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                    return;
                }
                // Collect states toggle between 1 (collected) and 2: a bean with 2 and 7 collects
                // becomes 1 with 8, shows collect_tip and sends is_collect 1.
                bean.set_collect(bean.is_collect() == 1 ? 2 : 1);
                bean.setCollect_count_total(bean.is_collect() == 1 ? bean.getCollect_count_total() + 1 : bean.getCollect_count_total() - 1);
                notifyItemChanged(position);
                ToastHelper.showToast(mContext, bean.is_collect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                // Posts with data_type 1 send 2 as the second field and all others send 1; the
                // cover URL is sent as an empty string when there is no cover.
                doCollection(new DoLikeParam(bean.getId(),bean.getData_type() == 1 ? 2: 1, bean.is_collect(), bean.getCover_info() == null ? "" : bean.getCover_info().getUrl()));
            });
            viewHolder.binding.llTag.setOnClickListener(view -> {
                if (ClickChecker.check(view)) {
                    return;
                }
                CircleTopicDetailActivity.gotoCircleTopicDetailActivity(bean.getTopic_id());
            });
            viewHolder.binding.ivHead.setOnClickListener(view -> {
                if (ClickChecker.check(view)) {
                    return;
                }
                startPerson(bean, position);
            });
            viewHolder.binding.tvNickName.setOnClickListener(view -> {
                if (ClickChecker.check(view)) {
                    return;
                }
                startPerson(bean, position);
            });
            viewHolder.itemView.setOnClickListener(view -> {
                if (ClickChecker.check(view)) {
                    return;
                }
                startDetail(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<CircleListBean> getList() {
        return mList;
    }

    /**
     * 加载图片
     */
    private void loadPicture(CircleListBean bean, PictureViewHolder viewHolder, int position) {
        // Posts with no media leave the image view as cleared above; more than one media item adds
        // the multi-image mark.
        if (bean.getMedia_info() == null || bean.getMedia_info().isEmpty()) {
            return;
        }
        if (bean.getMedia_info().size() > 1) {
            viewHolder.binding.ivMark.setVisibility(View.VISIBLE);
            viewHolder.binding.ivMark.setImageResource(R.drawable.ic_home_recommend_flag_imgs);
        }
        Glide.with(mContext).load(bean.getMedia_info().get(0).getUrl()).placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .override(AbScreenUtils.getScreenWidth(mContext) / 2, Integer.MIN_VALUE)
                .into(viewHolder.binding.ivPicture);
    }

    /**
     * 跳转个人主页
     */
    private void startPerson(CircleListBean bean, int position) {
        // On the TYPE_ISSUE screen, avatar and nickname taps do nothing.
        if (mViewType == Constant.CircleMsgType.TYPE_ISSUE) {
            return;
        }
        PersonalActivity.gotoPersonalActivity(bean.getUuid());
    }

    /**
     * 跳转详情
     */
    private void startDetail(CircleListBean bean, int position) {
        if (bean.getData_type() == 2) {
            FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getId());
            return;
        }
        switch (bean.getType()) {
            case PICTURE:
                // The list position and post id go to the detail screen, and the fragment receives
                // the result under request code 1.
                Intent intent = new Intent(mContext, GraphicDynamicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.POSITION, position);
                bundle.putString("detail_id", bean.getId());
                intent.putExtras(bundle);
                mFragment.startActivityForResult(intent, 1);
                break;
            case VIDEO:
                // A null media_info is taken as a deleted video, so the user is told and no
                // request is made.
                if (bean.getMedia_info() == null) {
                    ToastHelper.showToast(mContext, "该视频已删除");
                    return;
                }
                // 播放页来源：95 -> 2，98 -> 1，其余 -> 0
                final int from = mViewType == Constant.CircleMsgType.TYPE_ISSUE ? 2 : (mViewType == Constant.CircleMsgType.TYPE_FOCUS ? 1 : 0);
                RetrofitClient.getInstance().create(ApiService.class).circleVideoDetails(bean.getId())
                        .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<CircleListBean>() {
                            @Override
                            public void onResult(CircleListBean data) {
                                // The response may arrive after the fragment is detached; starting
                                // an activity from a detached fragment throws, so it returns
                                // early.
                                if (!mFragment.isAdded()) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, ActivityTikTok.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, from);
                                bundle.putInt(Constant.POSITION, position);
                                // The fetched details, not the list bean, are passed to the player
                                // together with the source value and position.
                                bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, data);
                                intent.putExtras(bundle);
                                mFragment.startActivityForResult(intent, 1);
                            }

                            @Override
                            public void handlerError(String errorCode, String errorMsg) {
                                toast(errorMsg);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 收藏
     */
    private void doCollection(DoLikeParam param) {
        RetrofitClient.getInstance().create(ApiService.class).doCollect(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String bean) {
                        // Only a successful request posts circle_collect_refresh; errors are
                        // ignored, and the locally toggled state and count stay as they are.
                        EventUtils.postMessage(R.id.circle_collect_refresh);
                    }

                    @Override
                    public void handlerError(String errorCode, String errorMsg) {
                    }
                });
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the view binding created once per holder, so binding code reaches the views
         * through it.
         */
        public AdapterCirclePictureFallsBinding binding;

        PictureViewHolder(View view) {
            super(view);
            binding = AdapterCirclePictureFallsBinding.bind(view);
        }
    }
}
