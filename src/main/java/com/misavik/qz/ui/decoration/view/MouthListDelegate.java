/*
 * Shows a ranking list of decoration companies in a pull-to-refresh list with load-more turned
 * off, managed by the load service from LoadSirDelegate. getContentLayout inflates the binding
 * itself and registers the refresh layout with that service, so the binding exists before
 * initWidget runs. Tapping a row opens the detail screen with that item's id. The share icon opens
 * a share panel with a fixed title, text, web link and the app's launcher icon. bindInfo ends any
 * running refresh and switches between the empty and success states.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Mouth;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityMouthListBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.adapter.MouthListAdapter;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

public class MouthListDelegate extends LoadSirDelegate {
    public ActivityMouthListBinding binding;
    MouthListAdapter adapter;

    @Override
    public Object getContentLayout() {
        // A root view is returned here instead of a layout id, which lets the binding be made
        // first and the refresh layout be handed to getLoadService.
        binding = ActivityMouthListBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.refreshLayout);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
        adapter = new MouthListAdapter(getActivity(), R.layout.item_mouth_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Only the item's id is passed on, under "detail_id".
                Mouth listData = adapter.getItem(position);
                bundle.putString("detail_id", listData.getId());
                IntentUtil.startActivity(getActivity(), DecorationDetailActivity.class, bundle);
            }
        });

        binding.imgShare.setOnClickListener(v -> {
            ShareData shareData = new ShareData("全国装企口碑榜单-QZ"
                    , "业务口碑中的全国装修公司榜前十名，不知道的朋友快来get一下！"
                    , Constant.BASE_H5_URL + "/share-pubbrand?from=app&sharebtnid=qztopshare_qzbottomshare"
                    , null, Utils.getLogoPath(getActivity(), R.mipmap.ic_launcher));
            ShareManager.showShare(getActivity(), shareData, 123);
        });
    }

    /**
     * The refresh is finished only while the layout is refreshing. A null or empty list shows the
     * empty callback and leaves the adapter's old data in place; otherwise the whole list is
     * replaced and the success state is shown.
     */
    public void bindInfo(List<Mouth> mouthList) {
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        }
        if (mouthList == null || mouthList.size() <= 0) {
            showEmptyCallback();
            return;
        }
        showSuccess();
        adapter.setDataSource(mouthList);
        adapter.notifyDataSetChanged();
    }
}
