/*
 * Backs a page with two lists: a three-column grid filled by initKingSolver and a vertical list
 * filled page by page through initList. Each RecyclerView is configured and given its adapter
 * lazily on the first call; later calls reuse that adapter and edit its backing list in place.
 * initList also switches between an empty placeholder and the data container, depending on whether
 * any rows exist.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.KingSolverBean;
import com.misavik.qz.api.tao.bean.TodayGoodsBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentTodayHotBinding;
import com.misavik.qz.ui.tao.adapter.TaoHotTuanAdapter;
import com.misavik.qz.ui.tao.adapter.TodayHotAdapter;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.GridSpacingItemDecoration;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class TodayHotFragDelegate extends NoTitleBarDelegate {

    public FragmentTodayHotBinding binding;
    private TodayHotAdapter mHotAdapter;
    private TaoHotTuanAdapter mTuanAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_today_hot;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentTodayHotBinding.bind(getContentView());

    }

    /**
     * Each call replaces the grid's contents entirely and refreshes it with one full data-set
     * notification.
     */
    public void initKingSolver(List<KingSolverBean> list) {
        if (mTuanAdapter == null) {
            mTuanAdapter = new TaoHotTuanAdapter(getActivity());
            binding.tuanRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // The 15 dp gap is converted to pixels for the current screen density before being
            // handed to the decoration.
            binding.tuanRecycler.addItemDecoration(new GridSpacingItemDecoration(3, AbScreenUtils.dp2px(getActivity(), 15), false));
            binding.tuanRecycler.setAdapter(mTuanAdapter);
        }
        // Edits the list returned by the adapter's getList, so the adapter sees the new items
        // without being given a new list.
        List<KingSolverBean> mList = mTuanAdapter.getList();
        mList.clear();
        mList.addAll(list);
        mTuanAdapter.notifyDataSetChanged();
    }

    /**
     * A pageNo of 1 means a fresh load that replaces the current rows; any other page appends its
     * rows after them.
     */
    public void initList(List<TodayGoodsBean> list, int pageNo) {
        if (mHotAdapter == null) {
            mHotAdapter = new TodayHotAdapter(getActivity());
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.rec_inset1));
            binding.recycler.setAdapter(mHotAdapter);
        }
        List<TodayGoodsBean> mList = mHotAdapter.getList();
        if (pageNo == 1) {
            // The removal is announced before clearing because the range needs the old size; for
            // example, 20 rows give notifyItemRangeRemoved(0, 20).
            mHotAdapter.notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }
        // Records the old end before appending, so the insert notification starts there; for
        // example, 20 existing rows plus 10 new ones give notifyItemRangeInserted(20, 10).
        int index = mList.size();
        mList.addAll(list);
        // Tests the combined list, so an empty later page keeps the data visible, while an empty
        // first page shows the placeholder.
        if (mList.size() > 0) {
            binding.layoutNone.linearLayout.setVisibility(View.GONE);
            binding.llData.setVisibility(View.VISIBLE);
            mHotAdapter.notifyItemRangeInserted(index, list.size());
        } else {
            binding.layoutNone.linearLayout.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.GONE);
        }
    }

}
