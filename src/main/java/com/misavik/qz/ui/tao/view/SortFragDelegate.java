/*
 * Delegate for one category page. initWidget binds fragment_sort and installs a three-column grid
 * with the inner SortListAdapter; initData replaces the sub-category list and refreshes the grid.
 * The adapter reads the delegate's mList directly, so both share one backing list. initWidget must
 * run before initData, which dereferences binding.
 */
package com.misavik.qz.ui.tao.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.CategoryBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.AdapterSortListBinding;
import com.misavik.qz.databinding.FragmentSortBinding;
import com.misavik.qz.ui.tao.activity.SearchTBActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods category page: its sub-categories as icons with names, three to a row. A tap
 * searches goods by the sub-category's name.
 */
public class SortFragDelegate extends NoTitleBarDelegate {

    /**
     * Public field; null until initWidget runs.
     */
    public FragmentSortBinding binding;
    /**
     * Backing list of the adapter; only initData changes it.
     */
    private final List<CategoryBean.ChildBean> mList = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_sort;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentSortBinding.bind(getContentView());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(new SortListAdapter());
    }

    public void initData(List<CategoryBean.ChildBean> list) {
        // Clearing first means a null list empties the page instead of leaving the previous
        // category's items.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // The adapter holds no copy of the data, so notifyDataSetChanged is what makes it re-read
        // mList; getAdapter returns the SortListAdapter set in initWidget.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Non-static inner class so it can read the delegate's mList and getActivity.
     */
    private class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(AdapterSortListBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CategoryBean.ChildBean bean = mList.get(position);
            holder.binding.name.setText(bean.getName());
            ImageLoaderFactory.createDefault().display(getActivity(), holder.binding.img, bean.getIcon(),
                    R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            // The sub-category's name itself is the search keyword handed to SearchTBActivity.
            holder.itemView.setOnClickListener(v -> SearchTBActivity.actionStart(getActivity(), bean.getName()));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final AdapterSortListBinding binding;

            ViewHolder(AdapterSortListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
