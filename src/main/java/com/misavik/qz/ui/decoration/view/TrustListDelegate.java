/*
 * Shows a ranked trust list inside a refresh layout with load-state pages. getContentLayout
 * inflates the binding and registers the refresh layout with the load service before initWidget,
 * which needs the binding. Tapping a row opens its detail by id, and the share button opens a
 * share dialog with fixed texts, a page link and the launcher icon. bindInfo ends any running
 * refresh, then shows the list or the empty page.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Trust;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityTrustListBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.adapter.TrustListAdapter;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

/**
 * 信赖榜单
 */
public class TrustListDelegate extends LoadSirDelegate {
    public ActivityTrustListBinding binding;
    TrustListAdapter adapter;

    @Override
    public Object getContentLayout() {
        // The binding is created here rather than in initWidget, because initWidget reads it and
        // runs afterwards.
        binding = ActivityTrustListBinding.inflate(LayoutInflater.from(getActivity()));
        // Registers the refresh layout with the load service so success and empty pages can
        // replace it.
        getLoadService(binding.refreshLayout);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
        // Rows use item_trust_list, and the adapter's data source is filled later by bindInfo.
        adapter = new TrustListAdapter(getActivity(), R.layout.item_trust_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        //不需要加载更多
        binding.refreshLayout.setEnableLoadMore(false);

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the row's id, under the key "detail_id".
                bundle.putString("detail_id", adapter.getItem(position).getId());
                IntentUtil.startActivity(getActivity(), DecorationDetailActivity.class, bundle);
            }
        });
        binding.imgShare.setOnClickListener(v -> {
            // Shares fixed title and description text with a link built on Constant.BASE_H5_URL
            // and the app launcher icon as the image.
            ShareManager.showShare(getActivity(), new ShareData(
                            "全国装企信赖榜单-QZ",
                            "全国装修公司信赖榜前十名，不知道的朋友快来get一下！",
                            Constant.BASE_H5_URL + "/share-depbrand?from=app&sharebtnid=qztopshare_qzbottomshare",
                            null, Utils.getLogoPath(getActivity(), R.mipmap.ic_launcher)), 123);
        });

    }

    public void bindInfo(List<Trust> list) {
        // Stops the refresh indicator only while a pull-to-refresh is running, so a first load
        // leaves the layout untouched.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        }
        // A null or empty list shows the empty page and keeps the adapter's previous data.
        if (list != null && list.size() > 0) {
            showSuccess();
            adapter.setDataSource(list);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyCallback();
        }
    }
}
