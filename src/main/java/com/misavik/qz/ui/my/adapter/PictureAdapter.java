/*
 * Shows a grid of picked images followed by one add tile, up to nine images. Callers get the live
 * list from getList, change it, and then notify the adapter, and both getItemCount and
 * onBindViewHolder read its size on each pass. A tap on a tile passes the bound position to the
 * listener, which can tell a picture from the add tile by comparing that position with the list
 * size.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.bean.ImageItem;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.AdapterPictureBinding;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

	private Context mContext;
	private ArrayList<ImageItem> mList = new ArrayList<>();
	private onItemClickListener onItemClickListener;

	public PictureAdapter(Context context) {
		super();
		this.mContext = context;
	}

	public void setOnItemClickListener(PictureAdapter.onItemClickListener listener) {
		onItemClickListener = listener;
	}

	public ArrayList<ImageItem> getList() {
		return mList;
	}

	@Override
	public PictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_picture, parent, false);

		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(PictureAdapter.ViewHolder viewHolder, int position) {
		// Each tile is a square whose side is a third of the screen width minus 50, and w is
		// passed to dp2px as dp. If getScreenWidth returns 410, w is 120 and both sides become
		// dp2px(120).
		int w = (AbScreenUtils.getScreenWidth(mContext, true) - 50) / 3;
		ViewGroup.LayoutParams linearParams = viewHolder.itemView.getLayoutParams();
		linearParams.height = AbScreenUtils.dp2px(mContext, w);
		linearParams.width = AbScreenUtils.dp2px(mContext, w);

		// With no images, the only item is the first add tile, which uses a different drawable
		// from the trailing add tile.
		if (mList.isEmpty()) {
			viewHolder.binding.ivUrl.setImageDrawable(CommonUtil.getDrawable(R.drawable.qzp_upload1));
			viewHolder.binding.ivDel.setVisibility(View.GONE);
		} else if (position == mList.size()) {
			viewHolder.binding.ivUrl.setImageDrawable(CommonUtil.getDrawable(R.drawable.qzp_upload2));
			viewHolder.binding.ivDel.setVisibility(View.GONE);
		} else {
			// The picture skips the memory cache, keeps all data in the disk cache and gets 4dp
			// rounded corners.
			Glide.with(mContext).load(mList.get(position).path)
					.apply(RequestOptions
							.bitmapTransform(new RoundedCorners(AbScreenUtils.dp2px(mContext, 4))))
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.ivUrl);
			viewHolder.binding.ivDel.setVisibility(View.VISIBLE);
		}

		viewHolder.binding.ivUrl.setOnClickListener(view -> onItemClickListener.onItemClick(position));
		viewHolder.binding.ivDel.setOnClickListener(view -> onItemClickListener.onDelete(position));
	}

	@Override
	public int getItemCount() {
		int s = mList.size();
		// Below nine images one extra slot is added. Three images give 4 items, and position 3 is
		// the add tile; with nine images the count stays 9 and no add tile shows.
		return s < 9 ? s + 1 : s;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		public AdapterPictureBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = AdapterPictureBinding.bind(itemView);
		}
	}

	public interface onItemClickListener {
		void onItemClick(int position);

		void onDelete(int position);
	}

}
