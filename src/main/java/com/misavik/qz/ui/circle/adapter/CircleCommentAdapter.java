/*
 * Shows a short preview of a post's comments, one text line each, with the commenter's name in
 * black followed by the comment. The list is kept as passed in, and at most three rows are shown
 * however long it is.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.databinding.AdapterCircleCommentBinding;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CircleCommentAdapter extends RecyclerView.Adapter<CircleCommentAdapter.ViewHolder> {
    private Context mContext;
    private List<CircleListBean.CommentsBean> mList;

    public CircleCommentAdapter(Context mContext, List<CircleListBean.CommentsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The first row has no top gap and later rows get 9 dp; this is set on every bind because
        // holders are reused at other positions.
        layoutParams.topMargin = AbScreenUtils.dp2px(mContext, position == 0 ? 0 : 9);

        CircleListBean.CommentsBean bean = mList.get(position);
        String name = bean.getNickname();
        // The name is shortened by Utils.formatName with a limit of 10 before the full-width colon
        // is appended.
        String formatName = Utils.formatName(name, 10);
        String before = formatName + "：";
        String after = bean.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(before);
        builder.append(after);
        // The color span covers only the prefix: for the name "Amy" the prefix "Amy：" has length
        // 4, so characters 0 to 4 are black and the content keeps the view's own color.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_000000)), 0,
            before.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tv.setText(builder);
    }

    @Override
    public int getItemCount() {
        // With 5 comments this returns 3, with 2 it returns 2, and with none the preview is empty.
        return Math.min(mList.size(), 3);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterCircleCommentBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AdapterCircleCommentBinding.bind(view);
        }
    }
}
