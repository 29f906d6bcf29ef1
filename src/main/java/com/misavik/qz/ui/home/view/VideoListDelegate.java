/*
 * Runs a refreshable video list whose rows show like and collect marks. The base class builds the
 * list from getAdapter and getLayoutManager. This class keeps the adapter so its methods can read
 * and change single rows. Each refresh method ignores position -1 and redraws only the row it
 * touched.
 */
package com.misavik.qz.ui.home.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.bean.VideoType;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.home.adapter.VideoListAdapter;
import com.misavik.qz.widget.ImageTextView;

public class VideoListDelegate extends RefreshDelegate {


    public VideoListAdapter adapter;
    /**
     * Type filter label, looked up in initWidget; setFilterArrow needs it.
     */
    ImageTextView tvType;

    @Override
    protected CommonAdapter getAdapter() {
        adapter = new VideoListAdapter(getActivity(), R.layout.item_video_list);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.video_title));
        tvType = getContentView().findViewById(R.id.tv_type);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void setFilterArrow(boolean show, VideoType videoType) {
        tvType.setText(videoType.getTag());
        // The label takes the type's tag, and the arrow follows show: true picks icon_down, false
        // icon_up.
        tvType.setDrawable(show ? R.drawable.icon_down : R.drawable.icon_up
                , getActivity());
    }

    /**
     * Copies the collect and like values from video onto the row's item.
     */
    public void refreshVideo(Video video, int position) {
        if (position != -1) {
            Video item = adapter.getItem(position);
            item.setIs_collect(video.getCollect());
            item.setIs_likes(video.getLike());
            adapter.notifyItemChanged(position);
        }
    }

    public void refreshLike(int position) {
        if (position != -1) {
            Video item = adapter.getItem(position);
            // A random like toast appears only when the item is not yet liked; unliking shows
            // nothing.
            if (!item.getIs_likes()) {
                String[] strings = CommonUtil.getArray(R.array.likeToast);
                int random = (int) (Math.random() * strings.length);
                showToast(strings[random]);
            }
            // Passes 2 when the item reads as liked and 1 when it does not, the same mapping
            // getLikeParam uses.
            item.setIs_likes(item.getIs_likes() ? 2 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    public void refreshCollect(int position) {
        if (position != -1) {
            Video item = adapter.getItem(position);
            // The tip follows the state before the change: uncollect when collected, collect
            // otherwise.
            if (item.getIs_collect()) {
                showToast(CommonUtil.getString(R.string.uncollect_tip));
            } else {
                showToast(CommonUtil.getString(R.string.collect_tip));
            }
            item.setIs_collect(item.getIs_collect() ? 2 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Builds the like request from the row's video id and its current flag: 2 when liked, 1 when
     * not.
     */
    public LikeParam getLikeParam(int position) {
        Video item = adapter.getItem(position);
        return new LikeParam(item.getVedio_id(), item.getIs_likes() ? 2 : 1);
    }

    /**
     * Same mapping for collect: 2 when collected, 1 when not.
     */
    public CollectParam getCollectParam(int position) {
        Video item = adapter.getItem(position);
        return new CollectParam(item.getVedio_id(), item.getIs_collect() ? 2 : 1);
    }
}
