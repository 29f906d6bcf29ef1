/*
 * Runs a comment list screen. getContentLayout inflates the binding, and initWidget then wires the
 * title bar, the status-bar padding and a comment-entry tap that opens an input popup for a
 * logged-in user or a login dialog otherwise. bindComment receives pages of comments and fills an
 * adapter it creates on the first call. It also decides whether more pages can load and swaps in
 * an empty placeholder. notifyLike reads that same adapter's list, so it relies on bindComment
 * having run at least once.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.databinding.ActivityFeaturedCaseCommentsBinding;
import com.misavik.qz.ui.circle.adapter.CircleCommentDialogAdapter;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.decoration.LinearItemDecoration;

import java.util.List;

public class FeaturedCaseCommentsDelegate extends AppDelegate {
    public ActivityFeaturedCaseCommentsBinding binding;
    private CircleCommentDialogAdapter mAdapter;


    @Override
    public Object getContentLayout() {
        binding = ActivityFeaturedCaseCommentsBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.layoutMain.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        binding.llComment.setOnClickListener(v -> {
            // A true result from ClickChecker.check ends the handler, so that tap opens neither
            // the popup nor the login dialog.
            if (ClickChecker.check(v)) {
                return;
            }
            if (Utils.checkLogin()) {
                // A shadow background color of 0 is set before the popup is built, so it applies
                // to the popup shown below.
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


    public void bindComment(int page, List<CircleCommentBean> list, int type) {
        // A page with fewer than 10 items counts as the last one. For example, 7 items turn off
        // loading more, while exactly 10 only end the current load, so another page can be
        // requested.
        if (list == null || list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        // The adapter, layout manager and decoration are created once and reused for later pages.
        // The decoration count check keeps a repeated setup from stacking 20f spacers.
        if (mAdapter == null) {
            mAdapter = new CircleCommentDialogAdapter(getActivity(), type);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (binding.recycler.getItemDecorationCount()==0) {
                binding.recycler.addItemDecoration(new LinearItemDecoration(getActivity(), 0, 20f, R.color.transparent));
            }
            binding.recycler.setAdapter(mAdapter);
        }
        final List<CircleCommentBean> mList = mAdapter.getList();

        // Page 1 replaces the list. The removal is reported with the old size before clearing,
        // while that count is still known.
        if (page == 1) {
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }
        if (list != null) {
            // New items go after the existing ones. For example, with 10 shown and 10 arriving,
            // the inserted range is positions 10 to 19.
            int position = mList.size();
            mList.addAll(list);
            mAdapter.notifyItemRangeInserted(position, list.size());
        }

        if (mList.isEmpty()) {
            binding.llNone.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.llNone.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }

    }

    public void notifyLike(CommentLikeParam param) {
        final List<CircleCommentBean> mList = mAdapter.getList();
        for (CircleCommentBean data : mList) {
            if (data.getId().equals(param.getId())) {
                // A value of 2 means liked, so this branch unlikes and lowers the count by one.
                // Any other value is treated as not liked: it becomes 2, the count goes up by one
                // and a toast appears. The loop does not stop at the first match, so every item
                // with that id is toggled.
                if (data.is_liked() == 2) {
                    data.set_liked(1);
                    data.setLikes_num(data.getLikes_num() - 1);
                } else {
                    data.set_liked(2);
                    data.setLikes_num(data.getLikes_num() + 1);
                    String[] array = CommonUtil.getArray(R.array.likeToast);
                    // Math.random is in [0,1), so scaling by the array length and truncating gives
                    // an index from 0 to length-1.
                    showToast(array[(int) (Math.random() * array.length)]);
                }
                int position = mList.indexOf(data);
                mAdapter.notifyItemChanged(position);
            }
        }

    }
}
