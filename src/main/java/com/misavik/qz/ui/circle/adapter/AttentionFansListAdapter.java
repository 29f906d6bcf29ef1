/*
 * Shows a list of fan users, each row with avatar, nickname and a follow button whose label comes
 * from follow_each_other. The adapter sends no follow request itself: a button tap only reports
 * the bound position through OnChildClickListener, and a tap elsewhere on the row opens the
 * personal page of the fan's user id.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.bean.AttentionUserListBean;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.utils.Utils;

public class AttentionFansListAdapter extends CommonAdapter<AttentionUserListBean> {
    public AttentionFansListAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AttentionUserListBean item = getItem(position);
        // 头像
        setCircleImageUrl(holder, R.id.iv_logo, item.getAvatar_full_url(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        // 昵称
        setText(holder, R.id.tv_name, item.getNickname());

        // The fan-count line is hidden for every row in this list.
        setVisibility(holder, R.id.tv_number_of_fans, View.GONE);
        // Each branch below sets both label and selected state, because recycled rows still carry
        // the previous item's values; selected is true only in the not-followed case.
        final BLTextView attention_tv = holder.findViewById(R.id.btv_attention);
        // 关注
        if (item.getFollow_each_other() == 3) {
            // 互相关注
            attention_tv.setText("互相关注");
            attention_tv.setSelected(false);
        } else if (item.getFollow_each_other() == 1) {
            attention_tv.setText("已关注");
            attention_tv.setSelected(false);
        } else {
            //未关注
            attention_tv.setText("+ 关注");
            attention_tv.setSelected(true);
        }
        //判断是否是自己
        if (Utils.checkLogin() && AccountManager.getInstance().getUser().user_id.equals(item.getFans_user_id())) {
            // Your own entry gets no follow button; the VISIBLE branch is needed so a recycled row
            // that hid the button shows it again.
            setVisibility(holder, R.id.btv_attention, View.GONE);
        } else {
            setVisibility(holder, R.id.btv_attention, View.VISIBLE);
        }
        // The position is the one captured at bind time; the listener, if one is set, decides what
        // to do with it.
        setOnClickListener(holder, R.id.btv_attention, v -> {
            if (mOnChildClickListener != null) {
                mOnChildClickListener.onAttention(position);
            }
        });
        holder.itemView.setOnClickListener(v -> PersonalActivity.gotoPersonalActivity(item.getFans_user_id()));
    }

    OnChildClickListener mOnChildClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    public interface OnChildClickListener {
        void onAttention(int position);
    }
}
