/*
 * Shows a grid of photo paths, followed by one "add" cell while there is room. The item count is
 * paths plus one, capped at MAX. getItemViewType puts TYPE_ADD at the position equal to the path
 * count, and every other position is TYPE_PHOTO. Photo cells load through Glide, either from a web
 * URL or from a local file URI. Taps on either kind of cell pass the adapter position to a single
 * optional listener. The path list is kept by reference, so the caller changes it and notifies the
 * adapter.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.qz.R;
import com.misavik.qz.widget.photoPicker.utils.AndroidLifecycleUtils;

import java.io.File;
import java.util.ArrayList;

public class ExperiencePhotoAdapter extends RecyclerView.Adapter<ExperiencePhotoAdapter.PhotoViewHolder> {
    /**
     * MAX counts all cells, including the add cell. With 9 or more paths only photos are shown,
     * and the add cell disappears.
     */
    public static final int MAX = 9;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    /**
     * 图片地址
     */
    private ArrayList<String> photoPaths;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 布局加载器
     */
    private LayoutInflater inflater;

    private onItemClickListener onItemClickListener;

    public ExperiencePhotoAdapter(Context mContext, ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
                view = inflater.inflate(R.layout.item_add_photo_experience, parent, false);
                break;
            case TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_photo_experience, parent, false);
                break;
        }

        return new PhotoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_PHOTO) {

            boolean isHttp = false;
            Uri uri = null;
            if (photoPaths.get(position).contains("http://") || photoPaths.get(position).contains("https://")) {
                isHttp = true;
            } else {
                // From API 24 a content URI is built with the authority packageName + ".provider".
                // FileProvider.getUriForFile throws IllegalArgumentException if no provider with
                // that authority covers the file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = mContext.getApplicationInfo().packageName + ".provider";
                    uri = FileProvider.getUriForFile(mContext.getApplicationContext(), authority, new File(photoPaths.get(position)));
                } else {
                    uri = Uri.fromFile(new File(photoPaths.get(position)));
                }
            }

            // Loading is skipped when AndroidLifecycleUtils.canLoadImage returns false for the
            // image view's context. In that case the view keeps whatever it showed before.
            if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                        .error(R.drawable.com_picker_ic_broken_image_black_48dp);

                // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
                // loads.
                Glide.with(mContext)
                        .load(isHttp ? photoPaths.get(position) : uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivPhoto);
            }
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps.
            holder.ivPhoto.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        } else {
            // The add cell reports its own position, which always equals photoPaths.size(). The
            // listener can compare against that to tell it apart from a photo.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give 4 cells (photos 0-2, add at 3); 8 paths give 9 cells with the add
        // cell at 8; 9 paths give 10, capped to 9, which are all photos.
        int count = photoPaths.size() + 1;
        if (count > MAX) {
            count = MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return position == photoPaths.size() && position != MAX ? TYPE_ADD : TYPE_PHOTO;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        /**
         * ivPhoto is looked up only for photo cells and stays null in add cells. onBindViewHolder
         * touches it only on the TYPE_PHOTO branch.
         */
        public PhotoViewHolder(View itemView, int type) {
            super(itemView);
            if (type == TYPE_PHOTO)
                ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
