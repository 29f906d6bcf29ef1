/*
 * RecyclerView adapter for the report screen's photo grid. Each selected file path becomes a photo
 * tile, and while fewer than MAX photos are chosen, one extra tile at the end acts as the add
 * button. getItemCount and getItemViewType decide that layout, and onBindViewHolder loads each
 * file with Glide and forwards taps on a photo, its delete icon or the add tile to the registered
 * listener. photoPaths is kept by reference, so callers that change it must then notify the
 * adapter.
 */
package com.misavik.qz.ui.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.qz.R;
import com.misavik.qz.widget.photoPicker.utils.AndroidLifecycleUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Desc： 举报界面的图片选择适配器
 */

public class ReportPhotoAdapter extends RecyclerView.Adapter<ReportPhotoAdapter.PhotoViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    //最多添加5张图片
    public static final int MAX = 5;
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> photoPaths;
    private onItemClickListener onItemClickListener;

    public ReportPhotoAdapter(Context mContext, ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only the two types from getItemViewType arrive here; any other would leave view null.
        View view = null;
        switch (viewType) {
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo, viewGroup, false);
                break;
            case TYPE_ADD:
                view = inflater.inflate(R.layout.item_add_photo, viewGroup, false);
                break;
        }
        return new PhotoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_PHOTO) {
            Uri uri;
            // From API 24 the path becomes a content URI through FileProvider with authority
            // packageName + ".provider", which must match a declared provider covering the file or
            // getUriForFile throws; older versions use a file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                String authority = mContext.getApplicationInfo().packageName + ".provider";
                uri = FileProvider.getUriForFile(mContext.getApplicationContext(), authority, new File(photoPaths.get(position)));
            } else {
                uri = Uri.fromFile(new File(photoPaths.get(position)));
            }
            // Loading is skipped when canLoadImage returns false for the holder's context.
            if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
                RequestOptions options = new RequestOptions();
                options .centerCrop()
                      .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                      .diskCacheStrategy(DiskCacheStrategy.ALL)
                      .error(R.drawable.com_picker_ic_broken_image_black_48dp);
                // thumbnail(0.1f) shows a tenth-size copy first while the full image loads.
                Glide.with(mContext)
                      .load(uri)
                      .apply(options)
                      .thumbnail(0.1f).into(holder.ivPhoto);
            }

            // The position captured at bind time is reported, and it is also the index into
            // photoPaths.
            holder.ivDelete.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(position);
                }
            });

            holder.ivPhoto.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });

        } else {
            // The add tile's holder has no ivPhoto or ivDelete, so the whole item takes the click,
            // and it reports a position equal to photoPaths.size().
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = photoPaths.size() + 1;
        // Example: 3 paths give 4 items (3 photos plus add) and 4 paths give 5, while 5 or more
        // are capped at 5, so the add tile is gone and at most five photos show.
        return count > MAX ? MAX : count;
    }


    @Override
    public int getItemViewType(int position) {
        // The add tile is the slot right after the last photo, so with 3 photos position 3 is
        // TYPE_ADD; with 5 photos no position equals the size and every slot is a photo.
        return position == photoPaths.size() && position != MAX ? TYPE_ADD : TYPE_PHOTO;
    }


    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto, ivDelete;

        public PhotoViewHolder(View itemView, int viewType) {
            super(itemView);
            // Add tiles leave both image fields null.
            if (viewType == TYPE_PHOTO) {
                ivPhoto = itemView.findViewById(R.id.iv_photo);
                ivDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }


    public interface onItemClickListener {
        void onItemClick(int position);

        void onDelete(int position);
    }

    public void setOnItemClickListener(ReportPhotoAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
