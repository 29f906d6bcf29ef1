/*
 * Wraps a CashCouponLotteryAdapter in a fixed three-column grid that cannot scroll vertically.
 * Every constructor chains to the three-argument one, so the adapter exists before any setter is
 * called. The public setters forward the prize list, click listener and win value to the adapter.
 * Each change in the view's height is passed on to it as well.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.bean.MeasureRoomBean;
import com.misavik.qz.ui.act.adapter.CashCouponLotteryAdapter;
import com.misavik.qz.ui.act.adapter.LotteryAdapter;

import java.util.List;

/**
 * The nine-cell lottery grid of the cash-coupon draw: eight prizes around a draw button in the
 * centre, spun by CashCouponLotteryAdapter.
 */
public class CashCouponRecyclerView extends RecyclerView {

    private final CashCouponLotteryAdapter adapter;

    public CashCouponRecyclerView(Context context) {
        this(context, null);
    }

    public CashCouponRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashCouponRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CashCouponLotteryAdapter(context);
        setAdapter(adapter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a changed height is passed, so changes in width alone do not reach the adapter.
        if (h != oldh) {
            adapter.setRecyclerViewHeight(h);
        }
    }

    public void setPrizeList(List<MeasureRoomBean> list) {
        adapter.update(list);
    }

    public void setOnBtnClickListener(LotteryAdapter.OnItemClickListener listener) {
        // Adapts a LotteryAdapter listener to the adapter's own listener type, forwarding both
        // callbacks unchanged.
        adapter.setOnBtnClickListener(new CashCouponLotteryAdapter.OnItemClickListener() {
            @Override
            public void onDrawItem() {
                listener.onDrawItem();
            }

            @Override
            public void onWinPrizeItem(Object item) {
                listener.onWinPrizeItem(item);
            }
        });
    }

    public void setWin(String win) {
        adapter.setWin(win);
    }
}
