/*
 * Shows a task list in which each row has an icon, a name, a completion tick and a reward figure,
 * and tapping a row starts the action tied to its task id. Binding first applies a generic rule: a
 * task is complete once had_did reaches need_did. A switch on task_id then overrides the reward
 * display for ids 6 and 15 to 19. Clicks cast the stored Context to Activity, so the adapter must
 * be built with an Activity or a tap throws. Rows come only from the list returned by getList(),
 * which callers fill before notifying the adapter.
 */
package com.misavik.qz.ui.tao.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TaskBean;
import com.misavik.qz.databinding.AdapterTaoTaskBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.home.activity.BigNameBenefitsActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.ui.tao.activity.CheapSpikeActivity;
import com.misavik.qz.ui.tao.activity.FreeShippingActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TaoTaskAdapter extends RecyclerView.Adapter<TaoTaskAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Row data shared with callers through getList(). Row order decides which row gets the header
     * logo.
     */
    private List<TaskBean> mList = new ArrayList<>();

    public List<TaskBean> getList() {
        return mList;
    }

    public  TaoTaskAdapter(Context context){
        this.mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterTaoTaskBinding binding;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterTaoTaskBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tao_task, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskBean item = mList.get(position);
        // Only the first row shows the logo. The else branch matters because holders are recycled,
        // and a holder reused at a later position would otherwise keep the logo visible.
        if (position == 0) {
            holder.binding.logo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.logo.setVisibility(View.GONE);
        }
        ImageLoaderFactory.createDefault().display(mContext, holder.binding.img, item.getIcon_url());
        holder.binding.title.setText(item.getTask_name());

        // Generic state for any task id the switch below does not handle. With 3 of 3 done, the
        // tick is selected and the reward is hidden. With 1 of 3 done, the reward icon and the
        // score text show.
        if (item.getHad_did() >= item.getNeed_did()) {
            holder.binding.imgSel.setSelected(true);
            holder.binding.priceImg.setVisibility(View.INVISIBLE);
            holder.binding.price.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.priceImg.setVisibility(View.VISIBLE);
            holder.binding.price.setVisibility(View.VISIBLE);
            holder.binding.price.setText(item.getScore());
            holder.binding.imgSel.setSelected(false);
        }

        //签到
        switch (item.getTask_id()) {
            // Task 6 never shows a reward, done or not; only the tick reflects its progress.
            case 6:
                holder.binding.imgSel.setSelected(item.getHad_did() >= item.getNeed_did());
                holder.binding.priceImg.setVisibility(View.INVISIBLE);
                holder.binding.price.setVisibility(View.INVISIBLE);
                break;
            // Task 16 shows a fixed text in place of the score while it is unfinished, and its
            // reward icon is always hidden.
            case 16:
                if (item.getHad_did() >= item.getNeed_did()) {
                    holder.binding.imgSel.setSelected(true);
                    holder.binding.price.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.price.setVisibility(View.VISIBLE);
                    holder.binding.price.setText("最高100%返佣");
                    holder.binding.imgSel.setSelected(false);
                }
                holder.binding.priceImg.setVisibility(View.INVISIBLE);
                break;
            // These ids keep the generic tick and icon behaviour but replace the score with the
            // fixed range text "2~20" while the task is unfinished.
            case 15:
            case 17:
            case 18:
            case 19:
                if (item.getHad_did() >= item.getNeed_did()) {
                    holder.binding.imgSel.setSelected(true);
                    holder.binding.priceImg.setVisibility(View.INVISIBLE);
                    holder.binding.price.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.priceImg.setVisibility(View.VISIBLE);
                    holder.binding.price.setVisibility(View.VISIBLE);
                    holder.binding.price.setText("2~20");
                    holder.binding.imgSel.setSelected(false);
                }
                break;
        }

        // Task ids without a case in this switch do nothing when tapped.
        holder.itemView.setOnClickListener(v -> {
            //签到
            Bundle bundle;
            switch (item.getTask_id()){
                // Logs an analytics event tagged with the host screen's simple class name before
                // opening the sign-in screen.
                case 6:
                    MobclickAgent.onEvent(mContext,"My_challenge",new UtilMap().putX("frompage",mContext.getClass().getSimpleName()));
                    IntentUtil.startActivity(((Activity) mContext), SignInActivity.class);
                    break;
                // Ends the host activity with RESULT_OK instead of opening a new screen, leaving
                // the follow-up to whatever started that activity.
                case 15:
                    ((Activity)mContext).setResult(Activity.RESULT_OK);
                    ((Activity)mContext).finish();
                    break;
                case 16:
                    // Ids 16 to 18 each build a new bundle with "task" set to true before opening
                    // their screen.
                    bundle = new Bundle();
                    bundle.putBoolean("task", true);
                    IntentUtil.startActivity(((Activity) mContext), FreeShippingActivity.class, bundle);
                    break;
                case 17:
                    bundle = new Bundle();
                    bundle.putBoolean("task", true);
                    IntentUtil.startActivity(((Activity) mContext), BigNameBenefitsActivity.class, bundle);
                    break;
                case 18:
                    bundle = new Bundle();
                    bundle.putBoolean("task", true);
                    IntentUtil.startActivity(((Activity) mContext), CheapSpikeActivity.class, bundle);
                    break;
                case 19:
                    // Shares the app with a link built from BASE_H5_URL plus "/qz/share" and the
                    // launcher icon as the image, passing 19, the same value as the task id, as
                    // the last argument.
                    ShareManager.showShare(
                            ((Activity) mContext),
                            new ShareData(
                                    CommonUtil.getString(R.string.shre_app_title),
                                    CommonUtil.getString(R.string.shre_app_subtitle),
                                    Constant.BASE_H5_URL + "/qz/share",
                                    null,
                                    Utils.getLogoPath(mContext, R.mipmap.ic_launcher)
                            ), 19);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
