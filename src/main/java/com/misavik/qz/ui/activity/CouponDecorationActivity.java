/*
 * Shows a paged list of card items in a vertical RecyclerView, with the data requested through
 * CouponDecorationViewModel. Each query asks for the page held in currentPage, and the view
 * model's observed result arrives in getCouponInfo. For page 1 that method clears and refills the
 * list; for other pages it appends. It then tells the refresh layout whether more pages remain.
 * currentPage is set only from the page number in a non-empty response, so the next query asks for
 * whatever page the last response reported.
 */
package com.misavik.qz.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.databinding.ActivityCouponDecorationsBinding;
import com.misavik.qz.model.CouponDecorationViewModel;
import com.misavik.qz.ui.adapter.CouponDecorationListAdapter;

import java.util.List;

@Route(path = "/coupon/CouponDecorationActivity")
public class CouponDecorationActivity extends RxBaseActivity {

    ActivityCouponDecorationsBinding binding;
    CouponDecorationViewModel viewModel;
    CouponDecorationListAdapter adapter;
    /**
     * Starts at 1 and is overwritten by getPageNo() of each response that has rows and page info.
     */
    int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponDecorationsBinding.inflate(LayoutInflater.from(this));
        getLoadService(binding.refreshLayout);
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);

        viewModel = new ViewModelProvider(this).get(CouponDecorationViewModel.class);
        viewModel.getCouponData.observe(this, this::getCouponInfo);

        initView();
        // Pull-down refresh reruns the same query, so it again requests the current value of
        // currentPage.
        setOnRefreshCallback(this::doQuery);
        doQuery();
    }

    private void doQuery() {
        viewModel.getCouponInfo(currentPage);
    }

    private void initView() {
        adapter = new CouponDecorationListAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
    }

    private void getCouponInfo(PageResult<CardBean> dataList) {
        // A null response, an empty result or missing page info all land here. On page 1, or while
        // the header refresh is active, the empty state replaces the list and the refresh
        // indicator stops. Otherwise only the load-more indicator stops and the rows already shown
        // stay.
        if (null == dataList || null == adapter || null == dataList.getResult() ||
                dataList.getResult().size() <= 0 || dataList.getPage() == null) {
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyCallback();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }

            return;
        }

        PageInfo page = dataList.getPage();
        if (page != null) {
            currentPage = page.getPageNo();
        }

        List<CardBean> result = dataList.getResult();
        List<CardBean> data = adapter.getData();
        if (currentPage == 1) {
            //下拉刷新,说明是新的数据集了，第一页之前清除所有的数据
            adapter.notifyItemRangeRemoved(0, data.size());
            data.clear();
        }

        // Inserted rows go after any kept rows. For example, 10 existing rows plus 10 new ones
        // notify positions 10 to 19.
        int startPos = data.size();
        data.addAll(result);
        adapter.notifyItemRangeInserted(startPos, result.size());

        if (currentPage == 1 && (result == null || result.size() == 0)) {
            showEmptyCallback();
            binding.refreshLayout.finishRefresh();
        } else {
            showSuccess();
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                // If the total is 1 page, load-more is switched off. Otherwise it is switched back
                // on, so a refresh undoes an earlier "no more data" state.
                if (currentPage == page.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                // 当前页数为总页数，禁止再加载
                if(currentPage == page.getPages()){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }
}
