/*
 * Keeps a list of items and one row layout, and turns each item into a row for a RecyclerView.
 * onCreateViewHolder inflates mLayoutId into a ViewHolder whose view lookups are cached, and
 * subclass binding code passes that holder and a view id to the set helpers. The list-changing
 * methods only change mDatas, so the caller has to send the matching notify call for the
 * RecyclerView to redraw.
 */
package com.misavik.common.framework.ui.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * RecyclerView adapter over a list, every row inflated from one layout. Subclasses bind rows in
 * onBindViewHolder with the helpers below, which take the holder and a view id. Colors are color
 * resource ids; images are loaded through ImageLoaderFactory (0 = no placeholder/error image).
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Used to inflate rows, to turn color resource ids into colors and to give image loads their
     * context.
     */
    protected Context mContext;
    /**
     * May become null through the three-argument constructor or setDataSource. getItemCount then
     * reports zero rows and appendData makes a new list.
     */
    protected List<T> mDatas;
    protected int mLayoutId;

    /**
     * Starts with an empty ArrayList, so the first appendData or remove call has a list to work
     * on.
     */
    public CommonAdapter(Context context, int layoutId) {
        this(context, new ArrayList<>(), layoutId);
    }

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while passing parent still
        // lets the root layout params of the layout be read against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, for example after setDataSource(null).
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        // No bounds check here, so position must lie from 0 to size minus 1.
        return mDatas.get(position);
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Replaces the list (kept by reference); the caller notifies.
     */
    public void setDataSource(List<T> datas) {
        // Later changes the caller makes to this same list show up once the adapter is notified.
        mDatas = datas;
    }

    public List<T> getDataSource() {
        return mDatas;
    }

    /**
     * Adds a further page to the end of the list; the caller notifies.
     */
    public void appendData(List<T> datas) {
        // Covers an earlier setDataSource(null). A null page is then skipped, so the count stays
        // the same.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    /**
     * Removes the item at position; the caller notifies.
     */
    public void remove(int position) {
        // Every later item moves down one position, so item 5 becomes item 4 after remove(4).
        mDatas.remove(position);
    }

    public void setText(ViewHolder holder, int viewId, CharSequence text) {
        // This uses the cached ViewHolder lookup with an unchecked cast, so viewId has to name a
        // TextView or the assignment throws ClassCastException.
        TextView view = holder.findViewById(viewId);
        view.setText(text);
    }

    public void setTextColor(ViewHolder holder, int viewId, int colorRes) {
        TextView view = holder.findViewById(viewId);
        // colorRes is a resource id that ContextCompat turns into an ARGB value. It is not a color
        // value itself.
        view.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setVisibility(ViewHolder holder, int viewId, int visibility) {
        holder.findViewById(viewId).setVisibility(visibility);
    }

    public void setBackgroundResource(ViewHolder holder, int viewId, int resId) {
        holder.findViewById(viewId).setBackgroundResource(resId);
    }

    public void setBackgroundColor(ViewHolder holder, int viewId, int colorRes) {
        // As in setTextColor, colorRes is a resource id and not a color value.
        holder.findViewById(viewId).setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
    }

    public void setOnClickListener(ViewHolder holder, int viewId, View.OnClickListener listener) {
        holder.findViewById(viewId).setOnClickListener(listener);
    }

    /**
     * Click on the whole row.
     */
    public void setOnItemClickListener(ViewHolder holder, View.OnClickListener listener) {
        // Rows are recycled, so calling this on each bind replaces the listener left by the item
        // the row showed before.
        holder.itemView.setOnClickListener(listener);
    }

    /**
     * Long click on the whole row.
     */
    public void setOnItemLongClickListener(ViewHolder holder, View.OnLongClickListener listener) {
        holder.itemView.setOnLongClickListener(listener);
    }

    public void setImageSrc(ViewHolder holder, int viewId, int resId) {
        ImageView view = holder.findViewById(viewId);
        view.setImageResource(resId);
    }

    public void setImageUrl(ViewHolder holder, int viewId, String url, int placeholder) {
        // The same drawable serves as both the placeholder and the error image.
        setImageUrl(holder, viewId, url, placeholder, placeholder);
    }

    public void setImageUrl(ViewHolder holder, int viewId, String url, int placeholder, int error) {
        // Asks ImageLoaderFactory.createDefault for the loader on each call. The view found for
        // viewId becomes the image target.
        ImageLoaderFactory.createDefault().display(mContext, holder.findViewById(viewId), url, placeholder, error);
    }

    public void setCircleImageUrl(ViewHolder holder, int viewId, String url, int placeholder, int error) {
        ImageLoaderFactory.createDefault().displayCircle(mContext, holder.findViewById(viewId), url, placeholder, error);
    }

    public void setRoundImageUrl(ViewHolder holder, int viewId, String url, int radius) {
        // This variant passes no placeholder or error image.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.findViewById(viewId), url, radius);
    }

    public void setRoundImageUrl(ViewHolder holder, int viewId, String url, int radius, int placeholder, int error) {
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.findViewById(viewId), url, radius,
                placeholder, error);
    }

    public void setRoundImageUrl(ViewHolder holder, int viewId, String url, int radius,
                                 RoundedCornersTransformation.CornerType cornerType, int placeholder, int error) {
        // cornerType, from glide-transformations, picks which corners get radius.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.findViewById(viewId), url, radius,
                cornerType, placeholder, error);
    }
}
