/*
 * Binds up to ten Active entries into ranked list rows. Each row shows the name, a case count and
 * a rank value through format strings, an optional star rating with a percentage, and a logo.
 * getItemCount caps the count, so only the first ten items are ever bound. The rank badge is
 * chosen from the row position: the first three rows get their own images and the rest are
 * numbered.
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
import com.misavik.qz.api.decoration.bean.Active;
import com.misavik.qz.widget.RatingBarView;

public class ActiveListAdapter extends CommonAdapter<Active> {
    public ActiveListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at ten: with 25 items only positions 0 to 9 are bound, and with 4 items
        // all 4 are shown.
        return super.getItemCount() < 10 ? super.getItemCount() : 10;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Active bean = getItem(position);
        setText(holder, R.id.tv_company, bean.getName());
        setText(holder, R.id.tv_num, String.format(CommonUtil.getString(R.string.decoration_mouth_case_num), bean.getCase_count()));
        setText(holder, R.id.tv_active_num, String.format(CommonUtil.getString(R.string.decoration_active_num), bean.getRank()));
        // A null or empty percent hides the whole rating group, so the star mark is only set when
        // a percentage appears beside it.
        if (TextUtils.isEmpty(bean.getPercent())) {
            setVisibility(holder, R.id.group_rb, View.GONE);
        } else {
            setVisibility(holder, R.id.group_rb, View.VISIBLE);
            ((RatingBarView) holder.findViewById(R.id.rb)).setStarMark(bean.getStar());
            // The percent string is shown as given with a percent sign appended, for example "92"
            // becomes "92%".
            setText(holder, R.id.tv_rate, bean.getPercent() + "%");
        }
        setImageUrl(holder, R.id.iv_logo, bean.getLogo(), R.drawable.ic_place_holder);
        TextView tvRank = holder.findViewById(R.id.tv_rank);
        // Positions 0, 1 and 2 hide the numeric text and use their own badge images. From position
        // 3 on, the text shows position plus one, so position 3 reads "4" over the normal badge.
        // Every branch sets both the text visibility and the image, because a recycled holder
        // keeps whatever the previous row left.
        if (position == 0) {
            tvRank.setVisibility(View.GONE);
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_1);
        } else if (position == 1) {
            tvRank.setVisibility(View.GONE);
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_2);
        } else if (position == 2) {
            tvRank.setVisibility(View.GONE);
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_3);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText((position + 1) + "");
            setImageSrc(holder, R.id.iv_rank, R.drawable.icon_decoration_rank_normal);
        }

    }
}
