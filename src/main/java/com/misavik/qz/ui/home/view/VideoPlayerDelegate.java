/*
 * Fills a video player page with the title, the like and collect icons, and the player itself.
 * setLike and setCollect each redraw one icon after its flag changes.
 */
package com.misavik.qz.ui.home.view;

import cn.jzvd.Jzvd;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityVideoPlayBinding;
import com.misavik.qz.utils.NetUtils;

public class VideoPlayerDelegate extends NoTitleBarDelegate {
    public ActivityVideoPlayBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityVideoPlayBinding.bind(getContentView());
    }

    public void initVideo(Video video) {
        binding.tvTitle.setText(video.getTitle());
        binding.ivCollect.setImageResource(video.getIs_collect() ? R.drawable.icon_video_collect_checked : R.drawable.icon_video_collect);
        binding.ivLike.setImageResource(video.getIs_likes() ? R.drawable.icon_video_like_checked : R.drawable.icon_video_like);
        // Sets up the player at normal screen size with a 16:9 aspect.
        binding.videoplayer.setUp(video.getVedio_url(), "", Jzvd.SCREEN_NORMAL);
        binding.videoplayer.widthRatio = 16;
        binding.videoplayer.heightRatio = 9;
        // Playback starts at once only on Wi-Fi; on any other network the player's Wi-Fi prompt is
        // shown instead.
        if (NetUtils.isWifi(getActivity())) {
            binding.videoplayer.startVideo();
        } else {
            binding.videoplayer.showWifiDialog();
        }
        ImageLoaderFactory.createDefault().display(getActivity(), binding.videoplayer.posterImageView, video.getImg_url());
    }

    /**
     * Checked icon when the video's like flag is set, plain icon otherwise.
     */
    public void setLike(Video video) {
        binding.ivLike.setImageResource(video.getIs_likes() ? R.drawable.icon_video_like_checked : R.drawable.icon_video_like);

    }
    public void setCollect(Video video) {
        binding.ivCollect.setImageResource(video.getIs_collect() ? R.drawable.icon_video_collect_checked : R.drawable.icon_video_collect);
    }

}
