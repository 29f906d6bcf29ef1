/*
 * Binds a ranked list of companies, capped at ten rows. Each row shows the company name, its logo,
 * a line formatted from the case and designer counts, and a rank marker. The marker is a medal
 * image for the top three rows and a numbered badge for the rest.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Trust;

/**
 * @function (十佳信赖设计榜,十佳信赖装饰榜)
 */

public class TrustListAdapter extends CommonAdapter<Trust> {
    public TrustListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemCount() {
        // Shows at most ten rows: 12 items give 10 rows, and 6 items give 6.
        return super.getItemCount() < 10 ? super.getItemCount() : 10;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The count format string takes two arguments, the case count then the designer count, in
        // that order.
        Trust item = getItem(position);

        //装饰公司名称
        setText(holder, R.id.tv_company, item.getName());

        //案例个数
        setText(holder, R.id.tv_num, String.format(CommonUtil.getString(R.string.decoration_trust_num), item.getCase_count(), item.getDesigner_count()));

        //logo
        setImageUrl(holder, R.id.iv_logo, item.getLogo(), R.drawable.ic_place_holder);

        TextView tv_rank = holder.findViewById(R.id.tv_rank);
        // Positions 0 to 2 hide the number and show a medal image. Later rows show position+1 over
        // the normal badge, so position 7 shows "8". Every branch sets both views, so recycled
        // rows stay correct.
        if (position == 0) {
            tv_rank.setVisibility(View.GONE);
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_1);
        } else if (position == 1) {
            tv_rank.setVisibility(View.GONE);
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_2);
        } else if (position == 2) {
            tv_rank.setVisibility(View.GONE);
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_3);
        } else {
            tv_rank.setVisibility(View.VISIBLE);
            tv_rank.setText(""+(position+1));
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_normal);
        }
    }
}
