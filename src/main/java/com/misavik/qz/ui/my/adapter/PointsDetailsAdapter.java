/*
 * Fills a list with 20 sample rows that all look alike, chosen by the type passed to the
 * constructor. Type 0 draws each row with the my_icon_integral_qianbao icon and "+20" in
 * color_ff5353, and type 1 uses the duihuan icon and "-20" in color_333333. Any other type leaves
 * the rows as the layout inflates them.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.databinding.AdapterPointsDetailsBinding;

public class PointsDetailsAdapter extends RecyclerView.Adapter<PointsDetailsAdapter.ViewHolder> {

	public PointsDetailsAdapter(int type) {
		super();
		this.type = type;
	}

	private int type;

	@Override
	public PointsDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_details, parent, false);

		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(PointsDetailsAdapter.ViewHolder viewHolder, int position) {
		Context context = viewHolder.itemView.getContext();


		switch (type) {
			case 0:
				viewHolder.binding.iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.my_icon_integral_qianbao));
				viewHolder.binding.tvIntegral.setText("+20");
				viewHolder.binding.tvIntegral.setTextColor(ContextCompat.getColor(context, R.color.color_ff5353));
				break;
			case 1:
				viewHolder.binding.iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.duihuan));
				viewHolder.binding.tvIntegral.setText("-20");
				viewHolder.binding.tvIntegral.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
				break;

		}

	}

	@Override
	public int getItemCount() {
		// The count is fixed and no data list is held, so every row binds the same content.
		return 20;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		public AdapterPointsDetailsBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = AdapterPointsDetailsBinding.bind(itemView);
		}
	}

}
