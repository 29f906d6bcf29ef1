/*
 * Drives a page with a category list above a paged list of VR items. initWidget creates both
 * adapters that the other methods use. bindInfo takes each page result: page 1 replaces the list
 * and later pages append to it. It also switches between the list and the nsv placeholder and ends
 * the refresh layout's refresh or load-more. currentPage is shared state that callers can set
 * before a request, so an empty result still ends the right gesture.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VR;
import com.misavik.qz.api.home.bean.VRType;
import com.misavik.qz.api.home.bean.VrTypeList;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentVrListBinding;
import com.misavik.qz.ui.home.adapter.VRListAdapter;
import com.misavik.qz.ui.home.adapter.VRTypeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class VRListDelegate extends LoadSirDelegate {
    public FragmentVrListBinding binding;
    public VRListAdapter adapter;
    /**
     * Page of the last bound result, starting at 1; page 1 means replace, any other page means
     * append.
     */
    int currentPage = 1;
    public VRTypeListAdapter vrTypeListAdapter;

    int totalPage;

    @Override
    public Object getContentLayout() {
        // The load service wraps the binding's root, and its load layout rather than the root is
        // returned, so load states cover the whole page.
        binding = FragmentVrListBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }

    /**
     * Marks which page is being requested; bindInfo reads it when a result is empty, before page
     * info could update it.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        /*----------------以下是VR分类列表区--------------------------------*/
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        vrTypeListAdapter = new VRTypeListAdapter(getActivity(), R.layout.item_picture_type_list);
        binding.rvCategory.setAdapter(vrTypeListAdapter);
        /*-----------------以下是VR列表-----------------------------------*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rv.setLayoutManager(linearLayoutManager);
        // Draws a 1dp divider in color_f5f5f5 between items, with none after the last one.
        RecyclerViewDivider.with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(), 1))
                .hideLastDivider()
                .build()
                .addTo(binding.rv);
        adapter = new VRListAdapter(getActivity(), R.layout.item_vr_list);
        binding.rv.setAdapter(adapter);

    }

    public void bindPictureType(List<VrTypeList> items) {
        vrTypeListAdapter.setDataSource(items);
        vrTypeListAdapter.notifyDataSetChanged();
    }

    //刷新接口数据
    public void bindInfo(PageResult<VR> result, boolean isToFirst) {
        // A missing result, an empty list or missing page info counts as an empty page. On page 1
        // the list is hidden behind nsv and the refresh ends; on a later page only load-more ends
        // and the rows already shown stay. Example: currentPage 3 with an empty result only calls
        // finishLoadMore.
        if (result == null || adapter == null || result.getResult() == null || result.getResult().size() <= 0 || result.getPage() == null) {
            if (currentPage == 1) {
                binding.rv.setVisibility(View.GONE);
                binding.nsv.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;

        }
        com.misavik.qz.base.PageInfo pageInfo = result.getPage();
        if (pageInfo != null) {
            // The result's page number replaces whatever setCurrentPage stored, so the branches
            // below follow the result.
            currentPage = pageInfo.getPageNo();
            totalPage = pageInfo.getPages();
        }
        List<VR> list = result.getResult();
        if (currentPage == 1) {
            adapter.setDataSource(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.appendData(list);
            // New rows sit at the end, so the range starts at the old size: 20 rows plus 10 new
            // gives size 30, start 20, count 10.
            adapter.notifyItemRangeInserted(adapter.getDataSource().size() - list.size(), list.size());
        }
        if (currentPage == 1 && (list == null || list.size() == 0)) {
            binding.rv.setVisibility(View.GONE);
            binding.nsv.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
        } else {
            binding.rv.setVisibility(View.VISIBLE);
            binding.nsv.setVisibility(View.GONE);
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                // A fresh first page clears any earlier no-more-data flag so load-more works
                // again.
                binding.refreshLayout.setNoMoreData(false);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (isToFirst) {

                binding.rv.post(() -> binding.rv.scrollToPosition(0));

                binding.refreshLayout.finishLoadMore();

            }

        }


    }

    /**
     * Collects the id of the first selected tag in each category group; a group with nothing
     * selected adds nothing. Example: groups [A selected, B], [C, D], [E, F selected] give [A, F].
     */
    public List<String> getTagId(List<VrTypeList> vrTypeLists) {
        List<String> tagIdList = new ArrayList<>();
        for (int i = 0; i < vrTypeLists.size(); i++) {
            List<VRType> list = vrTypeLists.get(i).getTag();
            for (int n = 0; n < list.size(); n++) {
                if (list.get(n).isSelected()) {
                    tagIdList.add(list.get(n).getId());
                    break;
                }
            }
        }
        return tagIdList;
    }


    /**
     * 更新vr列表流量
     *
     * @param position
     */
    public void updateIncreasedpageViews(int position) {
        // Adds one to the shown view count at position and redraws that row only; change
        // animations are off, so the row does not crossfade.
        if (adapter != null && adapter.getItem(position) != null) {
            adapter.getItem(position).setViewnum_show(adapter.getItem(position).getViewnum_show() + 1);
            adapter.notifyItemChanged(position);
        }
    }

}
