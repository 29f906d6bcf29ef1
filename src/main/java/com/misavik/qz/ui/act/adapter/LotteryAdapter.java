/*
 * Drives a nine-cell lottery grid whose eight outer cells hold prizes and whose centre cell,
 * position 4, is the draw button; a highlight runs around the ring and stops on the won prize. The
 * host fills the grid with update, hears button taps through onDrawItem, and then calls setWin
 * with the won prize key, which finds its index and starts a ValueAnimator. Every new animated
 * integer moves the highlight one cell along turnClockwiseArray and rebinds the grid, with the
 * state shown as item backgrounds; at the end the highlight stays on the won cell and
 * onWinPrizeItem fires. mShouldStartNextTurn, shared by the animation and binding, greys out the
 * button and blocks a second spin while one runs.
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

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.bean.MeasureRoomBean;

import java.util.List;

public class LotteryAdapter extends RecyclerView.Adapter {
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
     * Index in list of the prize last won, or -1 when the last setWin key matched nothing.
     */
    private int win = -1;
    private int mRecyclerViewHeight = 0;//RecyclerView高度
    private boolean isEnable = true;
    private int animation_int = -1; //动画值未变化时不重复刷新

    public LotteryAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the old list but still rebinds; a non-null list is kept by reference.
     */
    public void update(List<MeasureRoomBean> update) {
        if (update != null) {
            this.list = update;
        }
        notifyDataSetChanged();
    }

    public void setWin(String win) {
        this.win = -1;
        // No break in the loop: if two prizes share the key, the later one is taken as the win.
        for (int i = 0; i < list.size(); i++) {
            if (win.equals(list.get(i).getKey())) {
                this.win = i;
            }
        }
        // No match means no spin, and the grid stays unchanged.
        if (this.win == -1) {
            return;
        }
        // Reset so the walk's first step lands on turnClockwiseArray[0], cell 0, and no cell is
        // marked before the first tick.
        turnPosition = -1;// 初始值
        mCurrentPosition = -1; // 初始值
        startAnim(this.win);
    }

    public void setRecyclerViewHeight(int height) {
        mRecyclerViewHeight = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lottery_item, parent,
                false);
        if (mRecyclerViewHeight != 0) {
            // Example: a RecyclerView 332 px tall gives (332 - 8 * 4) / 3 = 100 px per row. While
            // the height is 0, the layout's own height is used.
            view.getLayoutParams().height = (mRecyclerViewHeight - 8
                    * 4) / 3;//减去4处间隙后按3行均分
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MeasureRoomBean bean = list.get(position);
        viewHolder.tv_ranks.setText(bean.getPrize_name());
        // Every cell except 4 is a prize with a thumbnail; cell 4 is the draw button.
        if (position != 4) {
            viewHolder.iv_ranks.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderFactory.createDefault().display(context, viewHolder.iv_ranks,
                    bean.getSmall_thumb(), R.drawable.measure_default_img,
                    R.drawable.measure_default_img);
            // The checked background marks mCurrentPosition, which is the moving cell during a
            // spin and the won cell after it.
            if (mCurrentPosition == position) {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_item_checked);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_item);
            }
        } else {
            viewHolder.iv_ranks.setScaleType(ImageView.ScaleType.FIT_XY);//按钮撑满
            viewHolder.iv_ranks.setImageDrawable(null);

            if (isEnable) {
                // When enabled and idle, the button gets its normal background and takes clicks;
                // while spinning it gets the disabled background and its item view is disabled.
                if (mShouldStartNextTurn) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.bg_button);
                    viewHolder.itemView.setEnabled(true);
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.bg_button_disabled);
                    viewHolder.itemView.setEnabled(false);
                }
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_button_undisabled);
                viewHolder.iv_ranks.setEnabled(false);
            }

            // A tap only calls onDrawItem; the grid does not spin until the host answers with
            // setWin.
            viewHolder.itemView.setOnClickListener(v -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onDrawItem();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // list is null until the first non-null update, so the count is 0 until then.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Rebinds all cells so the button background matches the new state.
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
        // Counts from mStartLuckPosition (0) up to the cell's step count plus 3 * 8, three full
        // laps of the eight ring cells: a win at cell 5 gives 4 + 24 = 28, run over 3000 ms.
        ValueAnimator animator = ValueAnimator.ofInt(mStartLuckPosition,
                (prizeSubscript[position] + mRepeatCount * 8));
        animator.setDuration(durationTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animation_process_interge = (int) animation.getAnimatedValue();
                // Acts only when the integer changes; each change moves the highlight one ring
                // cell, so the walk speeds up and slows down as the animated value does.
                if (animation_int != animation_process_interge) {
                    animation_int = animation_process_interge;
                    mCurrentPosition = getTurnClockwisePosition();// 设置当前转动的项目为选中状态
                    // Cleared on each tick so the rebind disables the button and startAnim refuses
                    // another spin until the end listener sets it back.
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
                // The start value goes back to 0 for the next spin.
                mStartLuckPosition = 0;
                // Pins the highlight on the won index, whatever cell the last tick reached.
                mCurrentPosition = position;// 设置中奖停留
                notifyDataSetChanged();// 刷新界面
                if (onBtnClickListener != null) {
                    // The callback gets null; the won prize is the one whose key the host passed
                    // to setWin.
                    onBtnClickListener.onWinPrizeItem(null);// 转动结束
                }
            }
        });

        animator.start();
    }

    /**
     * Index into turnClockwiseArray of the current highlight; -1 means no step taken since the
     * last reset.
     */
    private int turnPosition = -1;
    /**
     * 获得顺时针时的位置
     *
     * @return position
     */
    private int getTurnClockwisePosition() {
        // Runs through indices 0 to 7 and then wraps to 0, so the ninth call after a reset gives
        // cell 0 again. In a 3-by-3 grid numbered row by row, {0, 1, 2, 5, 8, 7, 6, 3} is the
        // outer ring clockwise, leaving out the centre cell 4.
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

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_ranks = itemView.findViewById(R.id.iv_ranks);
            tv_ranks = itemView.findViewById(R.id.tv_ranks);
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
     * May be null; the callbacks are then skipped.
     */
    public void setOnBtnClickListener(OnItemClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }


}
