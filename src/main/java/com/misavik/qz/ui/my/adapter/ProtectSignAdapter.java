/*
 * Shows a header row followed by one row per OrderCompanyBean from the list given to the
 * constructor. getItemViewType marks position 0 as the header, and onBindViewHolder maps each
 * later position to list index position - 1. Each content row shows a logo and a short name, and
 * its button opens a dialog that dials the bean's phone number through Utils.call when confirmed.
 * The context must be an Activity, since the call casts it.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.OrderCompanyBean;
import com.misavik.qz.databinding.AdapterProtectContentBinding;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class ProtectSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static final int ITEM_TYPE_HEADER = 0;
	public static final int ITEM_TYPE_CONTENT = 1;

	private LayoutInflater mInflater;
	private Context mContext;

	private List<OrderCompanyBean> mList;

	public ProtectSignAdapter(Context context, List<OrderCompanyBean> list) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mList = list;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == ITEM_TYPE_HEADER) {
			return new HeaderViewHolder(mInflater.inflate(R.layout.adapter_protect_header, parent, false));
		} else {
			return new ContentViewHolder(mInflater.inflate(R.layout.adapter_protect_content, parent, false));

		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The header holder binds nothing, so only content rows receive data.
		if (holder instanceof ContentViewHolder) {
			final ContentViewHolder contentHolder = (ContentViewHolder) holder;
			final OrderCompanyBean bean = mList.get(position - 1);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentHolder.itemView.getLayoutParams();
			// Margins alternate by adapter position. Position 1 (list index 0) gets 15dp on the
			// left and none on the right, and position 2 (index 1) gets 10dp on the left and 15dp
			// on the right; the bottom margin is 10dp in both cases.
			if (position % 2 == 0) {
				lp.setMargins(AbScreenUtils.dp2px(mContext, 10), 0, AbScreenUtils.dp2px(mContext, 15), AbScreenUtils.dp2px(mContext, 10));
			} else {
				lp.setMargins(AbScreenUtils.dp2px(mContext, 15), 0, 0, AbScreenUtils.dp2px(mContext, 10));
			}
			// The same default drawable stands in while the logo loads and when it fails.
			ImageLoaderFactory.createDefault()
					.display(mContext, contentHolder.binding.ivHeader, bean.getLogo(), R.drawable.img_company_default_21, R.drawable.img_company_default_21);
			contentHolder.binding.tvTitle.setText(bean.getJc());
			contentHolder.binding.btnApply.setOnClickListener(view ->
					DialogUtil.getInstance().showCustomNoShadow(mContext, "是否拨打电话",
							() -> Utils.call((Activity) mContext, bean.getTel())
					));
		}
	}

	@Override
	public int getItemCount() {
		// A null list still yields one item, the header alone.
		return mList != null ? 1 + mList.size() : 1;

	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return ITEM_TYPE_HEADER;
		}
		return ITEM_TYPE_CONTENT;
	}


	static class ContentViewHolder extends RecyclerView.ViewHolder {
		public AdapterProtectContentBinding binding;

		ContentViewHolder(View itemView) {
			super(itemView);
			binding = AdapterProtectContentBinding.bind(itemView);
		}
	}

	static class HeaderViewHolder extends RecyclerView.ViewHolder {
		public HeaderViewHolder(View itemView) {
			super(itemView);
		}
	}

}
