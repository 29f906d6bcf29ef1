/*
 * Shows the users the current user follows, with avatar, nickname, fan count and a follow button
 * labelled from follow_each_other. A button tap only reports the bound position through
 * OnChildClickListener; a tap on the row opens the personal page of focus_user_id, which is also
 * the id compared with the logged-in user to hide the button on one's own entry.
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

public class AttentionUserListAdapter extends CommonAdapter<AttentionUserListBean> {
    public AttentionUserListAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AttentionUserListBean item = getItem(position);
        // 头像
        setCircleImageUrl(holder, R.id.iv_logo, item.getAvatar_url_full(), R.drawable.icon_avatar_default,
            R.drawable.icon_avatar_default);
        // 昵称
        setText(holder, R.id.tv_name, item.getNickname());

        // Unlike the fan list, this row shows the followed user's fan count after the label text.
        setText(holder, R.id.tv_number_of_fans, "粉丝 " + item.getTo_user_fans_num());
        // Values 3 and 1 both give a not-selected button with different labels; any other value is
        // the not-followed state, the only one with selected set to true.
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
        if (Utils.checkLogin() && AccountManager.getInstance().getUser().user_id.equals(item.getFocus_user_id())) {
            // Hidden only when logged in and the row is the current user; otherwise shown again,
            // which matters for recycled rows.
            setVisibility(holder, R.id.btv_attention, View.GONE);
        } else {
            setVisibility(holder, R.id.btv_attention, View.VISIBLE);
        }
        setOnClickListener(holder, R.id.btv_attention, v -> {
            if (mOnChildClickListener != null) {
                mOnChildClickListener.onAttention(position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            //跳转个人主页
            PersonalActivity.gotoPersonalActivity(item.getFocus_user_id());
        });
    }

    OnChildClickListener mOnChildClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    public interface OnChildClickListener {
        void onAttention(int position);
    }
}
