/*
 * Binds SystemNewsBean items into list rows. Each row gets an icon chosen by position or type, a
 * title, a description with a fallback text, a relative time and an unread-count badge on the
 * icon. A row view gets its QBadgeView on first bind; the badge is stored as a tag on the icon
 * view and appended to mBadges, so a recycled view reuses it. Clicks and long clicks on a row are
 * forwarded, with the bound position, to listeners that may be unset.
 */
package com.misavik.qz.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.SystemNewsBean;
import com.misavik.qz.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * List adapter for system messages. It keeps one badge view per row view, also collected in mBadges.
 */
public class SystemMessageListAdapter extends CommonAdapter<SystemNewsBean> {
    /**
     * Both listener fields may be null; each is checked when the click happens, not when it is
     * bound.
     */
    onItemClickListener onItemClickListener;
    /**
     * Grows by one for each icon view that receives a new badge; nothing in this class removes
     * entries.
     */
    List<Badge> mBadges = new ArrayList<>();
    onItemLongClickListener mOnItemLongClickListener;

    public SystemMessageListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(onItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //隐藏回复按钮
        setVisibility(holder, R.id.bll_comment, View.GONE);

        // A badge is created only when none is stored for this row view, so later rebinds reuse
        // the existing badge.
        View icon = holder.findViewById(R.id.iv_icon);
        // The tag is keyed by R.id.iv_icon, so it does not clash with an untyped setTag value on
        // the same view.
        Badge mBadge = (Badge) icon.getTag(R.id.iv_icon);
        if (mBadge == null) {
            //第一次使用 记得add过去
            mBadge = new QBadgeView(getmContext())
                    .bindTarget(icon)
                    .setBadgeBackgroundColor(getmContext().getResources().getColor(R.color.color_ff5353))
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeTextColor(getmContext().getResources().getColor(R.color.color_ffffff))
                    .setShowShadow(false);

            icon.setTag(R.id.iv_icon, mBadge);
            mBadges.add(mBadge);
        }


        // The first two rows always get fixed icons whatever their type; from the third row on,
        // type 1 gets icon 3 and any other type gets icon 4.
        if (position == 0) {
            setImageSrc(holder, R.id.iv_icon, R.drawable.icon_system_message1);
        } else if (position == 1) {
            setImageSrc(holder, R.id.iv_icon, R.drawable.icon_system_message2);
        } else {
            if (getItem(position).getType() == 1) {
                setImageSrc(holder, R.id.iv_icon, R.drawable.icon_system_message3);
            } else {
                setImageSrc(holder, R.id.iv_icon, R.drawable.icon_system_message4);
            }
        }

        setText(holder, R.id.tv_title, getItem(position).getTitle());
        // TextUtils.isEmpty treats both null and "" as empty, so either shows the fallback text.
        setText(holder, R.id.tv_content, TextUtils.isEmpty(getItem(position).getDescribe()) ? "暂无新消息" : getItem(position).getDescribe());
        // Type 2 items hide the description line; every other type shows it again, which resets
        // recycled views.
        setVisibility(holder, R.id.tv_content, getDataSource().get(position).getType() == 2 ? View.GONE : View.VISIBLE);
        mBadge.setBadgeTextSize(8, true).setBadgePadding(2, true);
        // Counts below 10 go through setBadgeNumber. Counts from 10 to 99 are shown as padded
        // text, so 42 becomes " 42 ". Anything above 99 shows " 99+ ".
        if (getItem(position).getNews_count() < 10) {
            //小于10直接显示数字
            mBadge.setBadgeNumber(getItem(position).getNews_count()).setGravityOffset(0, 0, true);
        } else {
            if (getItem(position).getNews_count() > 99) {
                mBadge.setBadgeText(" 99+ ").setGravityOffset(0, 0, true);

            } else {
                mBadge.setBadgeText(" " + getItem(position).getNews_count() + " ").setGravityOffset(0, 0, true);
            }
        }
        // Any exception while formatting the time hides the time label instead of failing the
        // bind. A successful format sets the label visible again, which matters when an earlier
        // bind on the same view hid it.
        try {
            setText(holder, R.id.tv_time, DateUtil.getTimeRange(getItem(position).getNewest_time()));
            //有时间才显示
            setVisibility(holder, R.id.tv_time, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            //时间戳展示错误隐藏显示
            setVisibility(holder, R.id.tv_time, View.GONE);
        }

        // The lambda captures this bind's position; because a recycled view is rebound, clicks
        // report the position from its latest bind.
        setOnClickListener(holder, R.id.ll_item, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(position);
            }
        });

        setOnItemLongClickListener(holder, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.itemLongClick(position);
                }
                // Returning true consumes the long press even when no listener is set, so no
                // normal click follows it.
                return true;
            }
        });
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public interface onItemLongClickListener {
        void itemLongClick(int position);
    }
}
