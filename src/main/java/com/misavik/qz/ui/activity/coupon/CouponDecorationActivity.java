/*
 * Shows a paged list of coupon cards and drives the refresh layout's refresh, load-more and empty
 * states. onCreate inflates the binding, sets up the adapter, subscribes getCouponInfo to the view
 * model's getCouponData, and then asks for currentPage. Each result either replaces the rows (page
 * 1) or appends them, and currentPage is taken from the server's page number. The adapter must
 * exist before the first result arrives, which is why initView runs before doQuery.
 */
package com.misavik.qz.ui.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.adapter.coupon.CouponDecorationListAdapter;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.databinding.ActivityCouponDecorationsBinding;
import com.misavik.qz.model.coupon.CouponDecorationViewModel;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponDecorationActivity extends RxBaseActivity {
    /**
     * Starts at 1 and is overwritten with the pageNo of every non-empty response. doQuery sends
     * this value as it stands.
     */
    int currentPage = 1;
    ActivityCouponDecorationsBinding binding;
    CouponDecorationListAdapter adapter;
    CouponDecorationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponDecorationsBinding.inflate(LayoutInflater.from(this));
        getLoadService(binding.refreshLayout);
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);
        viewModel = new ViewModelProvider(this).get(CouponDecorationViewModel.class);
        // The observer is registered before the first doQuery, so the first response reaches
        // getCouponInfo.
        viewModel.getCouponData.observe(this, this::getCouponInfo);
        initView();
        setOnRefreshCallback(() -> doQuery());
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

    /**
     * The rows are used only when the result is non-null, has at least one item and carries page
     * info. Any other result goes to the else branch, which changes only the layout state and
     * leaves the rows as they are.
     */
    private void getCouponInfo(PageResult<CardBean> bpg) {
        if (null != bpg && null != adapter && null != bpg.getResult() && bpg.getResult().size() > 0 && null != bpg.getPage()) {
            PageInfo page = bpg.getPage();
            if (null != page) {
                currentPage = page.getPageNo();
            }
            List<CardBean> list = bpg.getResult();
            List<CardBean> data = adapter.getData();
            // Page 1 replaces the list. The removal notice uses the size before clear, so 10 old
            // rows give notifyItemRangeRemoved(0, 10).
            if (currentPage == 1) {
                adapter.notifyItemRangeRemoved(0, data.size());
                data.clear();
            }
            // The size is read before addAll so the insert notice starts at the old end. With 20
            // rows and 10 new ones, notifyItemRangeInserted(20, 10) is sent.
            int size = data.size();
            data.addAll(list);
            adapter.notifyItemRangeInserted(size, list.size());
            if (currentPage == 1 && (null == list || list.size() == 0)) {
                showEmptyCallback();
                binding.refreshLayout.finishRefresh();
            } else {
                showSuccess();
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    // When page 1 is also the last page (for example pages = 1), load-more is
                    // turned off. Otherwise it is re-enabled after a refresh.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // A later page ends load-more, and the last page (for example pageNo 3 of 3)
                    // also marks that there is no more data.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // With no usable data, the empty state is shown on page 1 or during a header refresh.
            // Otherwise only load-more ends and the existing rows stay.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyCallback();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

}
