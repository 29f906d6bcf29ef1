/*
 * Shows a paged list of featured cases inside a pull-to-refresh layout and builds its adapter on
 * the first bindInfo call. Each call either replaces the adapter's own list (page 1) or appends to
 * it. It notifies only the changed item range, and it switches the footer to no-more-data when a
 * page has fewer than ten items. When the merged list ends up empty, the list is hidden and the
 * collection empty state is shown instead. The binding set in initViewBinding must exist before
 * bindInfo runs.
 */
package com.misavik.qz.ui.collection.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.widget.AbstractLoadHelper;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.FeaturedCaseBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentMyCollectBinding;
import com.misavik.qz.ui.home.adapter.FeaturedCaseListAdapter;
import com.misavik.qz.ui.main.activity.MainActivity;

import java.util.List;

public class CaseCollectionDelegate extends NoTitleBarDelegate {
    private FeaturedCaseListAdapter mListAdapter;

    @Override
    protected AbstractLoadHelper getLoadViewHelper(View view) {
        // The empty state comes from CollectionLoadHelper, so it shows the box cover and the
        // find-more button.
        return new CollectionLoadHelper(view);
    }

    @Override
    protected View getLoadView() {
        // The load states take the list's place within the page (the collection pager lays out
        // only the pages its adapter made).
        return binding.refreshLayout;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_my_collect;
    }

    public FragmentMyCollectBinding binding;

    @Override
    protected void initViewBinding() {
        super.initViewBinding();
        // Binds to the view inflated from fragment_my_collect, and every later member reads views
        // through this field.
        binding = FragmentMyCollectBinding.bind(getContentView());
    }

    public void bindInfo(int page, List<FeaturedCaseBean> bannerList) {
        // Ten is the page size: a page of 7 items marks the end, so load-more stops, while a page
        // of 10 only finishes the current load and leaves more open.
        if (bannerList.size() < 10) {
            binding.refreshLayout.setNoMoreData(true);
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Created once, on the first data, so the layout manager and adapter are attached only
        // once.
        if (mListAdapter == null) {
            mListAdapter = new FeaturedCaseListAdapter(getActivity());
            binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rv.setAdapter(mListAdapter);
        }

        List<FeaturedCaseBean> list = mListAdapter.getList();
        if (page == 1) {
            // The count is read before clearing: with 25 rows, the range 0 to 24 is reported
            // removed.
            mListAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        if (bannerList != null) {
            // New rows start at the old size: 10 rows plus a page of 10 reports 10 to 19 inserted.
            int curSize = list.size();
            list.addAll(bannerList);
            mListAdapter.notifyItemRangeInserted(curSize, bannerList.size());
        }
        // Checks the merged list rather than the page, so an empty later page keeps the rows
        // already shown.
        if (list.isEmpty()) {
            showLoadEmpty(view -> {
                MainActivity.gotoSwitchMainActivity(true, 0);
            });
            binding.rv.setVisibility(View.GONE);
        } else {
            binding.rv.setVisibility(View.VISIBLE);
        }
    }

}
