/*
 * Shows one item's detail header with a paged list of comments below it. bindInfo fills the header
 * from the detail and hands the page of comments to bindComment. bindComment replaces the list on
 * page 1, appends on later pages, and drives the refresh layout's refresh, load-more and
 * no-more-data states. The like and reply methods change the model objects in place and redraw,
 * without making any request of their own.
 */
package com.misavik.qz.ui.home.view;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.home.bean.SortDetail;
import com.misavik.qz.api.home.bean.SortDetailRes;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivitySortDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SortDetailDelegate extends AppDelegate {

    /**
     * Page number from the last response; starts at 1 so the first bind is handled as a refresh.
     */
    int currentPage = 1;
    int totalCount;

    public ActivitySortDetailBinding binding;
    public CommentListAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_sort_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivitySortDetailBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.sort_detail_title));
        setRightImage(R.drawable.icon_more_black);
        binding.fragmentCommentList.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.fragmentCommentList.rv.setAdapter(adapter);
    }

    public void bindInfo(SortDetailRes res) {
        bindDetail(res.getSortDetail());
        bindComment(res.getData());
    }

    private void bindDetail(SortDetail sortDetail) {
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivMaterialThumbnail, sortDetail.getMaterial_thumbnail(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvMaterialName.setText(sortDetail.getMaterial_name());
        binding.tvMaterialPrice.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.home_material_price), sortDetail.getMaterial_price())));
        // Float.parseFloat throws if the score string is not a number, so the score must be
        // numeric.
        binding.rbMaterialScore.setStarMark(Float.parseFloat(sortDetail.getMaterial_score()));
        binding.tvMaterialScore.setText(sortDetail.getMaterial_score());
        binding.tvMaterialDescription.setText(sortDetail.getMaterial_description());
        binding.tvMaterialOutline.setText(sortDetail.getMaterial_outline());
        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), Utils.getFormatCount(sortDetail.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(sortDetail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    /**
     * An absent or empty page counts as empty: on the first page or during a pull-to-refresh it
     * shows the empty view and ends the refresh, otherwise it ends the load-more; either way
     * load-more is then turned off.
     */
    public void bindComment(PageResult<Comment> data) {
        if (data == null || adapter == null || data.getResult() == null || data.getPage() == null || data.getResult().size() <= 0) {
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), "0"));
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo pageInfo = data.getPage();
        if (pageInfo != null) {
            // currentPage follows the page number in the response rather than a local counter.
            currentPage = pageInfo.getPageNo();
            totalCount = pageInfo.getRecords();
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), Utils.getFormatCount(totalCount)));
        }
        List<Comment> mList = data.getResult();
        if (currentPage == 1) {
            adapter.setDataSource(mList);
        } else {
            adapter.appendData(mList);
        }
        adapter.notifyDataSetChanged();
        if (currentPage == 1 && (mList == null || mList.size() == 0)) {
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
        } else {
            showEmptyView(false);
            // With 3 pages in total, page 1 ends the refresh and leaves load-more open, page 2
            // ends the load-more normally, and page 3 ends it with no more data; a single-page
            // result is marked no more data right after the refresh.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                if (currentPage == pageInfo.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else if (currentPage == pageInfo.getPages()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Switches between the empty placeholder and the list, so exactly one of them is visible.
     */
    private void showEmptyView(boolean isEmpty) {
        binding.fragmentCommentList.llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.fragmentCommentList.rv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Flips the like on the comment at pos and moves its count by one: a liked comment gets flag
     * value 1 and one fewer like; an unliked one gets flag value 2, one more like and a random
     * toast from the likeToast array.
     */
    public void notifyLike(int pos) {
        Comment mComment = adapter.getItem(pos);
        if (mComment.getIs_likes()) {
            mComment.setIs_likes(1);
            mComment.setLike_number(mComment.getLike_number() - 1);
        } else {
            mComment.setIs_likes(2);
            mComment.setLike_number(mComment.getLike_number() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is below 1, so the index stays in range: with four messages, 0.8 gives
            // 3.2, cast to 3. The array must not be empty.
            showToast(likeToast[(int) (Math.random() * likeToast.length)]);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same toggle for the detail header's like, followed by redrawing its count and icon.
     */
    public void setLike(SortDetail data) {
        if (data.getIs_likes()) {
            data.setIs_likes(1);
            data.setLikes(data.getLikes() - 1);
        } else {
            data.setIs_likes(2);
            data.setLikes(data.getLikes() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            showToast(likeToast[(int) (Math.random() * likeToast.length)]);
        }
        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), Utils.getFormatCount(data.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(data.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    /**
     * Records a new reply on the comment at pos. When the comment shows no replies yet, its list
     * becomes just this reply; otherwise the list is left as it is and only the count rises. A
     * count of 0 gives a one-reply list and count 1, while a count of 3 with replies present
     * becomes 4 with the same list.
     */
    public void refreshComment(int pos, Reply data) {
        Comment mComment = adapter.getItem(pos);
        if (mComment.getReply_num() <= 0 || mComment.getReply_list() == null || mComment.getReply_list().size() <= 0) {
            List<Reply> mList = new ArrayList<>();
            mList.add(data);
            mComment.setReply_list(mList);
        }
        mComment.setReply_num(mComment.getReply_num() + 1);
        adapter.notifyDataSetChanged();
    }
}
