/*
 * Shows liked posts, pictures and videos alike, in one card layout and opens the matching detail
 * screen on tap. The view type is the bean's type, and both PICTURE and VIDEO map to the same
 * VideoHolder, so binding differs only in the video badge. Taps go through startDetail, which
 * chooses the destination from data_type first and then from type. Video taps either go to an
 * external listener when one is set, or load full video details from the network before launching
 * the player. Callers fill the list through getList.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.databinding.AdapterLikeVideoBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.PictureUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These match the values returned by the bean's getType and serve both as view types and to
     * route taps.
     */
    public static final int PICTURE = 1;
    public static final int VIDEO = 2;
    private List<CircleListBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    OnItemClickListener mOnItemClickListener;

    public LikeAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public List<CircleListBean> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type is the view type, which is why PICTURE and VIDEO are the cases
        // onCreateViewHolder handles.
        return mList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case PICTURE:
            case VIDEO:
                View view = mLayoutInflater.inflate(R.layout.adapter_like_video, parent, false);
                holder = new VideoHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CircleListBean circleListBean = mList.get(position);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (holder instanceof VideoHolder) {
            // The first two positions get an 11dp top margin and all others 0; setting it on every
            // bind clears margins left on recycled holders.
            if (position == 0 || position == 1) {
                params.topMargin = AbScreenUtils.dp2px(mContext, 11);
            } else {
                params.topMargin = 0;
            }
            VideoHolder videoHolder = (VideoHolder) holder;
            // The cover is loaded with its stated width and height only when cover info exists.
            if (circleListBean.getCover_info() != null)
                PictureUtils.LoadUrl(mContext, circleListBean.getCover_info().getUrl(), videoHolder.binding.iv, circleListBean.getCover_info().getWidth(), circleListBean.getCover_info().getHeight());
            // Nicknames found in the officialName string array get their avatar drawn as-is; all
            // others are cropped to a circle.
            if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(circleListBean.getNickname())) {
                ImageLoaderFactory.createDefault().display(mContext, videoHolder.binding.ivHead, circleListBean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, videoHolder.binding.ivHead, circleListBean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            }
            // 2 is the VIDEO type, so the play badge shows only on video posts.
            videoHolder.binding.ivLabVideo.setVisibility(circleListBean.getType() == 2 ? View.VISIBLE : View.GONE);
            videoHolder.binding.tv.setText(circleListBean.getContent());
            // Empty or null content hides the text line entirely.
            videoHolder.binding.tv.setVisibility(TextUtils.isEmpty(circleListBean.getContent()) ? View.GONE : View.VISIBLE);
            videoHolder.binding.tvName.setText(Utils.formatName(circleListBean.getNickname(), 10));
            videoHolder.itemView.setOnClickListener(view -> {
                startDetail(circleListBean, position);
            });
        }
    }

    private void startDetail(CircleListBean bean, int position) {
        // data_type 2 takes precedence over type: such items open the featured case detail by id,
        // whether they are pictures or videos.
        if (bean.getData_type() == 2) {
            FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getId());
        } else {
            // Outside data_type 2, only PICTURE and VIDEO do anything; other types fall through
            // the switch without action.
            switch (bean.getType()) {
                case PICTURE:
                    Intent intent = new Intent(mContext, GraphicDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    // The picture screen receives both the adapter position and the post id under
                    // the key detail_id.
                    bundle.putInt(Constant.POSITION, position);
                    bundle.putString("detail_id", bean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;
                case VIDEO:
                    // With no listener, the full video details are fetched by id first; the player
                    // opens only after a successful result, and an error shows its message
                    // instead.
                    if (mOnItemClickListener == null) {
                        RetrofitClient.getInstance().create(ApiService.class).circleVideoDetails(bean.getId())
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                    @Override
                                    public void onResult(CircleListBean result) {
                                        Intent intent = new Intent(LikeAdapter.this.mContext, ActivityTikTok.class);
                                        Bundle bundle = new Bundle();
                                        // Passes 0 as the play-from value, along with the list
                                        // position and the fetched bean, not the list item, as the
                                        // current video.
                                        bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                        bundle.putInt(Constant.POSITION, position);
                                        bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, result);
                                        intent.putExtras(bundle);
                                        LikeAdapter.this.mContext.startActivity(intent);
                                    }

                                    @Override
                                    public void handlerError(String errorCode, String errorMsg) {
                                        toast(errorMsg);
                                    }
                                });
                    } else {
                        // A set listener takes over video taps completely, receiving only the
                        // position and skipping the network call.
                        mOnItemClickListener.onItemVideoClick(position);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemVideoClick(int pos);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        public AdapterLikeVideoBinding binding;

        VideoHolder(View view) {
            super(view);
            binding = AdapterLikeVideoBinding.bind(view);
        }
    }
}
