/*
 * Binds a monthly reputation ranking of decoration companies, capped at ten rows. Each row fills
 * the company name, and fills the case count and rank text through format strings. A star rating
 * and percentage appear only when a percent value is present. The top three positions get a medal
 * image and the rest get a numbered badge.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Mouth;
import com.misavik.qz.widget.RatingBarView;

public class MouthListAdapter extends CommonAdapter<Mouth> {
    public MouthListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemCount() {
        // Shows at most ten rows whatever the data size: 15 items give 10 rows, and 4 items give
        // 4.
        return super.getItemCount() < 10 ? super.getItemCount() : 10;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Mouth item = getItem(position);

        //装饰公司名称
        setText(holder, R.id.tv_company, item.getName());

        //案例个数
        setText(holder, R.id.tv_num, String.format(CommonUtil.getString(R.string.decoration_mouth_case_num), item.getCase_count()));

        //月口碑指数排名
        setText(holder, R.id.tv_mouth_num, String.format(CommonUtil.getString(R.string.decoration_mouth_num), item.getRank()));

        // A null or empty percent hides the whole rating group. Both branches set visibility, so a
        // recycled row never keeps the state of its previous item.
        if (TextUtils.isEmpty(item.getPercent())) {
            setVisibility(holder, R.id.group_rb, View.GONE);
        } else {
            setVisibility(holder, R.id.group_rb, View.VISIBLE);
            //评分
            RatingBarView rb = holder.findViewById(R.id.rb);
            rb.setStarMark(item.getStar());
            // The percent string is shown as it comes with a sign appended, so "92" displays as
            // "92%".
            setText(holder, R.id.tv_rate, item.getPercent() + "%");
        }
        //logo
        setImageUrl(holder, R.id.iv_logo, item.getLogo(), R.drawable.ic_place_holder);
        TextView tv_rank = holder.findViewById(R.id.tv_rank);
        // For positions 0 to 2 the number text is hidden and a medal image stands in its place.
        // From position 3 on, the text shows position+1 over the normal badge, so position 3 shows
        // "4".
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
