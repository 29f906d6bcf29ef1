/*
 * Binds each Comment to one row of a comment list: avatar, nickname, text, relative publish time,
 * like count with a liked or not-liked icon, up to three rounded thumbnails and a preview of the
 * first reply. Everything is set through helpers inherited from CommonAdapter, which also supplies
 * getItem and mContext. Taps on the row and on the like count are passed to an onItemClickListener
 * as the bound position. Taps on a thumbnail open ImageBrowseActivity with the full image list and
 * that thumbnail's index.
 */
package com.misavik.qz.ui.comment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends CommonAdapter<Comment> {
    /**
     * Optional receiver for row and like taps; while it is null, both handlers do nothing.
     */
    onItemClickListener clickListener;

    public CommentListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Comment comment = getItem(position);
        setCircleImageUrl(holder, R.id.iv_avatar, comment.getPublisher_head_img(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        // A missing nickname becomes an empty string, so the row shows blank text.
        setText(holder, R.id.tv_commenter, TextUtils.isEmpty(comment.getPublisher_nickname()) ? "" : comment.getPublisher_nickname());
        setText(holder, R.id.tv_commentContent, comment.getContent());
        // Empty or null content hides the text view, so a blank line takes no space.
        if(TextUtils.isEmpty(comment.getContent())){
            setVisibility(holder, R.id.tv_commentContent, View.GONE);
        }else{
            setVisibility(holder, R.id.tv_commentContent, View.VISIBLE);
        }
        setText(holder, R.id.tv_commentDate, DateUtil.getTimeRange(comment.getPublisher_time()));

        ImageTextView tv_praise=holder.findViewById(R.id.tv_commentLikeCount);
        // The raw like number is shown as is, for example 1234 appears as "1234".
        tv_praise.setText(String.valueOf(comment.getLike_number()));
        tv_praise.setDrawable(comment.isLiked() ? R.drawable.icon_praise : R.drawable.icon_not_praised,mContext);

        final LinearLayout ll_updateImgs= holder.findViewById(R.id.ll_imgList);
        // Only sizes 1, 2 and 3 have a branch. Each branch shows that many of iv_img1..iv_img3, in
        // order, and hides the rest.
        final List<String> imgs=comment.getImgs();
        if(imgs!=null&&imgs.size()>0){
            ll_updateImgs.setVisibility(View.VISIBLE);
            if(imgs.size()==1){
                setVisibility(holder, R.id.iv_img1, View.VISIBLE);
                setVisibility(holder, R.id.iv_img2, View.GONE);
                setVisibility(holder, R.id.iv_img3, View.GONE);

                // Each thumbnail uses the same placeholder for loading and for failure, and a
                // corner value computed by APKUtil.dip2px from 4.
                setRoundImageUrl(holder,R.id.iv_img1,imgs.get(0),
                        APKUtil.dip2px(mContext,4),R.drawable.ic_place_holder,R.drawable.ic_place_holder );
            }else if(imgs.size()==2){
                setVisibility(holder, R.id.iv_img1, View.VISIBLE);
                setVisibility(holder, R.id.iv_img2, View.VISIBLE);
                setVisibility(holder, R.id.iv_img3, View.GONE);

                setRoundImageUrl(holder,R.id.iv_img1,imgs.get(0),
                        APKUtil.dip2px(mContext,4),R.drawable.ic_place_holder,R.drawable.ic_place_holder );
                setRoundImageUrl(holder,R.id.iv_img2,imgs.get(1),
                        APKUtil.dip2px(mContext,4),R.drawable.ic_place_holder,R.drawable.ic_place_holder );
            }else if(imgs.size()==3){

                setVisibility(holder, R.id.iv_img1, View.VISIBLE);
                setVisibility(holder, R.id.iv_img2, View.VISIBLE);
                setVisibility(holder, R.id.iv_img3, View.VISIBLE);

                setRoundImageUrl(holder,R.id.iv_img1,imgs.get(0),
                        APKUtil.dip2px(mContext,4),R.drawable.ic_place_holder,R.drawable.ic_place_holder );
                setRoundImageUrl(holder,R.id.iv_img2,imgs.get(1),
                        APKUtil.dip2px(mContext,4),R.drawable.ic_place_holder,R.drawable.ic_place_holder );
                setRoundImageUrl(holder,R.id.iv_img3,imgs.get(2),
                        APKUtil.dip2px(mContext,4),R.drawable.ic_place_holder,R.drawable.ic_place_holder );
            }
        }else{
            // With no images, the container and all three thumbnails are hidden, so a recycled row
            // shows none of the previous comment's images.
            ll_updateImgs.setVisibility(View.GONE);
            setVisibility(holder, R.id.iv_img1, View.GONE);
            setVisibility(holder, R.id.iv_img2, View.GONE);
            setVisibility(holder, R.id.iv_img3, View.GONE);
        }

        TextView tvReplyCount= holder.findViewById(R.id.tv_replyCount);
        TextView tvReplyContent= holder.findViewById(R.id.tv_replyContent);
        List<Reply> reply_list=comment.getReply_list();
        // Only the first reply in reply_list is previewed. The total shown comes from
        // getReply_num, not from the list size.
        if(reply_list!=null&&reply_list.size()>0){
            setVisibility(holder, R.id.ll_reply, View.VISIBLE);
            int num=comment.getReply_num();
            Reply r = reply_list.get(0);
            // The resource string is filled with the reply author's nickname (empty if missing)
            // and the reply content. The result is then parsed with Html.fromHtml, so markup in
            // the format string is rendered.
            tvReplyContent.setText(Html.fromHtml(String.format(mContext.getResources()
                            .getString(R.string.comment_reply_content1),
                    TextUtils.isEmpty(r.getPublisher_nickname())?"":r.getPublisher_nickname(),
                    r.getContent())));
            // The count line appears only when reply_num is above 1. For example, reply_num 5 with
            // a one-item reply_list shows the preview plus a count built from "5". A reply_num of
            // 1 shows the preview alone.
            if(num>1){
                tvReplyCount.setVisibility(View.VISIBLE);
                tvReplyCount.setText(String.format(mContext.getResources()
                                .getString(R.string.comment_reply_count), "" + num));
            }else{
                tvReplyCount.setVisibility(View.GONE);
            }
        }else{
            setVisibility(holder, R.id.ll_reply, View.GONE);
        }

        // The lambda captures the position given at bind time, so the listener gets that value
        // even if the list shifts before the tap.
        setOnItemClickListener(holder, v -> {
            if(clickListener!=null) clickListener.onItemClick(position);
        });
        setOnClickListener( holder, R.id.tv_commentLikeCount, v -> {
            // A like tap reaches the listener only when a listener is set and Utils.isFastClick()
            // returns true.
            if (clickListener!=null&& Utils.isFastClick()) {
                clickListener.onLikeClick(position);
            }
        });
        // Each thumbnail opens the browser at its own index: 0, 1 or 2. All three pass the same
        // imgs list under "imgList" and the index under "position".
        setOnClickListener(holder, R.id.iv_img1, v -> {
            Bundle bundle=new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
            IntentUtil.startActivity((FragmentActivity) mContext, ImageBrowseActivity.class, bundle);
        });
        setOnClickListener(holder, R.id.iv_img2, v -> {
            Bundle bundle=new Bundle();
            bundle.putInt("position",1);
            bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
            IntentUtil.startActivity((FragmentActivity) mContext, ImageBrowseActivity.class, bundle);
        });
        setOnClickListener(holder, R.id.iv_img3, v -> {
            Bundle bundle=new Bundle();
            bundle.putInt("position",2);
            bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
            IntentUtil.startActivity((FragmentActivity) mContext, ImageBrowseActivity.class, bundle);
        });
    }


    /**
     * Callbacks receive the adapter position of the tapped row.
     */
    public interface onItemClickListener{
        void onItemClick(int pos);
        void onLikeClick(int pos);
    }
}
