/*
 * Lists the comments in a caller-filled list, showing each one's avatar, nickname, content,
 * relative time and like count. Tapping the like count posts a like or unlike event carrying the
 * comment id. It then flips the item's local like state and count without waiting for a reply, and
 * redraws only that row.
 */
package com.misavik.qz.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.databinding.AdapterFeaturedCaseCommentBinding;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选案例评论
 */

public class FeaturedCaseCommentAdapter extends RecyclerView.Adapter<FeaturedCaseCommentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * getList() exposes this list directly, so callers add comments to it and notify the adapter.
     */
    private List<Comment> mList = new ArrayList<>();

    public FeaturedCaseCommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<Comment> getList() {
        return mList;
    }

    @Override
    public FeaturedCaseCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_featured_case_comment, parent, false);
        return new FeaturedCaseCommentAdapter.ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FeaturedCaseCommentAdapter.ViewHolder holder, final int position) {
        final Comment item = mList.get(position);
        ImageLoaderFactory.createDefault().displayCircle(mContext, holder.binding.ivHead, item.getPublisher_head_img(),
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        holder.binding.tvTitle.setText(item.getPublisher_nickname());
        holder.binding.tvContent.setText(item.getContent());
        holder.binding.tvTime.setText(DateUtil.getTimeRange(item.getPublisher_time()));
        holder.binding.tvCommentLikeCount.setText(Utils.getFormatCount(item.getLike_number()));
        // The icon follows isLiked(), while the tap handler below reads and writes getIs_likes()
        // and setIs_likes().
        holder.binding.tvCommentLikeCount.setDrawable(item.isLiked() ? R.drawable.icon_praise : R.drawable.icon_not_praised, mContext);

        holder.binding.tvCommentLikeCount.setOnClickListener(v -> {
            // The handler body runs only when Utils.isFastClick() returns true.
            if (Utils.isFastClick()) {
                // The event is posted before local state changes, so its action is 2 when the
                // comment was liked before the tap and 1 when it was not.
                EventUtils.post(R.id.msg_msg_featured_case_comment_like, new CommentLikeParam(item.getId(), item.getIs_likes() ? 2 : 1));
                if (item.getIs_likes()) {
                    // Example: a liked comment with 10 likes posts action 2, is stored with value
                    // 1, and now shows 9.
                    item.setIs_likes(1);
                    item.setLike_number(item.getLike_number() - 1);
                } else {
                    item.setIs_likes(2);
                    item.setLike_number(item.getLike_number() + 1);
                    String[] toasts = CommonUtil.getArray(R.array.likeToast);
                    // Math.random() is below 1, so the index falls in [0, length). An empty
                    // likeToast array would still make toasts[0] throw.
                    int index = (int) (Math.random() * toasts.length);
                    ToastHelper.showToast(mContext, toasts[index]);
                }
                // position is the value captured when the row was bound, and only that row is
                // rebound so the new count and icon appear.
                FeaturedCaseCommentAdapter.this.notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterFeaturedCaseCommentBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFeaturedCaseCommentBinding.bind(itemView);
        }
    }
}
