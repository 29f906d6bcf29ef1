/*
 * Shows recommended goods cards from a list that callers fill through getList and then notify; the
 * item count is the list size. Each card binds the picture with 8dp rounded top corners, the
 * title, the final price, an optional cash-coupon label, a shop badge with the old price, the
 * coupon price and the back-price text. Tapping a card opens GoodsDetailsActivity for the bean's
 * id.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TaskCommendBean;
import com.misavik.qz.databinding.AdapterTaskGoodProductBinding;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TaskGoodProductAdapter extends RecyclerView.Adapter<TaskGoodProductAdapter.ViewHolder> {

	private Context mContext;

	public TaskGoodProductAdapter(Context context) {
		super();
		this.mContext = context;
	}

	public List<TaskCommendBean> getList() {
		return mList;
	}

	private List<TaskCommendBean> mList = new ArrayList<>();


	@Override
	public TaskGoodProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_task_good_product, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public void  onBindViewHolder(TaskGoodProductAdapter.ViewHolder viewHolder, int position) {
		final TaskCommendBean bean = mList.get(position);

		ImageLoaderFactory.createDefault()
				.displayRoundedCorners(mContext, viewHolder.binding.img, bean.getPict_url(),
						AbScreenUtils.dp2px(mContext, 8), RoundedCornersTransformation.CornerType.TOP,
						R.drawable.tb_goods_default_icon_grid, R.drawable.tb_goods_default_icon_grid);
		// cash_coupon and coupon_price are strings parsed with Double.parseDouble, so they must
		// hold numbers; a value of "0" hides the view. Each branch sets visibility both ways
		// because holders are reused, and a label hidden for one bean would otherwise stay hidden
		// for the next.
		if (Double.parseDouble(bean.getCash_coupon()) > 0) {
			viewHolder.binding.lab.setVisibility(View.VISIBLE);
			viewHolder.binding.lab.setText("可抵用" + bean.getCash_coupon());
		} else {
			viewHolder.binding.lab.setVisibility(View.GONE);
		}
		// Shop type 2 shows the tianmao badge and the reserve price formatted through
		// Utils.subZeroAndDot. Other types hide the badge and empty oldPrice so that text from a
		// reused card does not remain.
		if (bean.getShop_type() == 2) {
			viewHolder.binding.tianmao.setVisibility(View.VISIBLE);
			viewHolder.binding.oldPrice.setText("天猫价：¥ " + Utils.subZeroAndDot(bean.getReserve_price()));
		} else {
			viewHolder.binding.tianmao.setVisibility(View.GONE);
			viewHolder.binding.oldPrice.setText("");
		}
		viewHolder.binding.title.setText(bean.getTitle());
		viewHolder.binding.price.setText(Utils.subZeroAndDot(bean.getZk_final_price()));
		if (Double.parseDouble(bean.getCoupon_price()) > 0) {
			viewHolder.binding.couponUse.setText("¥ " + bean.getCoupon_price());
			viewHolder.binding.couponUse.setVisibility(View.VISIBLE);
		} else {
			viewHolder.binding.couponUse.setVisibility(View.GONE);
		}
		// The back price is inserted unchanged between two fixed strings.
		viewHolder.binding.tvCoupon.setText("返" + bean.getBack_price() + "现金券");
		viewHolder.itemView.setOnClickListener(view -> {
			GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId());
		});
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		public AdapterTaskGoodProductBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = AdapterTaskGoodProductBinding.bind(itemView);
		}
	}

}
