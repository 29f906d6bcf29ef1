/*
 * Binds owner reviews of a decoration company: avatar, nickname, an optional step tag, star score,
 * time, collapsible text, a photo grid and an optional company reply. Expansion state is kept on
 * each OwnerComment, so the ExpandTextView and its 全文/收起 toggle stay in step when rows are
 * recycled. Photos go to a nested OwnerCommentImageAdapter. Its grid shape and width are picked
 * from the photo count once the container has a width.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.OwnerComment;
import com.misavik.qz.widget.ExpandTextView;
import com.misavik.qz.widget.RatingBarView;

import java.util.List;

public class OwnerCommentListAdapter extends CommonAdapter<OwnerComment> {
    public OwnerCommentListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OwnerComment item = getItem(position);
        final RecyclerView rv_img = holder.findViewById(R.id.rv_img);
        //头像
        setCircleImageUrl(holder, R.id.iv_avatar, item.getComment_user_avatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        //昵称
        setText(holder, R.id.tv_nickName, item.getComment_user_nickname());
        //装修步骤
        if (TextUtils.isEmpty(item.getStep())) {
            // Both branches set visibility, so a recycled row that showed a step stops showing it
            // when the next item has none.
            setVisibility(holder, R.id.tv_step, View.GONE);
        } else {
            setText(holder, R.id.tv_step, item.getStep());
            setVisibility(holder, R.id.tv_step, View.VISIBLE);
        }
        //评分
        RatingBarView rb = holder.findViewById(R.id.rb);
        rb.setStarMark(item.getComment_score());
        //评论时间
        setText(holder, R.id.tv_time, item.getComment_time());
        //评论内容
        ExpandTextView contentView = holder.findViewById(R.id.tv_content);
        TextView tvAll = holder.findViewById(R.id.tv_all);
        // ExpandTextView reports its state through the callback, and the tv_all label follows it:
        // 收起 when expanded, 全文 when collapsed, hidden on onLoss. With no content, both views are
        // hidden.
        if (!TextUtils.isEmpty(item.getComment_content())) {
            contentView.setVisibility(View.VISIBLE);
            // item.isExpanded() is passed in so a rebound row comes back in the state the user
            // left it.
            contentView.setText(item.getComment_content(), item.isExpanded(), new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    tvAll.setVisibility(View.VISIBLE);
                    tvAll.setText("收起");
                }

                @Override
                public void onCollapse() {
                    tvAll.setVisibility(View.VISIBLE);
                    tvAll.setText("全文");
                }

                @Override
                public void onLoss() {
                    tvAll.setVisibility(View.GONE);
                }
            });
        } else {
            contentView.setVisibility(View.GONE);
            tvAll.setVisibility(View.GONE);
        }
        // The flag on the data item flips first, and setChanged then pushes it to the text view.
        // That keeps the stored state and the display in agreement, and a later rebind reads the
        // same flag.
        tvAll.setOnClickListener(v -> {
            if (!item.isExpanded()) {
                //展开
                item.setExpanded(true);
                tvAll.setText("收起");
            } else {
                //收起
                item.setExpanded(false);
                tvAll.setText("全文");
            }
            contentView.setChanged(item.isExpanded());
        });


        //图集
        final LinearLayout ll_rv = holder.findViewById(R.id.ll_rv);
        final List<String> imgList = item.getComment_imgs();
        // A null or empty image list hides the grid entirely.
        if (imgList != null && imgList.size() > 0) {
            rv_img.setVisibility(View.VISIBLE);
            // post defers the work so that ll_rv.getWidth() is read after the pending layout pass,
            // not during binding, when the width may still be zero. A new adapter and layout
            // manager are built on each bind.
            rv_img.post(new Runnable() {
                @Override
                public void run() {
                    OwnerCommentImageAdapter adapter = new OwnerCommentImageAdapter(mContext, imgList, R.layout.item_owner_coment_image);
                    GridLayoutManager layoutManager;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_img.getLayoutParams();
                    // Width and columns follow the photo count. One photo takes 2/3 of the
                    // container in one column, and four photos take 2/3 in two columns, making a
                    // 2x2 block. Any other count uses the full width in three columns. With ll_rv
                    // at 900 px, one or four photos get 600 px.
                    if(imgList.size()==1){
                        params.width = ll_rv.getWidth()*2/3;
                        layoutManager = new GridLayoutManager(mContext, 1) {
                            // Vertical scrolling is disabled so the nested grid does not take
                            // vertical scroll gestures from the outer list.
                            @Override
                            public boolean canScrollVertically() {
                                //禁止滑动
                                return false;
                            }
                        };
                        rv_img.setLayoutParams(params);
                    }else if(imgList.size()==4){
                        params.width = ll_rv.getWidth()*2/3;
                        layoutManager = new GridLayoutManager(mContext, 2) {
                            @Override
                            public boolean canScrollVertically() {
                                //禁止滑动
                                return false;
                            }
                        };
                        rv_img.setLayoutParams(params);
                    }else {
                        params.width = ll_rv.getWidth();
                        layoutManager = new GridLayoutManager(mContext, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                //禁止滑动
                                return false;
                            }
                        };
                        rv_img.setLayoutParams(params);
                    }

                    rv_img.setLayoutManager(layoutManager);
                    rv_img.setAdapter(adapter);
                }
            });
        } else {
            rv_img.setVisibility(View.GONE);
        }


        //装修公司回复
        if (TextUtils.isEmpty(item.getCompany_reply())) {
            // A null or empty reply hides the whole reply block. Visibility is set in both
            // branches for recycled rows.
            setVisibility(holder, R.id.ll_reply, View.GONE);
        } else {
            setVisibility(holder, R.id.ll_reply, View.VISIBLE);
            //回复内容
            setText(holder, R.id.tv_reply, item.getCompany_reply());
        }
    }
}
