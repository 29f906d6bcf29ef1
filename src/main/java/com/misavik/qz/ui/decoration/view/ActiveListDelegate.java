/*
 * View delegate for a non-paged list of Active entries, with pull-to-refresh, item taps that open
 * a detail screen and a share button. getContentLayout inflates the binding and attaches the
 * load-state service to the refresh layout. initWidget then sets up the list and its listeners,
 * and bindInfo receives each result, ends a running refresh and shows either the list or the empty
 * state.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Active;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityActiveListBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.adapter.ActiveListAdapter;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

public class ActiveListDelegate extends LoadSirDelegate {
        public ActivityActiveListBinding binding;

    ActiveListAdapter adapter;

    @Override
    public Object getContentLayout() {
        // The binding is created here, so initWidget and bindInfo rely on this having run first.
        binding = ActivityActiveListBinding.inflate(LayoutInflater.from(getActivity()));
        // Attaches the load-state service to the refresh layout, the region that showSuccess and
        // showEmptyCallback switch.
        getLoadService(binding.refreshLayout);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
        adapter = new ActiveListAdapter(getActivity(), R.layout.item_active_list);

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        // Only refresh is enabled, because the whole list arrives in one reply.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's id is passed under "detail_id".
                bundle.putString("detail_id", adapter.getItem(position).getId());
                IntentUtil.startActivity(getActivity(), DecorationDetailActivity.class,bundle);
            }
        });

        binding.imgShare.setOnClickListener(v -> {
            // The share data is built on each click. The link is based on Constant.BASE_H5_URL,
            // and the image is the launcher icon path from Utils.getLogoPath.
            ShareData shareData = new ShareData("全国装企活跃榜单-QZ", "全国装修公司活跃榜前十名，不知道的朋友快来get一下！", Constant.BASE_H5_URL + "/share-livelybrand?from=app&sharebtnid=qztopshare_qzbottomshare", null,Utils.getLogoPath(getActivity(), R.mipmap.ic_launcher));
            ShareManager.showShare(getActivity(), shareData, 123);
        });
    }


    public void bindInfo(List<Active> activeList) {
        // A refresh is finished only if one is running; on the first load there is none.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        }
        // A null or empty list shows the empty state and leaves the adapter's earlier data
        // untouched.
        if (activeList != null && activeList.size() > 0) {
            showSuccess();
            adapter.setDataSource(activeList);
            adapter.notifyDataSetChanged();
        }  else {
            showEmptyCallback();
        }

    }
}
