/*
 * Shows a list of video posts as cards with a rounded cover sized from the cover's own dimensions,
 * the title, the author's avatar and name, and play and collect counts. The list is filled through
 * getList, which returns the backing list itself, so callers add items to it and must then notify
 * the adapter. Tapping a card fetches full video details and, on success, opens the video player
 * with the fetched bean and the video id.
 */
package com.misavik.qz.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.databinding.AdapterHomeRecommendVideoListBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VideoDryGoodsAdapter extends RecyclerView.Adapter<VideoDryGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<CircleListBean> mList = new ArrayList<>();
    private int type;

    public VideoDryGoodsAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after the adapter is
     * notified.
     */
    public List<CircleListBean> getList() {
        return this.mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_recommend_video_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        final CircleListBean bean = mList.get(position);
        // Only the first card gets an 8 dp top margin; the others are reset to 0 because views are
        // recycled.
        if (position == 0) {
            layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 8);
        } else {
            layoutParams.topMargin = 0;
        }

        int imageWidth = bean.getCover_info().getWidth();
        int imageHeight = bean.getCover_info().getHeight();
        // Row width is the screen width minus 38 dp: a 1080 px screen at density 3 gives 1080 -
        // 114 = 966 px.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - AbScreenUtils.dp2px(mContext, 38);
        // portrait covers use a fixed width, landscape ones fill the row
        int displayWidth = imageWidth <= imageHeight ? AbScreenUtils.dp2px(mContext, 214) : width;
        // Height keeps the cover's aspect ratio. A 1080x1920 portrait cover at density 3 is 642 px
        // wide and 642 / 1080 * 1920 = 1141 px tall; a 1920x1080 landscape cover on the row above
        // is 966 px wide and 543 px tall.
        int displayHeight = (int) (displayWidth * 1.0f / imageWidth * imageHeight);
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.video, bean.getCover_info().getUrl(), AbScreenUtils.dp2px(mContext, 14), RoundedCornersTransformation.CornerType.ALL, R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default, displayWidth, displayHeight);

        holder.binding.tvTitle.setText(bean.getTitle());
        // Avatars of authors whose nickname appears in the officialName array are drawn as is; all
        // others are cropped to a circle.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getNickname())) {
            ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivHeader, bean.getAvatar());
        } else {
            ImageLoaderFactory.createDefault().displayCircle(mContext, holder.binding.ivHeader, bean.getAvatar());
        }
        holder.binding.tvName.setText(bean.getNickname());

        // Shows the play count followed by 播放 (plays) and the collect count followed by 收藏
        // (collections), both formatted by APKUtil.changeCollect.
        holder.binding.tvTag.setText(APKUtil.changeCollect(bean.getView_count_total()) + "播放  " + APKUtil.changeCollect(bean.getCollect_count_total()) + "收藏");

        holder.itemView.setOnClickListener(view -> {
            RetrofitClient.getInstance().create(ApiService.class).circleVideoDetails("" + bean.getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<CircleListBean>() {

                        @Override
                        public void onResult(CircleListBean circleListBean) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                            bundle.putInt(Constant.POSITION, 0);
                            // Unlike the home feed, this also passes the post id, which is a
                            // string on CircleListBean and is parsed to an int here.
                            bundle.putInt("VideoId",Integer.parseInt(bean.getId()));
                            bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                            IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(),
                                    ActivityTikTok.class, bundle);
                        }

                        @Override
                        public void handlerError(String code, String message) {
                            // On failure only the server message is shown, and the player is not
                            // opened.
                            toast(message);
                        }
                    });
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Binds the inflated row once, when the holder is created, so onBindViewHolder reuses the
     * binding instead of looking views up each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterHomeRecommendVideoListBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterHomeRecommendVideoListBinding.bind(itemView);
        }
    }
}
