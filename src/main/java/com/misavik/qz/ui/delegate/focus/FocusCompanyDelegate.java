/*
 * Binds paged lists of decoration companies into a pull-to-refresh list and switches between the
 * list and an empty page. getContentLayout inflates the layout and sets up the empty page, and
 * initWidget then attaches the layout manager, divider and adapter. Each page response passed to
 * bind either replaces the adapter data (page 1) or appends to it, and also settles the refresh
 * layout's refresh, load-more and no-more-data states. The outcome is decided by the page number
 * and total page count the response carries.
 */
package com.misavik.qz.ui.delegate.focus;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jaeger.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.qz.R;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.SimpleRefreshDelegate;
import com.misavik.qz.bean.request.decoration.DecorationCompany;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.databinding.LayoutRefreshListBinding;
import com.misavik.qz.ui.adapter.DecorationCompanyListAdapter;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.main.activity.MainActivity;

import java.util.List;

public class FocusCompanyDelegate extends SimpleRefreshDelegate {
    public LayoutRefreshListBinding binding;
    public DecorationCompanyListAdapter adapter;
    /**
     * Holds the page number of the last response that had items, so a later response with no items
     * is routed by that earlier value.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        binding = LayoutRefreshListBinding.inflate(LayoutInflater.from(getActivity()));
        // Fills the empty page with an image and two strings; its button calls
        // MainActivity.gotoSwitchMainActivity(true, 0).
        getLoadService(binding.getRoot()).setCallBack(EmptyCallback.class, (context, view) -> {
            LayoutDefaultEmptyBinding binding = LayoutDefaultEmptyBinding.bind(view);
            Glide.with(context).load(R.drawable.ic_defalut_small_box_empty).into(binding.ivDefaultCover);
            binding.tvDefaultContent.setText(getResString(R.string.add_attention_find_more));
            binding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful_content));
            binding.tvDefaultBtn.setOnClickListener(v -> MainActivity.gotoSwitchMainActivity(true,0));
        });
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initWidget runs before bind, so bind's own adapter-creation branch only runs if this
        // adapter has not been set.
        adapter = new DecorationCompanyListAdapter(1);
        setRecyclerViewDivider(binding.rv);
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void showEmptyView() {
        loadService.showCallback(EmptyCallback.class);
    }

    @Override
    protected void showSuccessView() {
        // Guarded because loadService is only assigned once getLoadService runs in
        // getContentLayout.
        if (loadService != null)
            loadService.showSuccess();
    }

    public void bind(PageResult<DecorationCompany> body){
        // Only a response with a non-empty result list and page info takes this path; anything
        // else falls to the empty or stop-loading branch.
        if (body != null && body.getResult() != null && body.getResult().size() > 0 && body.getPage() != null) {
            PageInfo page = body.getPage();
            if (page!=null){
                currentPage = page.getPageNo();
            }

            List<DecorationCompany> items = body.getResult();
            // A page of fewer than 10 items is treated as the last page; this is the same size
            // threshold HomeTopicDelegate uses.
            if (items.size() < 10){
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (adapter == null) {
                adapter = new DecorationCompanyListAdapter(0);
                binding.rv.setItemAnimator(null);
                RecyclerViewDivider dividerItemDecoration = new RecyclerViewDivider.Builder(getActivity())
                        .setOrientation(1)
                        .setStyle(3)
                        .setColorRes(R.color.color_efefef)
                        .setSize(1.0F)
                        .setMarginLeft(15.0F)
                        .setMarginRight(15.0F)
                        .build();
                // Adds the divider only when the list has no decorations yet, so repeated setup
                // does not stack divider lines.
                if (binding.rv.getItemDecorationCount() == 0) {
                    binding.rv.addItemDecoration(dividerItemDecoration);
                }
                binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.rv.setAdapter(adapter);
            }
            List<DecorationCompany> data = adapter.getData();
            // Page 1 replaces the current items; later pages keep them and append.
            if (currentPage == 1) {
                adapter.notifyItemRangeRemoved(0, data.size());
                data.clear();
            }
            // The insert notification starts at the old size, e.g. 10 items held plus 10 new gives
            // inserts at positions 10 to 19.
            int oldLastPosition = data.size();
            data.addAll(items);
            adapter.notifyItemRangeInserted(oldLastPosition, items.size());

            if (currentPage == 1 && (items == null || items.size() == 0)) {
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                showSuccessView();
                // On page 1 the later setNoMoreData call decides the final state: page 1 of 2 with
                // 4 items first sets no-more-data true at the size check, then this branch sets it
                // back to false.
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    if (currentPage == page.getPages()){
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // Comparing the page number with the total page count ends load-more with no
                    // more data on the last page, e.g. page 3 of 3.
                    if (currentPage == page.getPages()){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // A page-1 request or a pull-to-refresh with no usable data shows the empty page. A
            // later page only ends the load-more spinner.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
