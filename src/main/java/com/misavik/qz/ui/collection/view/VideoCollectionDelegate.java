/*
 * Shows collected videos on the collection refresh base. A tap remembers its position and opens
 * that video's detail page. refreshVideo later copies the collect and like flags from a Video onto
 * the remembered item, so both paths share clickPosition.
 */
package com.misavik.qz.ui.collection.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.ui.collection.adapter.VideoCollectionAdapter;
import com.misavik.qz.ui.home.activity.VideoDetailActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

public class VideoCollectionDelegate extends CollectionBaseDelegate {
    VideoCollectionAdapter adapter;
    /**
     * Stays -1 until the first tap, and refreshVideo does nothing while it is -1.
     */
    int clickPosition = -1;

    @Override
    protected CommonAdapter getAdapter() {
        adapter = new VideoCollectionAdapter(getActivity(), R.layout.item_video_collection);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_my_collect;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Stored before leaving, so a later refreshVideo updates this row.
                clickPosition = position;
                VideoDetailActivity.gotoVideoDetailActivity(adapter.getItem(position).getVedio_id());
            }
        });
    }

    @Override
    protected void showEmptyView() {
        // An empty list offers a button that leads to the main screen.
        showLoadEmpty(view -> {
            MainActivity.gotoSwitchMainActivity(true, 0);
        });
    }

    public void refreshVideo(Video info) {
        if (clickPosition != -1) {
            // Only the last tapped row is updated, with both flags taken from the given Video.
            adapter.getItem(clickPosition).setIs_collect(info.getCollect());
            adapter.getItem(clickPosition).setIs_likes(info.getLike());
            // Rebinds every row so the copied flags show.
            adapter.notifyDataSetChanged();
        }
    }
}
