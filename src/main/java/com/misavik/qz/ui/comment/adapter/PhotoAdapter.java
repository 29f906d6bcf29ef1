/*
 * Drives a grid of up to MAX (3) tiles for picking photos. Each path in photoPaths becomes a photo
 * tile, and one trailing "add" tile appears while fewer than MAX tiles are used. getItemCount and
 * getItemViewType together decide how many tiles there are and which kind each one is.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder loads the photo file with
 * Glide and sends taps to the listener by position.
 */
package com.misavik.qz.ui.comment.adapter;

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

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {


    /**
     * View type of the trailing tile used to add a photo.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * Cap on the number of tiles, counting the add tile.
     */
    public static final int MAX = 3;

    private LayoutInflater inflater;
    /**
     * The list passed to the constructor is stored by reference and used directly for counts and
     * lookups.
     */
    private ArrayList<String> photoPaths;
    private Context mContext;
    private onItemClickListener onItemClickListener;

    public PhotoAdapter(Context context, ArrayList<String> paths) {
        this.photoPaths = paths;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
                view = inflater.inflate(R.layout.item_add_photo, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, parent, false);
                break;
        }
        // The view type is passed on so the holder only looks up photo and delete views for photo
        // tiles.
        return new PhotoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            String path = photoPaths.get(position);
            Uri uri = Uri.fromFile(new File(path));
            // The Glide load is skipped when AndroidLifecycleUtils.canLoadImage returns false for
            // the image view's context. The view then keeps whatever it last showed.
            if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
                RequestOptions options = new RequestOptions();
                // Images are center-cropped and shown with a placeholder while loading, or a
                // broken-image icon if loading fails. DiskCacheStrategy.ALL caches both the source
                // and the transformed image.
                options = options.centerCrop()
                        .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.com_picker_ic_broken_image_black_48dp);
                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivPhoto);
            }

            holder.ivDelete.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onDelete(position);
            });
            holder.ivPhoto.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            });
        } else {
            // The add tile has no ivPhoto or ivDelete, so the whole item takes the tap. Its
            // position equals photoPaths.size(), which lets the listener tell it apart from a
            // photo.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile, capped at MAX. For example, 0 paths gives 1 tile, 2
        // paths gives 3, and 3 paths gives min(4, 3) = 3, so the add tile drops out.
        int count = photoPaths.size() + 1;
        return Math.min(count, MAX);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just after the last photo is the add tile. For example, with 2 paths
        // position 2 is TYPE_ADD; with 3 paths the count is 3, so no slot has position 3 and all
        // are photos.
        return position == photoPaths.size() && position != MAX ? TYPE_ADD : TYPE_PHOTO;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private ImageView ivDelete;

        /**
         * For TYPE_ADD both image fields stay null, so binding must not touch them for that type.
         */
        public PhotoViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_PHOTO) {
                ivPhoto = itemView.findViewById(R.id.iv_photo);
                ivDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * onDelete comes only from a photo tile's delete icon. onItemClick comes from a photo or from
     * the add tile.
     */
    public interface onItemClickListener {
        void onItemClick(int position);

        void onDelete(int position);
    }

}
