/*
 * Shows VideoBean items through view binding rather than the shared CommonAdapter. Callers fill
 * the list returned by getList; the adapter never adds to it itself. Each bind sizes the rounded
 * cover from the screen width and the image's aspect, and picks a plain or circular teacher avatar
 * by name. It shows play and collect counts, shows a keyword label unless type is 0, and opens the
 * video detail screen on tap.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VideoBean;
import com.misavik.qz.databinding.AdapterHomeRecommendVideoListBinding;
import com.misavik.qz.ui.home.activity.VideoDetailActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * When 0, the recommend keyword label is always hidden; any other value shows it whenever the
     * keyword is non-empty.
     */
    private int type;
    private List<VideoBean> mList;

    public VideoAdapter(Context context, int type) {
        mList = new ArrayList<>();
        this.mContext = context;
        this.type = type;
    }

    public List<VideoBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_recommend_video_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Edited in place and needs margin-capable params. Rows other than the first reset
        // topMargin to 0 so a recycled holder does not keep 8dp.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        VideoBean videoBean = mList.get(position);
        //第一个之前需要留出一个8dp
        if (position == 0){
            lp.topMargin = AbScreenUtils.dp2px(mContext,8);
        } else {
            lp.topMargin = 0;
        }

        // The default width is the screen width minus 38dp; for example, 1080px at density 3 gives
        // 1080 - 114 = 966. A missing width falls back to this value and a missing height to 0, so
        // that pair counts as landscape. When width <= height, for example 800 by 1200, the width
        // becomes 214dp (642px) instead.
        int margin = mContext.getResources().getDisplayMetrics().widthPixels -AbScreenUtils.dp2px(mContext,38);
        String w = videoBean.getImg_width()==null?String.valueOf(margin):videoBean.getImg_width();
        String h = videoBean.getImg_height()==null?String.valueOf(0):videoBean.getImg_height();
        if (Integer.parseInt(w) <= Integer.parseInt(h)){
            margin = AbScreenUtils.dp2px(mContext,214);
        }

        // This value and margin go as the last two size arguments of displayRoundedCorners,
        // alongside a 14dp corner radius.
        int h1 = AbScreenUtils.dp2px(mContext,214);

        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.video
                , videoBean.getImg_url(), AbScreenUtils.dp2px(mContext, 14)
                , RoundedCornersTransformation.CornerType.ALL, R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default,margin,h1);

        holder.binding.tvTitle.setText(videoBean.getTitle());

        String[] array = CommonUtil.getArray(R.array.officialName);
        List<String> arrayList = Arrays.asList(array);

        // Teacher names listed in the officialName array get their image displayed as is; everyone
        // else gets a circle-cropped avatar.
        if (arrayList.contains(videoBean.getTeacher_name())) {
            ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivHeader,
                    videoBean.getTeacher_img());
        } else {
            ImageLoaderFactory.createDefault().displayCircle(mContext, holder.binding.ivHeader,
                    videoBean.getTeacher_img());
        }

        holder.binding.tvName.setText(videoBean.getTeacher_name());
        String playNum = Utils.getFormatCount(videoBean.getViews()) + "播放  ";
        String collectNum = Utils.getFormatCount(videoBean.getCollects()) + "收藏";
        holder.binding.tvTag.setText(playNum + collectNum);

        if (type == 0
                || videoBean.getRecommend_keyword() == null
                || videoBean.getRecommend_keyword().isEmpty()) {
            holder.binding.tvLab.setVisibility(View.GONE);
        } else {
            holder.binding.tvLab.setVisibility(View.VISIBLE);
            holder.binding.tvLab.setText(videoBean.getRecommend_keyword());
        }
        holder.itemView.setOnClickListener(v -> VideoDetailActivity.gotoVideoDetailActivity(videoBean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterHomeRecommendVideoListBinding binding;
        ViewHolder(View v) {
            super(v);
            binding= AdapterHomeRecommendVideoListBinding.bind(v);
        }
    }
}
