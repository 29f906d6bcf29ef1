/*
 * Loads the order-company list for the id supplied through the route and shows it in a two-column
 * grid whose first item spans the full row. onCreate registers the view-model observer, sets up
 * the grid, and runs doQuery once; the same query is reused as the refresh callback. Each result
 * builds a new adapter.
 */
package com.misavik.qz.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.api.my.bean.OrderCompanyBean;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityProtectCompanyBinding;
import com.misavik.qz.model.OrderViewModel;
import com.misavik.qz.ui.my.adapter.ProtectSignAdapter;

import java.util.List;

@Route(path = "/order/ProtectCompanyActivity")
public class ProtectCompanyActivity extends RxBaseActivity {

    private ActivityProtectCompanyBinding binding;
    /**
     * Package-private so the generated ARouter injector can assign it from the "id" extra.
     */
    String id;
    private OrderViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProtectCompanyBinding.inflate(LayoutInflater.from(this));
        getLoadService(binding.rvData).getLoadLayout();
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);

        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        viewModel.getOrderCompanyData.observe(this, this::getOrderCompany);

        initView();
        setOnRefreshCallback(this::doQuery);
        doQuery();
    }

    private void doQuery() {
        // Passes id exactly as injected, which is null if the route carried no "id".
        viewModel.getOrderCompany(id);
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both spans, so it has a row of its own. Every later item takes
                // 1 span, so items 1 and 2 share the next row, and so on.
                return position == 0 ? manager.getSpanCount() : 1;
            }
        });
        binding.rvData.setLayoutManager(manager);
    }

    private void getOrderCompany(List<OrderCompanyBean> result) {
        // Only null shows the empty state. An empty list still shows success with no rows.
        if (result == null) {
            showEmptyCallback();
            return;
        } else {
            showSuccess();
        }
        // A fresh adapter is attached for every result, so a refresh replaces the list instead of
        // appending to it.
        ProtectSignAdapter adapter = new ProtectSignAdapter(this, result);
        binding.rvData.setAdapter(adapter);
    }
}
