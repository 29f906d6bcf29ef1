/*
 * Shows collected pictures in a two-column staggered grid on the collection refresh base, with an
 * empty state whose button opens the main screen. The adapter is made when the base asks for it.
 * initAdapter then sets up the animator, span reassignment on scroll, fixed size and item clicks.
 * A tap posts the whole data source, the tapped position and totalPage as a sticky event and opens
 * the detail activity with the user id. refreshPicture copies collect and like flags onto the
 * matching item.
 */
package com.misavik.qz.ui.collection.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.PictureCollection;
import com.misavik.qz.api.collection.bean.PictureCollectionDetail;
import com.misavik.qz.ui.collection.activity.PictureCollectionDetailActivity;
import com.misavik.qz.ui.collection.adapter.PictureCollectionAdapter;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class PictureCollectionDelegate extends CollectionBaseDelegate {

    /**
     * Set by setTotalPage and sent with each tap's event.
     */
    int totalPage;

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    protected void setDivider() {

    }

    PictureCollectionAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        // Kept in a field because refreshPicture and the click listener both read it.
        adapter = new PictureCollectionAdapter(getActivity(), R.layout.item_picture_collection);
        return adapter;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_my_picture;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The layout manager does not shift items to close gaps by itself; the scroll listener
        // below asks it to reassign spans instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

    @Override
    protected void showEmptyView() {
        showLoadEmpty(view -> {
            MainActivity.gotoSwitchMainActivity(true, 0);
        });
    }

    public void refreshPicture(PictureCollection list, int position) {
        // A position past the end is ignored, and the id check means nothing changes if a
        // different item now sits at that position.
        if (position < adapter.getItemCount()) {
            PictureCollection info = adapter.getItem(position);
            if (list.getId().equals(info.getId())) {
                info.setIs_collect(list.getCollect());
                info.setIs_likes(list.getLike());
                // Rebinds every row so the new flags show.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void initAdapter(String userId) {
        // Turning change animations off means a flag update redraws the cell without a crossfade;
        // the cast assumes the default animator.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rv.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Clears cached column assignments whenever scrolling changes state, so the next
                // layout places items afresh.
                layoutManager.invalidateSpanAssignments();
            }
        });

        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        rv.setHasFixedSize(true);

        //item点击事件
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Sticky, so the event stays available for the detail screen after it starts,
                // carrying the full list and the tapped index.
                EventBus.getDefault().postSticky(new PictureCollectionDetail(adapter.getDataSource(), position, totalPage));
                Bundle bundle = new Bundle();
                // The user id travels to the detail activity under the "user_id" key.
                bundle.putString("user_id", userId);
                IntentUtil.startActivity(getActivity(), PictureCollectionDetailActivity.class, bundle);
            }
        });
    }

}
