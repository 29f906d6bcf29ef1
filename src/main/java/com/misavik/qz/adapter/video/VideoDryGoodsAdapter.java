/*
 * Fills a RecyclerView with video posts. Each row shows a cover with rounded corners sized to the
 * cover's aspect ratio, a title, the author's avatar and name, and play and collect counts. Rows
 * come from mList, which callers fill through getList. Tapping a row fetches that video's details
 * from the server. On success it opens the ActivityTikTok player with the result, and on failure
 * it shows the error message.
 */
package com.misavik.qz.adapter.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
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
    /**
     * getList hands out this same list, so callers add items to it directly and must then notify
     * the adapter.
     */
    private List<CircleListBean> mList = new ArrayList<>();
    private int type;

    public VideoDryGoodsAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    public List<CircleListBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_recommend_video_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        CircleListBean bean = mList.get(position);
        // Only the first row gets an 8dp top gap. Recycled holders are reset to 0, or a view
        // reused from row 0 would keep its margin.
        if (position == 0) {
            params.topMargin = AbScreenUtils.dp2px(mContext, 8);
        } else {
            params.topMargin = 0;
        }
        int width = bean.getCover_info().getWidth();
        int height = bean.getCover_info().getHeight();
        // This is the row width a landscape cover fills: the screen width less 38dp.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - AbScreenUtils.dp2px(mContext, 38);

        // Portrait covers get a fixed width, landscape ones fill the row; height keeps the aspect ratio
        int realWidth;
        int realHeight;
        // Square and portrait covers get a fixed 214dp width. For example, at a density of 3 a
        // 720x1280 cover becomes 642px wide and 642/720*1280 = 1141px tall. A 1920x1080 cover with
        // a 1000px screenWidth becomes 1000 by 562.
        if (width <= height) {
            realWidth = AbScreenUtils.dp2px(mContext, 214);
            // The 1.0f makes the division run in float, so the ratio is not truncated before the
            // multiply.
            realHeight = (int) (realWidth * 1.0f / width * height);
        } else {
            realWidth = screenWidth;
            realHeight = (int) (realWidth * 1.0f / width * height);
        }
        // The computed size is passed as the target size, with 14dp corners on all sides and the
        // same drawable for placeholder and error.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.mVideo, bean.getCover_info().getUrl(),
                AbScreenUtils.dp2px(mContext, 14),
                RoundedCornersTransformation.CornerType.ALL,
                R.drawable.tao_picture_details_default,
                R.drawable.tao_picture_details_default,
                realWidth, realHeight);

        holder.mTvTitle.setText(bean.getTitle());
        // Nicknames listed in the officialName array keep their avatar uncropped. All other
        // avatars are cropped to a circle.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getNickname())) {
            ImageLoaderFactory.createDefault().display(mContext, holder.mIvHeader, bean.getAvatar());
        } else {
            ImageLoaderFactory.createDefault().displayCircle(mContext, holder.mIvHeader, bean.getAvatar());
        }

        holder.mTvName.setText(bean.getNickname());
        // Both counts are formatted by APKUtil.changeCollect before the play and collect labels
        // are added.
        holder.mTvTag.setText(APKUtil.changeCollect(bean.getView_count_total()) + "播放  " + APKUtil.changeCollect(bean.getCollect_count_total()) + "收藏");
        // The listener is replaced on every bind, so a recycled view always captures the bean for
        // its current position.
        holder.itemView.setOnClickListener(view -> {
            RetrofitClient.getInstance().create(ApiService.class)
                    .circleVideoDetails(bean.getId() + "")
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<CircleListBean>() {
                        @Override
                        public void onResult(CircleListBean result) {

                            Bundle bundle = new Bundle();
                            // The player gets a fixed source of 0 and a position of 0, along with
                            // the freshly fetched detail object.
                            bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                            bundle.putInt(Constant.POSITION, 0);
                            // The string id must be numeric here, or Integer.parseInt throws
                            // inside the callback.
                            bundle.putInt("VideoId", Integer.parseInt(bean.getId()));
                            bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, result);
                            // The player starts from ActivityStack's last activity rather than
                            // from mContext.
                            IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                        }

                        @Override
                        public void handlerError(String code, String msg) {
                            // Errors that the exception transformer routes here show the server's
                            // message as a toast.
                            toast(msg);
                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields through VideoDryGoodsAdapter$ViewHolder_ViewBinding, so
     * each id must exist in adapter_home_recommend_video_list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video)
        ImageView mVideo;
        @BindView(R.id.tv_lab)
        BLTextView mTvLab;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
