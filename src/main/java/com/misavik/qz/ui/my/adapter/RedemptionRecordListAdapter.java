/*
 * Binds each RedemptionRecord to an item_redemption_record row showing its name, time, quantity
 * and score.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.RedemptionRecord;

public class RedemptionRecordListAdapter extends CommonAdapter<RedemptionRecord> {
    public RedemptionRecordListAdapter(Context context) {
        super(context, R.layout.item_redemption_record);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedemptionRecord record = getItem(position);
        setText(holder, R.id.tv_title, "兑换" + record.getName());
        setText(holder, R.id.tv_time, record.getChange_time());
        // The quantity gets an "x" prefix and the score sum a minus sign, so a record with num 2
        // and score_sum 100 shows "x2" and "-100".
        setText(holder, R.id.tv_num, "x" + record.getNum());
        setText(holder, R.id.tv_integral, "-" + record.getScore_sum());
    }
}
