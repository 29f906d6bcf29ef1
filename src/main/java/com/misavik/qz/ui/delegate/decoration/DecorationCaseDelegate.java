/*
 * Builds and fills a paged decoration-case screen with two horizontal filter lists (area and
 * style) and a vertical case list. initWidget uses the binding that getContentLayout inflates, so
 * it has to run after it. bindStyleData fills the filter adapters. bindData merges each page
 * result into the case list, replacing the rows when the page number is 1 and appending otherwise.
 * The currentPage field carries the last page number across calls and decides whether the refresh
 * or the load-more indicator is finished, and whether the empty or success view is shown.
 */
package com.misavik.qz.ui.delegate.decoration;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.SimpleRefreshDelegate;
import com.misavik.qz.bean.local.decoration.DecorationCaseAreaBean;
import com.misavik.qz.bean.local.decoration.DecorationCaseStyleBean;
import com.misavik.qz.databinding.ActivityDecorationCaseBinding;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.ui.adapter.CompanyItemAreaAdapter;
import com.misavik.qz.ui.adapter.CompanyItemStyleAdapter;
import com.misavik.qz.ui.adapter.DecorationCaseListAdapter;
import com.misavik.qz.widget.decoration.LinearItemDecoration;

import java.util.List;

public class DecorationCaseDelegate extends SimpleRefreshDelegate {

    public ActivityDecorationCaseBinding binding;
    public LayoutDefaultEmptyBinding emptyBinding;
    DecorationCaseListAdapter caseListAdapter;
    public CompanyItemAreaAdapter companyAreaAdapter;
    public CompanyItemStyleAdapter caseStyleAdapter;
    public int currentPage;

    @Override
    public Object getContentLayout() {
        binding = ActivityDecorationCaseBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.refreshLayout);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.imgBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        caseListAdapter = new DecorationCaseListAdapter();
        companyAreaAdapter = new CompanyItemAreaAdapter();
        caseStyleAdapter = new CompanyItemStyleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvArea.setLayoutManager(layoutManager);
        LinearLayoutManager styleLayoutManager = new LinearLayoutManager(getActivity());
        styleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvStyle.setLayoutManager(styleLayoutManager);
        // The count check keeps a second spacing decoration from being added if initWidget runs
        // again on the same binding; the same guard protects the other two lists.
        if (binding.rvStyle.getItemDecorationCount() == 0)
            binding.rvStyle.addItemDecoration(new LinearItemDecoration(getActivity(), 1, 15, R.color.transparent));
        binding.rvStyle.setAdapter(caseStyleAdapter);
        if (binding.rvArea.getItemDecorationCount() == 0)
            binding.rvArea.addItemDecoration(new LinearItemDecoration(getActivity(), 1, 15, R.color.transparent));
        binding.rvArea.setAdapter(companyAreaAdapter);

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (binding.rv.getItemDecorationCount() == 0)
            binding.rv.addItemDecoration(new RecyclerViewDivider.Builder(getActivity())
                    .setOrientation(1).setStyle(0)
                    .setColorRes(R.color.transparent).setSize(27)
                    .build());
        binding.rv.setAdapter(caseListAdapter);
    }

    /**
     * Either list may be null; a null list leaves that adapter's current rows untouched.
     */
    public void bindStyleData(List<DecorationCaseAreaBean> companyItemAreaList, List<DecorationCaseStyleBean> companyItemStyleBeans) {
        if (companyItemAreaList != null) {
            companyAreaAdapter.setList(companyItemAreaList);
            companyAreaAdapter.notifyDataSetChanged();
        }
        if (companyItemStyleBeans != null) {
            caseStyleAdapter.setList(companyItemStyleBeans);
            caseStyleAdapter.notifyDataSetChanged();
        }
    }

    public void bindData(PageResult<DecorationCase> pageResult) {
        // This branch covers a null result, a null or empty list, or missing page info. The page
        // number is taken only when page info exists; otherwise the previous currentPage decides.
        // For example, an empty page 1 shows the empty view and stops the refresh, while an empty
        // page 3 only stops load-more.
        if (pageResult == null || pageResult.getResult() == null || pageResult.getResult().size() <= 0 || pageResult.getPage() == null) {
            if (pageResult != null && pageResult.getPage() != null) {
                currentPage = pageResult.getPage().getPageNo();
            }
            if (currentPage == 1) {
                //没有数据
                showEmptyView();
                binding.refreshLayout.finishRefresh();

            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            PageInfo pageInfo = pageResult.getPage();
            if (pageInfo != null) {
                currentPage = pageInfo.getPageNo();

            }

            List<DecorationCase> caseList = pageResult.getResult();
            // A page with fewer than 10 items is treated as the last: 7 items set no-more-data,
            // while 10 or more only finish the load-more indicator.
            if (caseList != null && caseList.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            List<DecorationCase> data = caseListAdapter.getData();
            // Page 1 replaces everything: existing rows are reported as removed and cleared, and
            // the new page is then appended as if to an empty list.
            if (currentPage == 1) {
                caseListAdapter.notifyItemRangeRemoved(0, data.size());
                data.clear();
            }
            // pos is where the new rows start: with 20 rows already shown and 10 arriving on page
            // 3, positions 20 to 29 are inserted.
            int pos = data.size();
            data.addAll(caseList);
            caseListAdapter.notifyItemRangeInserted(pos, caseList.size());

            if (currentPage == 1 && (caseList == null || caseList.size() == 0)) {
                //没有数据
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                // pageInfo cannot be null in this branch, because the outer condition required
                // getPage() to be non-null.
                showSuccessView();
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    // After a fresh load, load-more is switched off when page 1 is also the last
                    // page (page 1 of 1) and switched back on otherwise, undoing any earlier
                    // no-more-data state.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // On later pages, reaching the total page count, for example page 5 of 5, ends
                    // load-more with the no-more-data state; any other page just finishes the
                    // indicator.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        }
    }

    @Override
    protected void showEmptyView() {
        showEmptyCallback();
    }

    @Override
    protected void showSuccessView() {
        // Does nothing when no load service has been set up.
        if (loadService != null) {
            loadService.showSuccess();
        }
    }
}
