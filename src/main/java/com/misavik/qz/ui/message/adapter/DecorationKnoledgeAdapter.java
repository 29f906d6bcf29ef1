/*
 * Binds each DecorationKnoledgeBean to a row showing a tag, an optional image with rounded top
 * corners, a title, a subtitle, a relative push time and an unread dot. With an image URL, the tag
 * stays its own view and the image block is shown. Without one, a non-empty tag is drawn from its
 * TextView into a bitmap and set inline before the title as an image span, so tag and title wrap
 * together as one line of text.
 */
package com.misavik.qz.ui.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.DecorationKnoledgeBean;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.widget.CenterSpaceImageSpan;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DecorationKnoledgeAdapter extends CommonAdapter<DecorationKnoledgeBean> {
    onItemClickListener onItemClickListener;

    public DecorationKnoledgeAdapter(Context context, int defResId) {
        super(context, defResId);
    }

    public void setOnItemClickListener(DecorationKnoledgeAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag text is set first on every bind, so the bitmap path below draws this item's tag
        // and not text left by a recycled holder.
        setText(holder, R.id.tvTag, getItem(position).getTip_tag());
        if (!TextUtils.isEmpty(getItem(position).getImg_url())) {
            setVisibility(holder, R.id.rl_img, View.VISIBLE);
            // The 5dp radius is converted to pixels and applied only to the top corners; the same
            // placeholder is used while loading and on error.
            setRoundImageUrl(holder, R.id.iv, getItem(position).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            // Inside the image branch the tag view shows only when the tag is non-empty.
            setVisibility(holder, R.id.tvTag, !TextUtils.isEmpty(getItem(position).getTip_tag()) ? View.VISIBLE : View.GONE);
            setText(holder, R.id.tv_title, getItem(position).getTitle());
        } else {
            setVisibility(holder, R.id.rl_img, View.GONE);
            if (TextUtils.isEmpty(getItem(position).getTip_tag())) {
                setText(holder, R.id.tv_title, getItem(position).getTitle());
            }else {
                // Render the tag view to a bitmap and place it in front of the title as an image span
                TextView tvTag = holder.findViewById(R.id.tvTag);
                // The drawing cache must be enabled, or getDrawingCache has nothing to return for
                // the bitmap copy below.
                tvTag.setDrawingCacheEnabled(true);
//测量模式为UNSPECIFIED，控件按内容自身大小测量
                int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
//通知控件使用上面指定的尺寸进行绘制
                tvTag.measure(widthSpec, heightSpec);
                // Measuring with UNSPECIFIED and laying out at the origin gives the tag its
                // content size, so the cache is drawn at that size whatever the parent's layout
                // is.
                tvTag.layout(0, 0, tvTag.getMeasuredWidth(), tvTag.getMeasuredHeight());
                // createBitmap copies the cache, so the bitmap stays usable after
                // destroyDrawingCache releases the cache on the next line.
                Bitmap mBitmap = Bitmap.createBitmap(tvTag.getDrawingCache());
                tvTag.destroyDrawingCache();

                // Two spaces lead the title: the span replaces only index 0, and the second space
                // leaves a gap, so a title "Tiles" becomes "  Tiles" with the tag image at
                // position 0.
                SpannableString spannableString = new SpannableString("  " + getItem(position).getTitle());
                Drawable tagDrawable = new BitmapDrawable(mBitmap);
                // Bounds equal the measured size, so the inline image keeps the tag's pixel width
                // and height.
                tagDrawable.setBounds(0, 0, tvTag.getMeasuredWidth(), tvTag.getMeasuredHeight());
                spannableString.setSpan(new CenterSpaceImageSpan(tagDrawable, 0, 0), 0, 1, Spanned.SPAN_MARK_MARK);
                TextView tv_title= holder.findViewById(R.id.tv_title);
                tv_title.setText(spannableString);

            }
        }
        // The subtitle, time and dot are set on every row, whichever branch ran above.
        setText(holder, R.id.tv_content, getItem(position).getSub_title());

        setText(holder, R.id.tv_time, DateUtil.getTimeRange(getItem(position).getPush_time()));

        // INVISIBLE rather than GONE keeps the dot's space for read items, so row layout does not
        // shift.
        setVisibility(holder, R.id.view_oval, getItem(position).getIs_read() ? View.INVISIBLE : View.VISIBLE);

    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
