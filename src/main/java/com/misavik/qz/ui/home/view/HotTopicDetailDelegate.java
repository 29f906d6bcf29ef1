/*
 * Drives the hot-topic detail screen: initWidget wires a collapsing app bar and a comment list,
 * bindInfo fills the topic header and the first comment page, and later pages arrive through
 * bindComment. The offset listener keeps a three-value collapse state. That state decides the icon
 * colours, the toolbar title and background, and the status bar flags set by setStatusColor.
 * currentPage and totalCount carry over between bindComment calls, so a first page replaces the
 * list and later pages append to it. notifyLike, setLike and refreshComment edit model objects in
 * place and then redraw, so binding and adapter must already exist from initWidget.
 */
package com.misavik.qz.ui.home.view;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTopicDetail;
import com.misavik.qz.api.circle.bean.HotTopicDetailRes;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityHotTopicDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话题详情 view
 */
public class HotTopicDetailDelegate extends NoTitleBarDelegate {

    // 当前折叠位置
    CollapsingToolbarLayoutState state;

    public ActivityHotTopicDetailBinding binding;
    public CommentListAdapter adapter;

    /**
     * Only overwritten from the page info of a non-empty result; the empty branch of bindComment
     * reads the value left by the previous call.
     */
    int currentPage = 1;    // 当前获取评论列表页码  默认第一页
    int totalCount;    // 评论总数

