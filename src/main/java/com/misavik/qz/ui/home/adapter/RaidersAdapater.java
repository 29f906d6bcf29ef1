/*
 * Lists RaidersBean entries as cards, each with a rounded header image, a title and a line of view
 * and favorite counts. Tapping a card opens the detail screen for that bean's id. Callers fill the
 * adapter through getList, which returns the backing list itself, and must notify the adapter
 * after changing it. The first three positions get an icon drawn after the title: a fire icon at
 * position 0 and a "new" icon at positions 1 and 2.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.imagepicker.util.Utils;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RaidersBean;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RaidersAdapater extends RecyclerView.Adapter<RaidersAdapater.ViewHolder> {

    private List<RaidersBean> mList = new ArrayList<>();

    private Context mContext;

    public RaidersAdapater(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the internal list rather than a copy, so additions show up once the adapter is
     * notified.
     */
    public List<RaidersBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_raiders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first row gets an 8dp top margin. The else branch resets the margin to 0
        // because the layout params stay with a recycled holder.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (position == 0) {
            params.topMargin = AbScreenUtils.dp2px(mContext, 8);
        } else {
            params.topMargin = 0;
        }
        RaidersBean bean = mList.get(position);
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.mIvHeader, bean.getImages(), Utils.dp2px(mContext,2));
        // Three trailing spaces are appended so the icon can replace the last one without covering
        // title text. For a 5-character title, length is 8 and the span covers index 7 only.
        SpannableString spannableString = new SpannableString(bean.getTitle() + "   ");
        int length = spannableString.length();
        switch (position) {
            case 0:
                Drawable fire = ContextCompat.getDrawable(mContext, R.drawable.fire);
                // An ImageSpan draws its drawable at the drawable's bounds, so the bounds are set
                // to its intrinsic size first.
                fire.setBounds(0, 0, fire.getIntrinsicWidth(), fire.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(fire, ImageSpan.ALIGN_BOTTOM);
                // The range [length - 1, length) swaps only the final space for the icon, which is
                // aligned to the text bottom.
                spannableString.setSpan(span, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvTitle.setText(spannableString);
                break;
            case 1:
            case 2:
                Drawable nw = ContextCompat.getDrawable(mContext, R.drawable.small_new);
                nw.setBounds(0, 0, nw.getIntrinsicWidth(), nw.getIntrinsicHeight());
                ImageSpan nwSpan = new ImageSpan(nw, ImageSpan.ALIGN_BOTTOM);
                spannableString.setSpan(nwSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvTitle.setText(spannableString);
                break;
            default:
                // Positions 3 and up show the plain title, without the padding spaces.
                holder.mTvTitle.setText(bean.getTitle());
                break;

        }
        // Both counts go through getFormatCount and are labelled 浏览 (views) and 收藏 (favorites).
        holder.mTvTag.setText(com.misavik.qz.utils.Utils.getFormatCount(bean.getViews()) + "浏览  " + com.misavik.qz.utils.Utils.getFormatCount(bean.getCollects()) + "收藏");
        // The lambda captures this bind's bean, so each rebind replaces the listener with one for
        // the current item's id.
        holder.itemView.setOnClickListener(view -> RaidersDetailsActivity.gotoRaidersDetailsActivity(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        ImageView mIvHeader;

        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_tag)
        TextView mTvTag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
