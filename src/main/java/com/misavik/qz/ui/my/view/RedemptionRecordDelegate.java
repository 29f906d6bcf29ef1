/*
 * Configures a refreshable redemption-record list by supplying the pieces the RefreshDelegate base
 * asks for. These are the adapter, a vertical linear layout manager, the empty-state message and
 * the view that load states cover. initWidget then titles the screen and gives the list a white
 * background and a 9dp top margin.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.my.adapter.RedemptionRecordListAdapter;

public class RedemptionRecordDelegate extends RefreshDelegate {
    RedemptionRecordListAdapter redemptionRecordListAdapter;
    @Override
    protected CommonAdapter getAdapter() {
        // Keeps a reference to the same adapter instance it hands to the base class.
        redemptionRecordListAdapter = new RedemptionRecordListAdapter(getActivity());
        return redemptionRecordListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected String getEmptyMsg() {
        return CommonUtil.getString(R.string.my_integral_redemption_record_emptymsg);
    }

    /**
     * Load states are shown over the list itself rather than over a separate container.
     */
    @Override
    protected View getLoadView() {
        return rv;
    }

    /**
     * Left empty so the list draws no divider.
     */
    @Override
    protected void setDivider() {
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.my_integral_record_title));
        rv.setBackgroundResource(R.color.color_ffffff);
        ((ViewGroup.MarginLayoutParams) rv.getLayoutParams()).topMargin = APKUtil.dip2px(getActivity(), 9);

    }
}