    @Override
    public Object getContentLayout() {
        return R.layout.activity_hot_topic_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityHotTopicDetailBinding.bind(getContentView());

        // verticalOffset is 0 when fully expanded and reaches minus getTotalScrollRange when fully
        // collapsed; with a range of 300, an offset of -300 is COLLAPSED and -120 is INTERMEDIATE.
        // Because state starts null, the first callback always applies its branch, and the state
        // checks stop images and text from being reset on every scroll frame.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.ivShare.setImageResource(R.drawable.icon_share_white);

                    binding.tvTitle.setText("");
                    binding.toolbar.setBackgroundResource(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    binding.ivShare.setImageResource(R.drawable.icon_share_black);

                    binding.tvTitle.setText(CommonUtil.getString(R.string.hot_topic_detail_title));
                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Leaving COLLAPSED restores the expanded look; coming from EXPANDED nothing
                    // visible changes, so only the state is updated.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.ivShare.setImageResource(R.drawable.icon_share_white);
                        binding.toolbar.setBackgroundResource(0);
                        binding.tvTitle.setText("");
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;
                }
            }
            // Runs on every offset callback, not just on state changes, so the system UI flags
            // follow state at once.
            setStatusColor();
        });

        binding.fragmentCommentList.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.fragmentCommentList.rv.setAdapter(adapter);
    }

    /**
     * The topic goes to the header and the comment page to bindComment, which treats a null or
     * empty page as no comments.
     */
    public void bindInfo(HotTopicDetailRes info) {
        bindDetail(info.getTopic());
        bindComment(info.getData());
    }

    private void bindDetail(HotTopicDetail detail) {
        // 话题标题
        binding.tvTheme.setText(detail.getTitle());

        // Views and comment count both pass through Utils.getFormatCount before filling the format
        // string's two placeholders.
        binding.tvCount.setText(String.format(CommonUtil.getString(R.string.circle_hot_topic_detail_count)
                , Utils.getFormatCount(detail.getViews()), Utils.getFormatCount(detail.getComment_count())));
        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like)
                , detail.getLikes()));
        // The like icon follows getIs_likes; setLike uses the same rule after each toggle.
        binding.layoutComment2.tvLike.setDrawable(detail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());

        ImageLoaderFactory.createDefault().display(getActivity(),
                binding.ivBanner,
                detail.getImg_url(),
                R.drawable.ic_place_holder,
                R.drawable.ic_place_holder);
    }

    /**
     * Picks between refresh and load-more completion from currentPage and the page info; page 1
     * replaces the adapter data and any other page appends.
     */
    public void bindComment(PageResult<Comment> data) {
        // A missing piece or an empty result counts as no comments: the total shows 0 and
        // load-more is switched off, and only a later non-empty page 1 turns it back on.
        if (data == null || adapter == null
                || data.getResult() == null || data.getPage() == null
                || data.getResult().size() <= 0) {
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count)
                    , "0"));
            // currentPage still holds its value from before this call; it and a running pull-to-refresh
            // decide whether a refresh or a load-more is ended.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }

            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        // Adopts the server's page number and record total, e.g. page 2 with 45 records shows the
        // formatted 45 and appends the items.
        PageInfo pageInfo = data.getPage();
        if (pageInfo != null) {
            currentPage = pageInfo.getPageNo();
            totalCount = pageInfo.getRecords();
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count)
                    , Utils.getFormatCount(totalCount)));
        }

        List<Comment> commentList = data.getResult();
        if (currentPage == 1) {
            adapter.setDataSource(commentList);
        } else {
            adapter.appendData(commentList);
        }

        adapter.notifyDataSetChanged();

        if (currentPage == 1 && (commentList == null || commentList.size() == 0)) {
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
        } else {
            showEmptyView(false);

            // Worked cases: page 1 of 1 ends the refresh, enables load-more and marks no more
            // data; page 3 of 3 ends loading with no more data; page 2 of 3 ends loading normally.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                if (currentPage == pageInfo.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                if (currentPage == pageInfo.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * 显示或隐藏空数据提示
     *
     * @param show
     */
    private void showEmptyView(boolean show) {
        // llEmpty and rv always get opposite visibilities, using GONE so the hidden one takes no
        // space.
        binding.fragmentCommentList.llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.fragmentCommentList.rv.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * 通知评论点赞操作
     *
     * @param position
     */
    public void notifyLike(int position) {
        // Toggles the like on the comment at position in place: the unlike branch writes 1 and
        // decrements the count, the like branch writes 2, increments it and shows a random toast.
        // The whole list is then redrawn rather than one item.
        Comment comment = adapter.getItem(position);
        if (comment.getIs_likes()) {
            // 取消点赞
            comment.setIs_likes(1);
            comment.setLike_number(comment.getLike_number() - 1);
        } else {
            // 执行点赞
            comment.setIs_likes(2);
            comment.setLike_number(comment.getLike_number() + 1);

            String[] toastArr = CommonUtil.getArray(R.array.likeToast);
            // Math.random() lies in [0,1), so the cast floors to an index from 0 to length-1; with
            // 4 messages, 0.8 gives 3.2 and index 3.
            String likeToast = toastArr[(int) (Math.random() * toastArr.length)];
            showToast(likeToast);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 帖子点赞
     */
    public void setLike(HotTopicDetail detail) {
        // Same toggle as notifyLike applied to the topic itself, after which only the header like
        // text and icon are refreshed.
        if (detail.getIs_likes()) {
            // 取消点赞
            detail.setIs_likes(1);
            detail.setLikes(detail.getLikes() - 1);
        } else {
            // 执行点赞
            detail.setIs_likes(2);
            detail.setLikes(detail.getLikes() + 1);

            String[] toastArr = CommonUtil.getArray(R.array.likeToast);
            String likeToast = toastArr[(int) (Math.random() * toastArr.length)];
            showToast(likeToast);
        }

        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), String.valueOf(detail.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(detail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    /**
     * 刷新楼层里的回复列表
     *
     * @param index
     * @param reply
     */
    public void refreshComment(int index, Reply reply) {
        Comment comment = adapter.getItem(index);
        // A new list is built only when no replies are known; otherwise the list is left as is and
        // only the count grows. E.g. count 0 gives a one-item list and count 1, while count 3 with
        // 2 listed keeps those 2 and sets count 4.
        if (comment.getReply_num() <= 0 || comment.getReply_list() == null || comment.getReply_list().size() <= 0) {
            List<Reply> list = new ArrayList<>();
            list.add(reply);
            comment.setReply_list(list);
        }
        comment.setReply_num(comment.getReply_num() + 1);

        adapter.notifyDataSetChanged();
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusColor() {
        // 设置沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), hence the version check;
            // below it nothing is set. When collapsed the flag makes status bar icons dark; in any
            // other state the layout stays fullscreen and stable without it.
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Holds which of the three app bar positions was last applied; it is null until the first
     * offset callback.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,   // 展开
        COLLAPSED,  // 折叠
        INTERMEDIATE    // 中间
    }
}
