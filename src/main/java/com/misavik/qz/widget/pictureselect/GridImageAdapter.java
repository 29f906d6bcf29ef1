/*
 * The adapter holds a LocalMedia list by reference, so removals and drag swaps change the caller's
 * list. The cell count is the list size plus an add cell at index list.size() while under
 * selectMax. Add, remove and cover taps go to the listener given at construction; item taps go to
 * the optional OnItemClickListener. Removal happens here before the listener hears of it.
 * SimpleItemTouchHelperCallback reorders through onItemMove. setList, setSelectMax and
 * setVideoCover do not refresh, so the caller must notify afterwards.
 */
package com.misavik.qz.widget.pictureselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavik.qz.R;
import com.misavik.qz.databinding.GvFilterImageBinding;
import com.misavik.qz.utils.PictureSelectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The grid of a new post: the chosen pictures (or the one video) with a delete mark each, and an
 * "add" cell at the end while there is room. A video shows its length and an "upload cover"
 * button; a chosen cover replaces the video's first frame. Items can be reordered by dragging.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final LayoutInflater inflater;
    private final onAddOrRemovePicClickListener listener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list reaches this size, the add cell disappears.
     */
    private int selectMax = 9;
    /**
     * Path of a chosen cover, shown in place of the video's frame. It is cleared when a video item
     * is removed.
     */
    private String videoCover;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, onAddOrRemovePicClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Null becomes an empty list, so list is never null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Moves an item while it is dragged; the add cell stays last.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        // Positions at or past list.size() belong to the add cell. Ignoring them keeps it last,
        // e.g. with 3 items a move from 1 to 3 is refused.
        if (fromPosition >= list.size() || toPosition >= list.size()) {
            return;
        }
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    private boolean showAddItem(int position) {
        // The add cell's index is list.size(), and it exists only while getItemCount counts it.
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 4 items give 5 cells, while 9 items give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showAddItem(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may have shown media, so the delete mark, duration and cover
            // button are reset here.
            binding.fiv.setScaleType(ImageView.ScaleType.CENTER);
            binding.fiv.setImageResource(R.drawable.picture_icon_camera);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.tvUploadCover.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> listener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // The type comes from the MIME type, and it is fixed when the click handlers below are
        // bound.
        boolean isVideo = PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO;
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.ivDel.setOnClickListener(v -> {
            // The position is read at tap time, because drags or removals may have moved the item
            // since binding. The bounds check ignores taps on stale positions.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            LocalMedia removed = list.remove(index);
            // Removing a video also drops its cover.
            if (isVideo) {
                videoCover = null;
            }
            // The add cell may come back, so the whole grid is refreshed.
            notifyDataSetChanged();
            // The listener is told after the list has changed, with the removed item's id.
            listener.onRemoveClick(removed.getId());
        });
        binding.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.tvUploadCover.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            binding.tvDuration.setText(formatDuration(media.getDuration()));
            binding.tvUploadCover.setOnClickListener(v -> listener.addVideoCover());
        }
        // The cover replaces the picture only for a video and only when it is non-empty. Otherwise
        // the path comes from PictureSelectUtils.
        String path = isVideo && !TextUtils.isEmpty(videoCover) ? videoCover
                : PictureSelectUtils.getInstance().getResultPath(media);
        binding.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(binding.fiv);
        holder.itemView.setOnClickListener(v -> {
            // The click reports the current position, which indexes getData().
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }

    private static String formatDuration(long millis) {
        // 125000 ms gives 125 s and "02:05". Minutes are not capped at 59, so 3725 s gives
        // "62:05".
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface onAddOrRemovePicClickListener {
        void onAddPicClick();

        /**
         * The item with this media id has been removed from the grid.
         */
        void onRemoveClick(long mediaId);

        /**
         * The "upload cover" button of the video was tapped.
         */
        void addVideoCover();
    }
}
