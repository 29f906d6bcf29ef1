/*
 * Drives one tab's list of decoration updates. initWidget binds the layout and stops video
 * playback when a playing row scrolls away, and bindData fills the list one page at a time. The
 * adapter, layout manager and divider are set up lazily on the first bindData call.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.InfoListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentDecorationLiveBinding;
import com.misavik.qz.ui.my.adapter.DecorateLiveAdapter;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;

public class DecorateLiveFragDelegate extends NoTitleBarDelegate {

    public FragmentDecorationLiveBinding binding;

    private DecorateLiveAdapter mAdapter;

    public Object getContentLayout() {
        return R.layout.fragment_decoration_live;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentDecorationLiveBinding.bind(getContentView());

        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Releases all videos when the detached row's player holds the URL currently playing
            // and the current player's screen is not 1, so a row scrolled out of view stops
            // playing.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoPlayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    public void bindData(PageResult<InfoListBean> data) {
        if (mAdapter == null) {
            mAdapter = new DecorateLiveAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.list_inset));
            binding.recyclerView.setAdapter(mAdapter);
        }

        ArrayList<InfoListBean> infoListBeans = mAdapter.getList();
        int positionStart = 0;
        // Page 1 replaces the list: the old rows are reported removed before the list is cleared.
        // Later pages append after the existing rows; for example, with 10 rows shown and page 2
        // bringing 10 more, positionStart is 10 and rows 10 to 19 are inserted.
        if (data.getPage().getPageNo() == 1) {
            mAdapter.notifyItemRangeRemoved(positionStart, infoListBeans.size());
            infoListBeans.clear();
        } else {
            positionStart = infoListBeans.size();
        }

        infoListBeans.addAll(data.getResult());
        // The empty state appears only when the whole list is empty, so an empty later page leaves
        // the earlier rows visible.
        if (infoListBeans.size() > 0) {
            hideLoadView();
            mAdapter.notifyItemRangeInserted(positionStart, data.getResult().size());
        } else {
            showLoadEmpty();
        }
    }

}
