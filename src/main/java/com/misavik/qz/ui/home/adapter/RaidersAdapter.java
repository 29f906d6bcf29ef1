/*
 * Shows a list of RaidersBean guides, each with a rounded header image, a title, and formatted
 * view and collect counts; tapping a row opens the detail screen for its id. The items live in the
 * list returned by getList, which callers fill directly and then notify. The first three positions
 * get an icon after the title: a fire drawable at position 0 and a "new" drawable at positions 1
 * and 2.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.util.Utils;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RaidersBean;
import com.misavik.qz.databinding.AdapterRaidersBinding;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RaidersAdapter extends RecyclerView.Adapter<RaidersAdapter.ViewHolder> {

    /**
     * Starts empty and is never reassigned, so getList always returns this same instance.
     */
    private List<RaidersBean> mList = new ArrayList<>();

    private Context mContext;

    public RaidersAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the backing list itself, so changes made through it show once the caller notifies
     * the adapter.
     */
    public List<RaidersBean> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_raiders, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the first item gets an 8dp top margin; other positions are reset to 0 because
        // holders are recycled.
        if (position == 0) {
            layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 8);
        } else {
            layoutParams.topMargin = 0;
        }

        RaidersBean bean = mList.get(position);

        // The corner radius is 2dp converted to pixels by the image picker's Utils.
        ImageLoaderFactory.createDefault()
                .displayRoundedCorners(mContext,holder.binding.ivHeader,bean.getImages(), Utils.dp2px(mContext,2));

        // Three trailing spaces are added, and the image span replaces the last one. Example: the
        // title "Tips" has length 4, so the string has length 7 and the span covers index 6 to 7.
        SpannableString spannableString = new SpannableString(bean.getTitle() + "   ");
        int length = spannableString.length();

        if (position == 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fire);
            // An ImageSpan drawable needs bounds or it draws at zero size; the intrinsic size
            // keeps the icon at its natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.binding.tvTitle.setText(spannableString);
        } else if (position == 1 || position == 2) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.small_new);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.binding.tvTitle.setText(spannableString);
        } else {
            // Later positions show the plain title, with no trailing spaces.
            holder.binding.tvTitle.setText(bean.getTitle());
        }
        // The counts are formatted by the app's own Utils, named in full because the image
        // picker's Utils is imported under the same simple name.
        String tag = com.misavik.qz.utils.Utils.getFormatCount(bean.getViews()) + "浏览  " + com.misavik.qz.utils.Utils.getFormatCount(bean.getCollects()) + "收藏";
        holder.binding.tvTag.setText(tag);

        holder.itemView.setOnClickListener(v -> RaidersDetailsActivity.gotoRaidersDetailsActivity(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the view binding created once per inflated item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterRaidersBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterRaidersBinding.bind(itemView);
        }
    }

}
