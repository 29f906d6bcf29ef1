/*
 * Binds LowPriceListBean items into a RecyclerView in one of two layouts, list or grid, chosen for
 * the whole adapter by setType. The adapter never changes its own list; callers fill the list
 * returned by getList and notify the adapter. Each row shows an image, title, sales progress,
 * prices and optional score and coupon labels. A tap opens GoodsDetailsActivity, with an extra
 * argument of 1 when the adapter was built for tasks.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.LowPriceListBean;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.TextFollowingProgressBar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CheapSpikeAdapter extends RecyclerView.Adapter<CheapSpikeAdapter.ViewHolder> {

    private Context mContext;
    private List<LowPriceListBean> mList = new ArrayList<>();
    /**
     * When true, taps open the details screen with the extra argument 1.
     */
    private boolean mTask;

    public static final int ITEM_TYPE_LIST = 1;
    public static final int ITEM_TYPE_GRID = 2;
    /**
     * A single view type shared by every position; the list layout is the default.
     */
    private int mType = ITEM_TYPE_LIST;

    public CheapSpikeAdapter(Context context, boolean task) {
        mContext = context;
        mTask = task;
    }

    public List<LowPriceListBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public CheapSpikeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == ITEM_TYPE_LIST) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cheap_spike_list, parent, false);
            return new CheapSpikeAdapter.ViewHolder(view);
        } else if (viewType == ITEM_TYPE_GRID) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cheap_spike_grid, parent, false);
            return new CheapSpikeAdapter.ViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CheapSpikeAdapter.ViewHolder holder, int position) {
        LowPriceListBean bean = mList.get(position);

        // Set on each bind; Paint.setFlags replaces all paint flags with the strike-through flag
        // alone.
        holder.mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // List rows use a 1 dp corner radius and grid cells use 5 dp; both pass the same grid
        // drawable for the two fallback slots.
        if (getItemViewType(position) == ITEM_TYPE_LIST) {
            ImageLoaderFactory.createDefault()
                    .displayRoundedCorners(mContext,
                            holder.mImg,
                            bean.getPict_url(),
                            AbScreenUtils.dp2px(mContext, 1),
                            RoundedCornersTransformation.CornerType.ALL,
                            R.drawable.tb_goods_default_icon_grid,
                            R.drawable.tb_goods_default_icon_grid);
        } else if (getItemViewType(position) == ITEM_TYPE_GRID) {
            ImageLoaderFactory.createDefault()
                    .displayRoundedCorners(mContext,
                            holder.mImg,
                            bean.getPict_url(),
                            AbScreenUtils.dp2px(mContext, 5),
                            RoundedCornersTransformation.CornerType.ALL,
                            R.drawable.tb_goods_default_icon_grid,
                            R.drawable.tb_goods_default_icon_grid);
        }

        // need_score is a string parsed as a double. For example, "5" shows the label with 5
        // appended, while "0" hides it.
        if (Double.parseDouble(bean.getNeed_score()) > 0) {
            holder.mLab.setVisibility(View.VISIBLE);
            holder.mLab.setText("可抵用" + bean.getNeed_score());
        } else {
            holder.mLab.setVisibility(View.GONE);
        }

        // shop_type 2 shows the tianmao badge; every other value hides it.
        if (bean.getShop_type() == 2) {
            holder.mTianmao.setVisibility(View.VISIBLE);
        } else {
            holder.mTianmao.setVisibility(View.GONE);
        }

        holder.mTitle.setText(bean.getTitle());
        // The same sell_progress_bar value drives both the bar and its text.
        holder.mProgress.setProgress(bean.getSell_progress_bar());
        holder.mProgress.setText(bean.getSell_progress_bar());
        // The current price has no currency sign; the old price gets the ¥ prefix and the
        // strike-through set above.
        holder.mPrice.setText(Utils.subZeroAndDot(bean.getZk_final_price()));
        holder.mOldPrice.setText("¥ " + Utils.subZeroAndDot(bean.getReserve_price()));
        // Shown only for a coupon_price above zero; the label uses the raw string, not
        // subZeroAndDot.
        if (Double.parseDouble(bean.getCoupon_price()) > 0) {
            holder.mCouponUse.setText("¥ "+ bean.getCoupon_price());
            holder.mCouponUse.setVisibility(View.VISIBLE);
        } else {
            holder.mCouponUse.setVisibility(View.GONE);
        }

        // The lambda captures this bind's bean, so a tap opens the item bound last to this row.
        holder.itemView.setOnClickListener(v -> {
            if (mTask) {
                GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId(), 1);
            } else {
                GoodsDetailsActivity.gotoGoodsDetailsActivity(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns mType for every position, so a call to setType affects all rows once they are
        // rebound.
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        BLTextView mLab;
        ImageView mTianmao;
        TextView mTitle;
        TextFollowingProgressBar mProgress;
        TextView mPrice;
        TextView mOldPrice;
        BLLinearLayout mBuy;
        TextView mCouponUse;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.img);
            mLab = itemView.findViewById(R.id.lab);
            mTianmao = itemView.findViewById(R.id.tianmao);
            mTitle = itemView.findViewById(R.id.title);
            mProgress = itemView.findViewById(R.id.progress);
            mPrice = itemView.findViewById(R.id.price);
            mOldPrice = itemView.findViewById(R.id.old_price);
            mBuy = itemView.findViewById(R.id.buy);
            mCouponUse = itemView.findViewById(R.id.coupon_use);
        }
    }
}
