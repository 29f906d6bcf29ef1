/*
 * Feeds a RecyclerView an endless, repeating run of rows, each showing a nickname and a card name
 * from a MeasureRoomListBean. getItemCount reports a huge count whenever the list has data, and
 * onBindViewHolder maps each adapter position back onto the real list with a modulo, so the rows
 * cycle without end. The list is kept by reference, so the caller owns it and its later changes
 * show after a notify call.
 */
package com.misavik.qz.ui.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.bean.MeasureRoomListBean;

import java.util.List;

public class AutoCashPollAdapter extends RecyclerView.Adapter<AutoCashPollAdapter.BaseViewHolder> {

    private Context mContext;
    private List<MeasureRoomListBean> mList;

    public AutoCashPollAdapter(Context context, List<MeasureRoomListBean> data) {
        mContext = context;
        mList = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params, but RecyclerView itself adds the view to the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cash_rolling, parent, false);
        return new BaseViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // The modulo folds the unbounded position onto the data: with 3 items, position 7 binds
        // item 7 % 3 = 1. The divisor is never zero here, because getItemCount reports 0 for an
        // empty list and so nothing gets bound.
        MeasureRoomListBean info = mList.get(position % mList.size());
        holder.tvTitle.setText(info.getNickname());
        holder.tvContent.setText(info.getCardname());

    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE items so the list scrolls without an end, or 0 when there is
        // no data. The real data repeats through the modulo in onBindViewHolder.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        BaseViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);

        }
    }

}
