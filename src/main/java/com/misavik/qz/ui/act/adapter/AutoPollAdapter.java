/*
 * Feeds a RecyclerView an endless, cycling run of single-line rows, one sentence per
 * MeasureRoomListBean built from its nickname and card name. As in the two-field version, a huge
 * item count plus a modulo in onBindViewHolder makes the real list repeat for as long as the user
 * scrolls.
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

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    private Context mContext;
    private List<MeasureRoomListBean> mList;

    public AutoPollAdapter(Context context, List<MeasureRoomListBean> data) {
        mContext = context;
        mList = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rolling, parent, false);
        return new BaseViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // Wraps the position onto the data: with 4 items, position 9 binds item 9 % 4 = 1.
        MeasureRoomListBean info = mList.get(position % mList.size());
        // Builds one congratulation sentence from fixed text, the nickname, a fixed verb and the
        // card name, all in the single title view.
        holder.tv_title.setText("恭喜 " + info.getNickname() +"抽中" + info.getCardname());

    }

    @Override
    public int getItemCount() {
        // Returning 0 for an empty list keeps the modulo above from dividing by zero; otherwise
        // Integer.MAX_VALUE lets the list scroll for as long as the user keeps going.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        BaseViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

}
