/*
 * Renders entries of a decoration-progress feed: company logo, short name, step name, date, text,
 * and media beneath them. Which media view appears depends only on the type of the first media
 * item. Type 1 turns the whole media list into a nine-grid of images. Type 2 plays the first
 * item's URL in the video player. Both media views are hidden at the start of every bind, so a
 * recycled row shows no stale media when the list is empty or the type is neither 1 nor 2.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.lzy.imagepicker.util.Utils;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.ImageInfo;
import com.misavik.qz.api.my.bean.InfoListBean;
import com.misavik.qz.databinding.AdapterDecorateLiveBinding;
import com.misavik.qz.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class DecorateLiveAdapter extends RecyclerView.Adapter<DecorateLiveAdapter.ViewHolder> {

    /**
     * Exposed mutable through getList; callers add items there and then notify the adapter.
     */
    private ArrayList<InfoListBean> mList = new ArrayList<>();

    public ArrayList<InfoListBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_decorate_live, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InfoListBean bean = mList.get(position);
        Context context = holder.itemView.getContext();

        // Logo gets 5dp rounded corners, with default21 used both while loading and on error.
        ImageLoaderFactory.createDefault().displayRoundedCorners(context, holder.binding.img, bean.getCompany_logo(), Utils.dp2px(context, 5), R.drawable.default21, R.drawable.default21);
        holder.binding.companyJc.setText(bean.getCompany_jc());
        holder.binding.stepName.setText(bean.getStep_name());
        holder.binding.createdDate.setText(bean.getCreated_date());
        holder.binding.content.setText(bean.getContent());

        holder.binding.nineGridView.setVisibility(View.GONE);
        holder.binding.videoPlayer.setVisibility(View.GONE);
        // Single-image size is taken from the grid's current width and scaled by 2/3 twice with
        // integer arithmetic, e.g. 900 → 1800/3 = 600 → 1200/3 = 400. Before the grid is laid out
        // getWidth returns 0, which gives a size of 0.
        holder.binding.nineGridView.setSingleImageSize((holder.binding.nineGridView.getWidth()) * 2 / 3 * 2 / 3);

        List<InfoListBean.MediaListBean> media_list = bean.getMedia_list();
        if (media_list != null && media_list.size() > 0) {
            // Only the first item's type is checked. With type 1 first, every item is converted to
            // an image entry whatever its own type. With type 2 first, only that first item is
            // played.
            switch (media_list.get(0).getType()) {
                case 1:// 图片
                    // Each media item supplies its thumbnail URL for the grid cell and its full
                    // URL as the large image.
                    ArrayList<ImageInfo> imageList = new ArrayList<>();
                    for (InfoListBean.MediaListBean item : media_list) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(item.getUrl_thumb());
                        imageInfo.setBigImageUrl(item.getUrl());
                        imageList.add(imageInfo);
                    }
                    holder.binding.nineGridView.setVisibility(View.VISIBLE);
                    holder.binding.nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageList));
                    break;
                case 2:// 视频
                    holder.binding.videoPlayer.setUp(media_list.get(0).getUrl(), "", 0);
                    // Fixes the player to a 16:9 aspect ratio.
                    holder.binding.videoPlayer.widthRatio = 16;
                    holder.binding.videoPlayer.heightRatio = 9;
                    // Playback starts automatically only on Wi-Fi. On other networks the player's
                    // Wi-Fi prompt is shown instead.
                    if (NetUtils.isWifi(context)) {
                        holder.binding.videoPlayer.startVideo();
                    } else {
                        holder.binding.videoPlayer.showWifiDialog();
                    }

                    // Poster uses the first item's thumbnail with 5dp rounded corners.
                    ImageLoaderFactory.createDefault().displayRoundedCorners(
                            context,
                            holder.binding.videoPlayer.posterImageView,
                            media_list.get(0).getUrl_thumb(),
                            Utils.dp2px(context, 5)
                    );
                    Jzvd.releaseAllVideos();

                    holder.binding.videoPlayer.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterDecorateLiveBinding binding;

        ViewHolder(@NonNull View view) {
            super(view);
            binding = AdapterDecorateLiveBinding.bind(view);
        }
    }
}
