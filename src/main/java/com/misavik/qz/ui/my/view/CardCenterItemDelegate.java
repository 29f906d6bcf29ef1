/*
 * Shows the user's cards in a RecyclerView inside a pull-to-refresh layout and opens a detail
 * screen when a card is tapped. initWidget must run before initData, because it creates the
 * binding and the adapter that initData fills. The click listener reads the adapter's current list
 * at the tapped position and picks the target screen from that card's type. initData switches
 * between the list and an empty-state layout depending on whether any items arrived.
 */
package com.misavik.qz.ui.my.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardListBean;
import com.misavik.qz.databinding.FragmentCardCenterBinding;
import com.misavik.qz.ui.my.activity.CardCenterDetailsActivity;
import com.misavik.qz.ui.my.activity.CardCenterRedActivity;
import com.misavik.qz.ui.my.activity.CardCouponReceiveActivity;
import com.misavik.qz.ui.my.adapter.CardCenterAdapter;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CardCenterItemDelegate extends AppDelegate {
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

        // The position indexes mAdapter.getList(), so it refers to the list most recently handed
        // over through initData. The analytics event is recorded before routing, for every card
        // type, including type 8, which opens nothing.
        mAdapter.setOnItemClickListener(position -> {
            MobclickAgent.onEvent(getActivity(),"lf_kqdetail",new UtilMap().putX("frompage",getFromPage()));
            // Types 6 and 7 open CardCenterRedActivity. Types 4 and 5 both open
            // CardCouponReceiveActivity, and only type 4 passes the extra argument 1. Type 8 does
            // nothing. Any other type opens CardCenterDetailsActivity. Both bundle routes pass the
            // card id under the key "id".
            switch (mAdapter.getList().get(position).getCard_type()) {
                case 6://抽奖券
                case 7://红包
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mAdapter.getList().get(position).getCard_id());
                    IntentUtil.startActivity(getActivity(), CardCenterRedActivity.class, bundle);
                    break;
                case 8:
                    break;
                case 4:
                    CardCouponReceiveActivity.actionStart(getActivity(),mAdapter.getList().get(position).getCard_id(),1);
                    break;
                case 5:
                    CardCouponReceiveActivity.actionStart(getActivity(),mAdapter.getList().get(position).getCard_id());
                    break;
                default:
                    // This reuses the bundle variable declared in the case 6/7 branch. All switch
                    // cases share one scope, so the variable is reassigned here rather than
                    // redeclared.
                    bundle = new Bundle();
                    bundle.putString("id", mAdapter.getList().get(position).getCard_id());
                    IntentUtil.startActivity(getActivity(), CardCenterDetailsActivity.class, bundle);

                    break;

            }
        });
    }

    public void initData(List<CardListBean> list) {

        // Refreshing is stopped and no-more-data is set on every call, whether or not the list is
        // empty, so the layout never offers to load a further page.
        binding.smartRefreshLayout.finishRefresh();//传入false表示刷新失败
        binding.smartRefreshLayout.setNoMoreData(true);
        // A null or empty list shows linearLayout as the empty state and hides the list. The
        // adapter keeps its previous data in that case.
        if (null != list && list.size() > 0) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setDataSource(list);
            mAdapter.notifyDataSetChanged();
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
    public void setTitle(String titleText){
        setTitleText(titleText);
    }
}
