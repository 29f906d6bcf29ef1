/*
 * Shows a card-center list with a title-bar shortcut to the collection records screen. initLab
 * creates the adapter on its first call and then either loads the given tabs into the recycler or
 * shows the empty placeholder.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardTabBean;
import com.misavik.qz.databinding.ActivityCardcenterBinding;
import com.misavik.qz.ui.my.activity.CardCenterRecordingActivity;
import com.misavik.qz.ui.my.adapter.CardCenterTabAdapter;

import java.util.List;

public class CardCenterDelegate extends AppDelegate {

    public ActivityCardcenterBinding binding;

    private CardCenterTabAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_cardcenter;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCardcenterBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.card_center));
        setRightText(CommonUtil.getString(R.string.collection_records));

        // Left finishes the activity, and right opens the records screen; the second left callback
        // does nothing.
        setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                getActivity().finish();
            }

            @Override
            public void onLeftTClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                IntentUtil.startActivity(getActivity(), CardCenterRecordingActivity.class);
            }
        });
    }

    /**
     * A non-empty list replaces the adapter's own list contents in place and refreshes the view. A
     * null or empty list shows linearLayout and hides the recycler, but leaves the adapter's old
     * items untouched.
     */
    public void initLab(List<CardTabBean> list) {
        if (mAdapter == null) {
            mAdapter = new CardCenterTabAdapter(getActivity());
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.setAdapter(mAdapter);
        }
        if (list != null && list.size() > 0) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            List<CardTabBean> beans = mAdapter.getList();
            beans.clear();
            beans.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }
}
