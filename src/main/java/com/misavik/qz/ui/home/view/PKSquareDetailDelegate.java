/*
 * Drives a detail screen for one two-sided entry: two products with image, name and support count,
 * a like control, and a paged comment list. bindInfo passes the detail to bindDetail and the
 * comment page to bindComment. bindComment follows the page number to replace or append comments,
 * sets the total count header and closes the refresh or load-more gesture. setSupport, setLike,
 * notifyLike and refreshComment change the given model objects in place and redraw the affected
 * views without a request. initWidget must run first, since it creates binding and adapter.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.PKSquareDetail;
import com.misavik.qz.api.circle.bean.PKSquareDetailRes;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityPkSquareDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PKSquareDetailDelegate extends AppDelegate {

    public ActivityPkSquareDetailBinding binding;
    public CommentListAdapter adapter;
    /**
     * Page number last reported for the comments; 1 means the list is being refreshed rather than
     * extended.
     */
    int currentPage = 1;
    /**
     * Total comment records reported by the server, shown in the header above the list.
     */
    int totalCount;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_pk_square_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityPkSquareDetailBinding.bind(getContentView());
        // Title text and the right-hand share icon go on the title bar supplied by AppDelegate.
        setTitleText(CommonUtil.getString(R.string.pk_detail_title));
        setRightImage(R.drawable.icon_share_black);
        binding.fragmentCommentList.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.fragmentCommentList.rv.setAdapter(adapter);
    }

    public void bindInfo(PKSquareDetailRes data) {
        bindDetail(data.getPkSquareDetail());
        bindComment(data.getData());
    }

    /**
     * detail must not be null. Both support counts go through the same format string, and the
     * support icons follow up_production: 1 checks the first side, 2 the second, any other value
     * leaves both unchecked.
     */
    public void bindDetail(PKSquareDetail detail) {
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivImg1, detail.getFirst_img_url(),
                R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvProductName1.setText(detail.getFirst_product());
        binding.tvSupportNum1.setText(String.format(CommonUtil.getString(R.string.circle_pk_support_num), detail.getFirst_up()));
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivImg2, detail.getSecond_img_url(),
                R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvProductName2.setText(detail.getSecond_product());
        binding.tvSupportNum2.setText(String.format(CommonUtil.getString(R.string.circle_pk_support_num), detail.getSecond_up()));

        if (detail.getUp_production() == 1) {
            binding.ivSupport1.setImageResource(R.drawable.icon_support_checked1);
            binding.ivSupport2.setImageResource(R.drawable.icon_support_unchecked2);
        } else if (detail.getUp_production() == 2) {
            binding.ivSupport1.setImageResource(R.drawable.icon_support_unchecked1);
            binding.ivSupport2.setImageResource(R.drawable.icon_support_checked2);
        } else {
            binding.ivSupport1.setImageResource(R.drawable.icon_support_unchecked1);
            binding.ivSupport2.setImageResource(R.drawable.icon_support_unchecked2);
        }
        // The like count is shortened by Utils.getFormatCount before formatting, and the icon is
        // the checked one whenever getIs_likes() is true.
        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), Utils.getFormatCount(detail.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(detail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    public void bindComment(PageResult<Comment> data) {
        // Comments are only bound when the page has a result list with at least one item and page
        // info; otherwise the empty branch below runs.
        if (data != null && adapter != null && data.getResult() != null && data.getPage() != null
                && data.getResult().size() > 0) {
            PageInfo page = data.getPage();
            if (page != null) {
                currentPage = page.getPageNo();
                // The header count uses the server's total records, not the number of rows loaded
                // so far.
                totalCount = page.getRecords();
                binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), Utils.getFormatCount(totalCount)));
            }
            List<Comment> dataList = data.getResult();

            // Page 1 replaces the comments; later pages are appended.
            if (currentPage == 1) {
                adapter.setDataSource(dataList);
            } else {
                adapter.appendData(dataList);
            }
            adapter.notifyDataSetChanged();
            //设置空视图时
            if (currentPage == 1 && (dataList == null || dataList.size() == 0)) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // With a single page of comments the footer is marked as having no more data
                    // at once; with more pages load-more stays open.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else if (currentPage == page.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        } else {
            // An empty or missing page resets the header to a literal "0", whatever was shown
            // before.
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), "0"));

            // On the first page, or while a header refresh is running, the empty view is shown;
            // otherwise only the load-more spinner ends. Load-more is switched off in both cases.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The empty layout and the comment list are shown one at a time.
     */
    private void showEmptyView(boolean show) {
        binding.fragmentCommentList.llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.fragmentCommentList.rv.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the like on one comment. If getIs_likes() is true, the code is set to 1 and the
     * count drops by one; otherwise it is set to 2, the count rises by one and a random toast is
     * shown. Math.random() is below 1, so the index stays in range: with 4 messages and 0.6 it is
     * (int) 2.4 = 2.
     */
    public void notifyLike(int position) {
        Comment c = adapter.getItem(position);
        if (c.getIs_likes()) {
            c.setIs_likes(1);
            c.setLike_number(c.getLike_number() - 1);
        } else {
            c.setIs_likes(2);
            c.setLike_number(c.getLike_number() + 1);

            String[] array = CommonUtil.getArray(R.array.likeToast);
            showToast(array[(int) (Math.random() * array.length)]);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same toggle as for a comment, but on the detail itself, and the like text and icon are
     * redrawn directly instead of through the adapter.
     */
    public void setLike(PKSquareDetail detail) {
        if (detail.getIs_likes()) {
            detail.setIs_likes(1);
            detail.setLikes(detail.getLikes() - 1);
        } else {
            detail.setIs_likes(2);
            detail.setLikes(detail.getLikes() + 1);

            String[] array = CommonUtil.getArray(R.array.likeToast);
            showToast(array[(int) (Math.random() * array.length)]);
        }
        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), Utils.getFormatCount(detail.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(detail.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    /**
     * Same vote rules as the list screen: tag 1 is the first side, tag 2 the second, tapping the
     * chosen side withdraws the vote and tapping the other moves it. For example, up_production 1
     * with first_up 4 and tag 2 gives up_production 2, first_up 3 and second_up plus one. Both
     * counts and icons are then redrawn from d, even for an unknown tag.
     */
    public void setSupport(PKSquareDetail d, int tag) {

        if (tag == 1) {
            if (d.getUp_production() == 1) {
                d.setUp_production(0);
                d.setFirst_up(d.getFirst_up() - 1);
            } else if (d.getUp_production() == 2) {
                d.setUp_production(1);
                d.setFirst_up(d.getFirst_up() + 1);
                d.setSecond_up(d.getSecond_up() - 1);
            } else {
                d.setUp_production(1);
                d.setFirst_up(d.getFirst_up() + 1);
            }
        } else if (tag == 2) {
            if (d.getUp_production() == 2) {
                d.setUp_production(0);
                d.setSecond_up(d.getSecond_up() - 1);
            } else if (d.getUp_production() == 1) {
                d.setUp_production(2);
                d.setFirst_up(d.getFirst_up() - 1);
                d.setSecond_up(d.getSecond_up() + 1);
            } else {
                d.setUp_production(2);
                d.setSecond_up(d.getSecond_up() + 1);
            }
        }
        binding.tvSupportNum1.setText(String.format(CommonUtil.getString(R.string.circle_pk_support_num), d.getFirst_up()));
        binding.tvSupportNum2.setText(String.format(CommonUtil.getString(R.string.circle_pk_support_num), d.getSecond_up()));
        if (d.getUp_production() == 1) {
            binding.ivSupport1.setImageResource(R.drawable.icon_support_checked1);
            binding.ivSupport2.setImageResource(R.drawable.icon_support_unchecked2);
        } else if (d.getUp_production() == 2) {
            binding.ivSupport1.setImageResource(R.drawable.icon_support_unchecked1);
            binding.ivSupport2.setImageResource(R.drawable.icon_support_checked2);

        } else {
            binding.ivSupport1.setImageResource(R.drawable.icon_support_unchecked1);
            binding.ivSupport2.setImageResource(R.drawable.icon_support_unchecked2);
        }
    }

    public void refreshComment(int position, Reply reply) {
        Comment comment = adapter.getItem(position);

        // A new single-item reply list is set only when the comment has no replies yet, by count
        // or by list. Otherwise the list is left as it is and only the count goes up, so reply_num
        // 0 becomes a list holding this reply with count 1, while reply_num 3 with two listed
        // keeps both and becomes 4.
        if (comment.getReply_num() <= 0 || comment.getReply_list() == null || comment.getReply_list().size() <= 0) {
            List<Reply> data = new ArrayList<>();
            data.add(reply);
            comment.setReply_list(data);
        }
        comment.setReply_num(comment.getReply_num() + 1);
        adapter.notifyDataSetChanged();
    }
}
