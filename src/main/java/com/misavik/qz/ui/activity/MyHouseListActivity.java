/*
 * Shows the user's house list, driven by UserInfoViewModel. onCreate builds the views, observes
 * getHouseListData and then requests the data; the same request is reused as the refresh callback.
 * Each result goes to getHouseList. If there is no signed house, it opens MyHomeActivity in
 * add-house mode and closes this screen; otherwise it fills the adapter and toggles the add
 * button. Item taps open MyHomeActivity for the tapped entry's id.
 */
package com.misavik.qz.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.aop.SingleClick;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.bean.HouseListBean;
import com.misavik.qz.bean.WarrantyBean;
import com.misavik.qz.databinding.ActivityMyHouseListBinding;
import com.misavik.qz.model.UserInfoViewModel;
import com.misavik.qz.ui.adapter.MyHouseAdapter;

@Deprecated
public class MyHouseListActivity extends RxBaseActivity {

    private ActivityMyHouseListBinding binding;
    private MyHouseAdapter myHouseAdapter;
    private UserInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHouseListBinding.inflate(LayoutInflater.from(this));
        // The binding root is passed to getLoadService, and the returned load layout, not the root
        // itself, becomes the content view.
        setContentView(getLoadService(binding.getRoot()).getLoadLayout());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // The observer uses this activity as its LiveData lifecycle owner, so results are
        // delivered only while it is active. The observer is registered before the first request
        // below.
        viewModel.getHouseListData.observe(this, houseListBean -> getHouseList(houseListBean));
        setOnRefreshCallback(() -> viewModel.getWarrantyList(false));
        initView();
        initClick();
        // The request comes last because getHouseList uses myHouseAdapter and binding.tvBtn.
        // initView must already have created the adapter when a result arrives.
        viewModel.getWarrantyList(false);
    }

    private void initView() {
        myHouseAdapter = new MyHouseAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(myHouseAdapter);
        myHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each adapter item is cast to WarrantyBean, and its id is passed as the "id"
                // extra.
                WarrantyBean warrantyBean = (WarrantyBean) adapter.getItem(position);
                ARouter.getInstance().build("/qz/MyHomeActivity")
                        .withString("id", warrantyBean.getId())
                        .navigation();
            }
        });
    }

    private void initClick() {
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/qz/MyHomeActivity")
                        .withBoolean("addNewHouse", true)
                        .navigation();
            }
        });
    }

    private void getHouseList(HouseListBean houseListBean) {
        // Without a signed house the list is skipped and the add-house page opens instead.
        if (!houseListBean.isContainSigned()) {
            // withTransition(0, 0) opens the page with no animation, and navigation(this) starts
            // it from this activity.
            ARouter.getInstance().build("/qz/MyHomeActivity")
                    .withBoolean("addNewHouse", true)
                    .withTransition(0, 0)
                    .navigation(this);
            // Finishing means Back from the add-house page does not return to an empty list.
            finish();
        } else {
            showSuccess();
            myHouseAdapter.setList(houseListBean.getHouses());
            // The add button shows only when no house is unsigned. With one or more unsigned
            // houses it is GONE; with none it is VISIBLE.
            binding.tvBtn.setVisibility(houseListBean.isContainUnSigned() ? View.GONE : View.VISIBLE);
        }
    }
}
