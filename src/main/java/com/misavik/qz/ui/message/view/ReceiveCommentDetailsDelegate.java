/*
 * Lays out a comment detail screen with a header for the commented item, a one-row list for the
 * comment being answered and a list of other comments, each list with its own CommentListAdapter.
 * bindInfo fills all three parts from one CommentDetails. notifyLike and refreshComment take
 * position -1 to mean the single row in nowAdapter and any other value as an index into adapter.
 * They change that Comment in place and then redraw the list that holds it.
 */
package com.misavik.qz.ui.message.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.PKSquareDetail;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.message.bean.CommentDetails;
import com.misavik.qz.databinding.ActivityMessageCommentDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCommentDetailsDelegate extends AppDelegate {
    public ActivityMessageCommentDetailBinding binding;
    public CommentListAdapter adapter,nowAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_message_comment_detail;
    }

    @Override
    protected View getLoadView() {
        // The loading and error states are attached to the other-comments list.
        return binding.rvAllComment;
    }

    @Override
    protected void initViewBinding() {
        super.initViewBinding();
        // The binding has to exist before initWidget and getLoadView use it.
        binding = ActivityMessageCommentDetailBinding.bind(getContentView());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.rvNowComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        nowAdapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.rvNowComment.setAdapter(nowAdapter);
        binding.rvAllComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.rvAllComment.setAdapter(adapter);
    }

    public void bindInfo(CommentDetails commentDetails) {
        bindDetail(commentDetails.getModule_type(), commentDetails.getDetail());
        bindNowComment(commentDetails.getNow_comment());
        bindComment(commentDetails.getOther_comment());
    }


    /**
     * 绑定头部
     *
     * @param moduleType
     * @param detail
     */
    public void bindDetail(int moduleType, PKSquareDetail detail) {
        // Module type 5 hides the single-item header and shows a two-image comparison header,
        // while every other type fills the single image and title.
        if (moduleType == 5) {
            binding.llTitle.setVisibility(View.GONE);
            binding.llPkTitle.setVisibility(View.VISIBLE);
            // The corner radius is 4dp, converted to pixels for this display.
            ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.ivPkImg1, detail.getFirst_img_url(),
                    APKUtil.dip2px(getActivity(), 4), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.ivPkImg2, detail.getSecond_img_url(),
                    APKUtil.dip2px(getActivity(), 4), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            binding.tvPkTitle1.setText(detail.getFirst_product());
            binding.tvPkTitle2.setText(detail.getSecond_product());
        } else {
            ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.iv, detail.getImg_url(),
                    APKUtil.dip2px(getActivity(), 4), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            binding.tvTitle.setText(detail.getTitle());
        }
    }

    /**
     *  绑定正在回复的评论
     *
     * @param comment
     */
    public void bindNowComment(Comment comment) {
        // A null comment hides the row, and otherwise the comment is wrapped in a one-element list
        // for nowAdapter.
        if(comment==null || adapter  == null){
            binding.rvNowComment.setVisibility(View.GONE);
        }else {
            binding.rvNowComment.setVisibility(View.VISIBLE);
            List<Comment> list = new ArrayList<>();
            list.add(comment);
            nowAdapter.setDataSource(list);
            nowAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 绑定除了当前回复的其他评论
     *
     * @param list
     */
    public void bindComment(List<Comment> list) {
        // The refresh indicator is stopped whether or not there are comments to show.
        binding.refreshLayout.finishRefresh();
        // A null or empty list hides the section title, the list and the separator view together.
        if(list==null || adapter  == null || list.size() <= 0){
            binding.llAllCommentTitle.setVisibility(View.GONE);
            binding.rvAllComment.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
        }else {
            binding.llAllCommentTitle.setVisibility(View.VISIBLE);
            binding.rvAllComment.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
            adapter.setDataSource(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 通知点赞
     *
     * @param position
     */
    public void notifyLike(int position) {
        Comment bean;
        // Position -1 reads the comment being answered at nowAdapter index 0.
        if(position == -1){
            bean = nowAdapter.getItem(0);
        }else {
            bean = adapter.getItem(position);
        }

        // Toggles the like state: a liked comment gets 1 and one like fewer (for example 5 becomes
        // 4), and an unliked one gets 2 and one like more.
        if (bean.getIs_likes()) {
            bean.setIs_likes(1);
            bean.setLike_number(bean.getLike_number() - 1);
        } else {
            bean.setIs_likes(2);
            bean.setLike_number(bean.getLike_number() + 1);
            String likeToast[] = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is in [0, 1), so the truncated product is always a valid index from 0
            // to length - 1.
            showToast(likeToast[(int) (Math.random() * likeToast.length)]);
        }

        if(position == -1){

            nowAdapter.notifyDataSetChanged();
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新评论
     *
     * @param position
     * @param comment
     */
    public void refreshComment(int position, Reply comment) {
        Comment bean;
        if(position == -1){
            bean = nowAdapter.getItem(0);
        }else {
            bean = adapter.getItem(position);
        }
        // Only seed the reply list when the comment has no replies yet
        if (bean.getReply_num() <= 0 || bean.getReply_list() == null || bean.getReply_list().size() <= 0) {
            // Example: with reply_num 0 the list becomes just this reply, while a comment that has
            // 2 replies in a non-empty list keeps that list unchanged.
            List<Reply> list = new ArrayList<>();
            list.add(comment);
            bean.setReply_list(list);
        }
        // The count goes up in both cases, so a reply_num of 2 becomes 3 even when the new reply
        // was not added to the list.
        bean.setReply_num(bean.getReply_num() + 1);
        if(position == -1){
            nowAdapter.notifyDataSetChanged();
        }else {
            adapter.notifyDataSetChanged();
        }

    }
}
