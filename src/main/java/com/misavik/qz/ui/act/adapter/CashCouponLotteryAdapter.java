/*
 * Drives a nine-cell prize grid: eight prize cells with a draw button at position 4, and a
 * highlight that runs around the outer cells and stops on the prize won. The host loads prizes
 * through update; a tap on the button only calls onDrawItem, and the host then passes the won
 * prize key to setWin, which finds its index and starts a ValueAnimator. Each new animated integer
 * moves the highlight one cell along turnClockwiseArray and rebinds the grid; when the animation
 * ends the highlight is pinned on the won index and onWinPrizeItem is called. mShouldStartNextTurn
 * is shared by the animation and binding, so the button greys out and startAnim refuses a second
 * spin while one runs.
 */
package com.misavik.qz.ui.act.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.bean.MeasureRoomBean;

import java.util.List;

public class CashCouponLotteryAdapter extends RecyclerView.Adapter {
    private Context context;
    //奖品
    private List<MeasureRoomBean> list;
    // 各格子对应的转动步数（4为抽奖按钮）
    private int[] prizeSubscript = {1, 2, 3, 8, -1, 4, 7, 6, 5};

    // 转动次数
    private int mRepeatCount = 3;
    // 转动时间
    private int durationTime = 3000;
    // 是否可以开始转动
    private boolean mShouldStartNextTurn = true;
    // 抽奖开始的项目
    private int mStartLuckPosition = 0;
    // 当前选中项目
    private int mCurrentPosition = -1;
    // 开奖滚动顺序
    private int[] turnClockwiseArray = {0, 1, 2, 5, 8, 7, 6, 3};

    /**
     * Index in list of the prize last won, or -1 when the last key given to setWin matched no
     * prize.
     */
    private int win = -1;
    private int mRecyclerViewHeight = 0;//RecyclerView高度
    private boolean isEnable = true;
    private int animation_int = -1; //动画值未变化时不重复刷新

    public CashCouponLotteryAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the current list but still triggers a full rebind; a non-null list is
     * kept by reference, not copied.
     */
    public void update(List<MeasureRoomBean> update) {
        if (update != null) {
            this.list = update;
        }
        notifyDataSetChanged();
    }

    public void setWin(String win) {
        this.win = -1;
        // The scan has no break, so if several prizes share the key, the last match becomes the
        // win.
        for (int i = 0; i < list.size(); i++) {
            if (win.equals(list.get(i).getKey())) {
                this.win = i;
            }
        }
        // An unknown key leaves the grid as it is and starts no spin.
        if (this.win == -1) {
            return;
        }
        // With turnPosition at -1, the first step of the walk returns turnClockwiseArray[0], so
        // each spin starts from cell 0 with no cell highlighted before it.
        turnPosition = -1;// 初始值
        mCurrentPosition = -1; // 初始值
        startAnim(this.win);
    }

