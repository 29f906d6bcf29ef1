/*
 * Grid for picking feedback photos: the photo paths plus a trailing add tile, capped at MAX cells
 * in total. getItemCount and getItemViewType decide together: with 0 photos there is 1 add cell;
 * with 2 photos, positions 0–1 are photos and 2 is the add tile; with 3 photos, 3+1 is capped to 3
 * and all cells are photos. With more than 3 paths only the first three are shown. Clicks go to an
 * optional listener: photo and add taps call onItemClick, and the delete icon calls onDelete.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.qz.R;
import com.misavik.qz.widget.photoPicker.utils.AndroidLifecycleUtils;

import java.util.ArrayList;

public class FeedbackPhotoAdapter extends RecyclerView.Adapter<FeedbackPhotoAdapter.PhotoViewHolder> {
    /**
     * View-type ids returned by getItemViewType and used to choose the layout and the holder's
     * view lookups.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private LayoutInflater inflater;
    private Context mContext;

    // 最大数目
    public static final int MAX = 3;

    /**
     * 图片集合
     */
    private ArrayList<String> photoPaths;

    /**
     * Holds the caller's list reference, so the caller changes it and then notifies the adapter.
     */
    public FeedbackPhotoAdapter(Context mContext, ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null for an unknown type. getItemViewType only ever returns the two handled types.
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
                view = inflater.inflate(R.layout.item_add_photo, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
        }
        return new PhotoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            // Image loading is skipped when canLoadImage reports false for the view's context. The
            // click listeners are still attached.
            if (AndroidLifecycleUtils.canLoadImage(viewHolder.ivPhoto.getContext())) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.com_picker_ic_broken_image_black_48dp);

                // Center-cropped load that caches everything on disk, showing a 10% thumbnail
                // first, a placeholder meanwhile and a broken-image icon on error.
                Glide.with(mContext)
                        .load(photoPaths.get(position))
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(viewHolder.ivPhoto);
            }

            //设置图片点击事件
            viewHolder.ivDelete.setOnClickListener(view -> {
                // The listener is checked at click time, so it may be set after rows are bound.
                // The position reported is the one captured at this bind.
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(position);
                }
            });
            viewHolder.ivPhoto.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        } else {
            // On the add tile the whole item is clickable and reports a position equal to
            // photoPaths.size().
            viewHolder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell is reserved for the add tile before the MAX cap is applied.
        int count = photoPaths.size() + 1;
        // 为了满足最大数目限制
        return count > MAX ? MAX : count;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个为添加图片加号
        boolean isAdd = (position == photoPaths.size() && position != MAX);
        return isAdd ? TYPE_ADD : TYPE_PHOTO;
    }

    /**
     * Optional callback. While it is null, taps are ignored.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto, ivDelete;

        public PhotoViewHolder(View itemView, int viewType) {
            super(itemView);

            // Add-tile holders leave ivPhoto and ivDelete null. onBindViewHolder touches them only
            // for TYPE_PHOTO.
            if (viewType == TYPE_PHOTO) {
                ivPhoto = itemView.findViewById(R.id.iv_photo);
                ivDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }

    public interface onItemClickListener {
        void onItemClick(int pos);

        void onDelete(int pos);
    }
}
