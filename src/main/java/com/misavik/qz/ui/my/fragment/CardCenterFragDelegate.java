/*
 * Sets up the card list screen and fills it with server results that its fragment hands in.
 * initWidget binds the layout, attaches a vertical list and its adapter, and sends item taps to
 * different activities by card type. initData relies on the binding and adapter created in
 * initWidget, and switches between the list and an empty view.
 */
package com.misavik.qz.ui.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentCardCenterBinding;
import com.misavik.qz.ui.my.activity.CardCenterDetailsActivity;
import com.misavik.qz.ui.my.activity.CardCenterRedActivity;
import com.misavik.qz.ui.my.activity.CardCouponReceiveActivity;
import com.misavik.qz.ui.my.adapter.CardCenterAdapter;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CardCenterFragDelegate extends NoTitleBarDelegate {
    /**
     * Public so the owning fragment can reach the refresh layout through it.
     */
    public FragmentCardCenterBinding binding;
    private CardCenterAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_card_center;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCardCenterBinding.bind(getContentView());
        mAdapter = new CardCenterAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(mAdapter);
        // Each tap logs an analytics event with the current page name, then opens a screen for the
        // tapped card's id.
        mAdapter.setOnItemClickListener(position -> {
            MobclickAgent.onEvent(getActivity(), "lf_kqdetail", new UtilMap().putX("frompage",getFromPage()));
            switch (mAdapter.getList().get(position).getCard_type()) {
                case 1:
                case 2:
                case 3:
                // Because default shares this branch, any card type other than 4 to 7 opens the
                // details screen, not just types 1 to 3; for example, type 9 ends up here.
                default:
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mAdapter.getList().get(position).getCard_id());
                    IntentUtil.startActivity(getActivity(), CardCenterDetailsActivity.class, bundle);
                    break;
                case 4:
                    CardCouponReceiveActivity.actionStart(getActivity(), mAdapter.getList().get(position).getCard_id(), 1);
                    break;
                case 5:
                    CardCouponReceiveActivity.actionStart(getActivity(), mAdapter.getList().get(position).getCard_id());
                    break;
                case 6:
                case 7:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", mAdapter.getList().get(position).getCard_id());
                    IntentUtil.startActivity(getActivity(), CardCenterRedActivity.class, bundle1);
                    break;
            }
        });
    }

    public void initData(List<CardListBean> data, int type) {
        // Both calls run on every result. The list arrives whole, so the refresh spinner is
        // stopped and loading more is turned off.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.setNoMoreData(true);
        // A null or empty list shows the empty view and hides the list, and the adapter keeps its
        // previous data.
        if (data != null && data.size() > 0) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setType(type);
            mAdapter.setDataSource(data);
            mAdapter.notifyDataSetChanged();
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