    public void setRecyclerViewHeight(int height) {
        mRecyclerViewHeight = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cash_lottery_item, parent, false);
        if (mRecyclerViewHeight != 0) {
            // Example: a 348 px tall RecyclerView gives (348 - 12 * 4) / 3 = 100 px per row, four
            // 12 px gaps being taken out before splitting into three rows. While the height is
            // still 0, the layout's own height is kept.
            view.getLayoutParams().height = (mRecyclerViewHeight - 12 * 4) / 3;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MeasureRoomBean bean = list.get(position);
        viewHolder.tv_ranks.setText(bean.getPrize_name());
        // Position 4 is the draw button; every other position is a prize cell showing its
        // thumbnail.
        if (position != 4) {
            viewHolder.iv_ranks.setScaleType(ImageView.ScaleType.FIT_CENTER);

            ImageLoaderFactory.createDefault().display(context, viewHolder.iv_ranks, bean.getSmall_thumb(), R.drawable.measure_default_img, R.drawable.measure_default_img);

            // The selected frame follows mCurrentPosition: during a spin it marks the moving cell,
            // and afterwards the cell that was won.
            if (mCurrentPosition == position) {
                Glide.with(context).load(R.drawable.cash_item_sel).into(viewHolder.iv_img);
            } else {
                Glide.with(context).load(R.drawable.cash_item).into(viewHolder.iv_img);
            }
        } else {
            viewHolder.iv_ranks.setScaleType(ImageView.ScaleType.FIT_XY);//按钮撑满
            viewHolder.iv_ranks.setImageDrawable(null);

            if (isEnable) {
                // While enabled, the button shows its active image and takes clicks only when no
                // spin is running; during a spin it shows the greyed image and the item view is
                // disabled.
                if (mShouldStartNextTurn) {
                    Glide.with(context).load(R.drawable.choujiang).into(viewHolder.iv_img);
                    viewHolder.itemView.setEnabled(true);
                } else {
                    Glide.with(context).load(R.drawable.unchoujiang).into(viewHolder.iv_img);
                    viewHolder.itemView.setEnabled(false);
                }
            } else {
                Glide.with(context).load(R.drawable.choujiang).into(viewHolder.iv_img);
                viewHolder.iv_ranks.setEnabled(false);
            }

            // A tap only reports onDrawItem to the listener; the spin itself starts only when the
            // host later calls setWin.
            viewHolder.itemView.setOnClickListener(v -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onDrawItem();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list stays null until the first non-null update, so the grid is empty until then.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Rebinds every cell so the button picks up the new enabled state at once.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        notifyDataSetChanged();
    }


    /**
     * 开启旋转
     *
     * @param position 目标位置
     */
    private void startAnim(int position) {
        if (!mShouldStartNextTurn) {
            return;
        }
        animation_int = -1;
        // Runs from mStartLuckPosition (0) to the cell's step count plus three laps of eight
        // cells: for a win at cell 2 that is 3 + 3 * 8 = 27, over 3000 ms.
        ValueAnimator animator = ValueAnimator.ofInt(mStartLuckPosition, (prizeSubscript[position] + mRepeatCount * 8));
        animator.setDuration(durationTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animation_process_interge = (int) animation.getAnimatedValue();
                // Only a change in the integer moves the highlight, one ring cell per change, so
                // how fast the cells pass follows how fast the animated value climbs.
                if (animation_int != animation_process_interge) {
                    animation_int = animation_process_interge;
                    mCurrentPosition = getTurnClockwisePosition();// 设置当前转动的项目为选中状态
                    // Cleared on every tick so the rebind shows the greyed button and startAnim
                    // turns away a new spin until the end listener sets it back.
                    mShouldStartNextTurn = false;// 正在转动，不使其可以再次开始
                    notifyDataSetChanged();// 刷新界面
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 恢复到初始状态
                mShouldStartNextTurn = true;
                // Resetting the start value means the next spin again counts up from 0.
                mStartLuckPosition = 0;
                // The highlight is put straight on the won index, whatever cell the walk happened
                // to reach on its last tick.
                mCurrentPosition = position;// 设置中奖停留
                notifyDataSetChanged();// 刷新界面
                if (onBtnClickListener != null) {
                    // The listener gets null rather than a prize; the result is the prize whose
                    // key the host gave to setWin.
                    onBtnClickListener.onWinPrizeItem(null);// 转动结束
                }
            }
        });

        animator.start();
    }

    /**
     * Index into turnClockwiseArray of the cell last highlighted; -1 means the walk has not taken
     * a step yet.
     */
    private int turnPosition = -1;
    /**
     * 获得顺时针时的位置
     *
     * @return position
     */
    private int getTurnClockwisePosition() {
        // Steps through indices 0 to 7 and then wraps, so the ninth call after a reset returns
        // cell 0 again. If the cells are read as a 3-by-3 grid numbered row by row, the order {0,
        // 1, 2, 5, 8, 7, 6, 3} goes clockwise around the outer ring and skips the centre cell 4.
        if (turnPosition < (turnClockwiseArray.length - 1)) {
            turnPosition++;
        } else {
            turnPosition = 0;
        }
        return turnClockwiseArray[turnPosition];
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_ranks;
        private TextView tv_ranks;
        private ImageView iv_img;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_ranks = itemView.findViewById(R.id.iv_ranks);
            tv_ranks = itemView.findViewById(R.id.tv_ranks);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }


    // 声明按钮接口
    private OnItemClickListener onBtnClickListener;

    // 定义接口
    public interface OnItemClickListener<T> {
        //开始转动
        void onDrawItem();

        //转动结束
        void onWinPrizeItem(final T item);
    }

    /**
     * A null listener is allowed; both callbacks are skipped while none is set.
     */
    public void setOnBtnClickListener(OnItemClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }


}
