/*
 * Shows a titled list of case comments. Tapping the comment bar opens an input dialog for
 * logged-in users and the login dialog for everyone else. bindComment fills or extends the list
 * one page at a time, and notifyLike toggles the like on comments matching an id.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.databinding.ActivityFeaturedCaseCommentBinding;
import com.misavik.qz.ui.home.adapter.FeaturedCaseCommentAdapter;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class FeaturedCaseCommentDelegate extends AppDelegate {

    public ActivityFeaturedCaseCommentBinding binding;

    private FeaturedCaseCommentAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_featured_case_comment;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityFeaturedCaseCommentBinding.bind(getContentView());

        setTitleText("精彩点评");

        binding.llComment.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                // A color of 0 is fully transparent, so the popup opens without a dimmed backdrop.
                XPopup.setShadowBgColor(0);
                new XPopup.Builder(getActivity())
                        .autoFocusEditText(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true)
                        .asCustom(new FeaturedCaseCommentDialog(getActivity(), 1))
                        .show();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

    }

    /**
     * A page with fewer than 10 comments, or no list at all, marks the end. For example, 7
     * comments set no-more-data, while exactly 10 just finish loading so the next page can be
     * requested.
     */
    public void bindComment(int pageNo, List<Comment> list) {
        if (list == null || list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }

        if (null == mAdapter) {
            mAdapter = new FeaturedCaseCommentAdapter(getActivity());
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.setAdapter(mAdapter);
        }
        List<Comment> adapterList = mAdapter.getList();
        // For page 1, the removal is reported with the old size before the list is cleared, so the
        // adapter's count matches what it was told.
        if (pageNo == 1) {
            mAdapter.notifyItemRangeRemoved(0, adapterList.size());
            adapterList.clear();
        }
        if (null != list) {
            // New comments are inserted after the existing ones, so the range starts at the old
            // size.
            int start = adapterList.size();
            adapterList.addAll(list);
            mAdapter.notifyItemRangeInserted(start, list.size());
        }

        // Shows the placeholder only when the whole list is empty after this page.
        if (adapterList.isEmpty()) {
            binding.llNone.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.llNone.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the like on every comment whose id matches, using 1 to clear a like and 2 to set it.
     * Each change redraws the row found by indexOf, which is the first element equal to that
     * comment.
     */
    public void notifyLike(CommentLikeParam commentLikeRes) {
        List<Comment> dataSource = mAdapter.getList();
        for (Comment comment : dataSource) {
            if (comment.getId().equals(commentLikeRes.getId())) {
                if (comment.getIs_likes()) {//已经点赞, 点击就是取消点赞
                    comment.setIs_likes(1);
                    comment.setLike_number(comment.getLike_number() - 1);
                } else {
                    comment.setIs_likes(2);
                    comment.setLike_number(comment.getLike_number() + 1);

                    String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                    int index = (int) (Math.random() * likeToast.length);
                    showToast(likeToast[index]);
                }
                int i = dataSource.indexOf(comment);
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
