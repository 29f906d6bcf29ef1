/*
 * Lists reward tasks, each with its name, button text and cash-coupon score per completion, and
 * sends a tap on an unfinished task's button to a page chosen by its task id. Data enters only
 * through the live list from getList, which callers fill and then notify about. A task counts as
 * done once its done count reaches the required count, and then a done marker replaces the action
 * button.
 */
package com.misavik.qz.ui.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.bean.YouKuInfoBean;
import com.misavik.qz.databinding.AdapterCashCouponLotteryBinding;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CashCouponLotteryTaskAdapter extends RecyclerView.Adapter<CashCouponLotteryTaskAdapter.ViewHolder> {


    private List<YouKuInfoBean.TasklistBean> mList = new ArrayList<>();
    private Context mContext;

    public CashCouponLotteryTaskAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the adapter's own list, not a copy, so any change to it must be followed by a notify
     * call.
     */
    public List<YouKuInfoBean.TasklistBean> getList() {
        return mList;
    }

    @Override
    public CashCouponLotteryTaskAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_cash_coupon_lottery, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The lambda below captures this bean, so each bind wires the button to the task shown at
        // that moment.
        YouKuInfoBean.TasklistBean mTasklistBean = mList.get(position);
        holder.binding.tvName.setText(mTasklistBean.getTask_name());
        holder.binding.tvStatus.setText(mTasklistBean.getButton_text());
        // A score of 5 shows as "+5" followed by the fixed per-time unit text.
        holder.binding.tvNum.setText("+" + mTasklistBean.getScore() + "现金券/次");
        // Compares counts with >=: 3 done out of 3 needed counts as finished, and a task needing 0
        // is always shown as finished.
        if (mTasklistBean.getHad_did() >= mTasklistBean.getNeed_did()) {
            //显示已经完成
            holder.binding.tvStatus.setVisibility(View.GONE);
            holder.binding.tvStatusOk.setVisibility(View.VISIBLE);
        } else {
            //显示去完成
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatusOk.setVisibility(View.GONE);
        }
        // Only position 3 hides its divider; INVISIBLE, unlike GONE, keeps its space so that row
        // keeps the same layout.
        holder.binding.vDash.setVisibility(position == 3 ? View.INVISIBLE : View.VISIBLE);
        holder.binding.tvStatus.setOnClickListener(v -> {
            // A finished task hides tvStatus, so this runs only for unfinished ones. Each known id
            // logs an analytics event tagged with the host context's class name under "frompage",
            // then opens its page: 20 and 14 open web pages under BASE_H5_URL, and 4 and 5 go to
            // routes through ARouter. Any other id does nothing.
            switch (mTasklistBean.getTask_id()) {

                case 20:
                    MobclickAgent.onEvent(mContext,"ykdetailtask_lingqu_button",
                            new UtilMap().putX("frompage",mContext.getClass().getSimpleName()));


                    ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153",true,"",true);
                    break;
                case 4:
                    //完善个性标签
                    MobclickAgent.onEvent(mContext,"ykdetailtask_wanshan_button",
                            new UtilMap().putX("frompage",mContext.getClass().getSimpleName()));
                    ARouter.getInstance().build("/My/MyPersonalizeLabelActivity").navigation();
                    break;

                case 14:
                    MobclickAgent.onEvent(mContext,"ykdetailtask_recommend_button",
                            new UtilMap().putX("frompage",mContext.getClass().getSimpleName()));
                    ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz",true,"",true);//推荐有礼
                    break;


                case 5:
                    MobclickAgent.onEvent(mContext,"ykdetailtask_dengji_button",
                            new UtilMap().putX("frompage",mContext.getClass().getSimpleName()));
                    ARouter.getInstance().build("/qz/MyHomeActivity").navigation();
                    break;

                default:
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterCashCouponLotteryBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // View binding gives typed access to the row's views without a separate findViewById
            // for each one.
            binding = AdapterCashCouponLotteryBinding.bind(itemView);
        }
    }


}
