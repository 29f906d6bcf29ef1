/*
 * Lists the photos picked for a review plus an add tile, at most nine tiles in total. getItemCount
 * and getItemViewType together put photos at positions below the path count and the add tile just
 * after them. Once nine photos are present, the count cap drops the add tile. Photo tiles load
 * local files with Glide. Taps on a photo, its delete icon or the add tile are forwarded by
 * position to the listener set through setOnItemClickListener.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.net.Uri;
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

import java.io.File;
import java.util.ArrayList;

/**
 * 评论发表添加图片列表adapter
 */

public class ReviewPhotoAdapter extends RecyclerView.Adapter<ReviewPhotoAdapter.PhotoViewHolder> {
    /**
     * May be null: every click handler checks it, so taps do nothing until a listener is set.
     */
    private onItemClickListener onItemClickListener;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * 添加按钮
     */
    public static final int TYPE_ADD = 1;
    /**
     * 图片
     */
    public static final int TYPE_PHOTO = 2;
    /**
     * 最大图片张数
     */
    public static final int MAX = 9;

    /**
     * The caller's list is kept by reference, not copied, so the caller's additions and removals
     * show up once the adapter is notified.
     */
    private ArrayList<String> photoPaths;


    public ReviewPhotoAdapter(Context context, ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The view type picks the layout for the add tile or a photo tile.
        switch (viewType) {
            case TYPE_ADD:
                view = inflater.inflate(R.layout.item_add_photo, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
        }
        // viewType is passed on so the holder looks up the photo and delete views only for photo
        // tiles.
        return new PhotoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_PHOTO) {
            // Each path is treated as a local file and turned into a file Uri for Glide.
            Uri uri = Uri.fromFile(new File(photoPaths.get(position)));
            // Loading is skipped when AndroidLifecycleUtils.canLoadImage rejects the view's
            // context.
            if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.com_picker_ic_broken_image_black_48dp);
                // Shows a center-cropped image, loading a thumbnail at 10% size first. A
                // placeholder shows while loading and a broken-image drawable on error.
                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivPhoto);
            }
            // The delete icon reports the bound position, and removing the path is left to the
            // listener.
            holder.ivDelete.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(position);
                }
            });
            //点击图片
            holder.ivPhoto.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        } else {
            // The add tile sits at position photoPaths.size(), so a listener can tell an add tap
            // from a photo tap by comparing the position with the list size.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra tile for adding, capped at MAX. 3 photos give 4 tiles, 8 photos give 9 (8
        // photos plus add), and 9 photos give 9 (photos only).
        int count = photoPaths.size() + 1;
        if (count > MAX) {
            count = MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is at index photoPaths.size(). With 3 photos, positions 0 to 2 are photos
        // and 3 is add. With 9 photos that index is 9, outside the capped count, so the add tile
        // is never bound.
        return position == photoPaths.size() && position != MAX ? TYPE_ADD : TYPE_PHOTO;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Left null for add-tile holders, which is why onBindViewHolder touches them only for
         * photo tiles.
         */
        private ImageView ivPhoto, ivDelete;

        public PhotoViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_PHOTO) {
                ivPhoto = itemView.findViewById(R.id.iv_photo);
                ivDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * Callbacks receive adapter positions: onItemClick for photo and add tiles, onDelete for a
     * photo's delete icon.
     */
    public interface onItemClickListener{
        void onItemClick(int position);
        void onDelete(int position);
    }


    public void setOnItemClickListener(ReviewPhotoAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
