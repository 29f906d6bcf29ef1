/*
 * Shows one comment and its replies. bindInfo fills the header with the author, text, date, like
 * count, up to three images and an optional logo row. bindReply pages replies into the adapter and
 * drives the refresh layout's refresh, load-more and no-more-data states. currentPage keeps the
 * last page number reported by the server between calls. updateLike and notifyLike redraw like
 * state for the comment and for a reply, and showIMM opens the soft keyboard after a short delay.
 */
package com.misavik.qz.ui.comment.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Logo;
import com.misavik.qz.api.comment.bean.ReplyList;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityCommentDetailBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.comment.adapter.ReplyListAdapter;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommentDetailDelegate extends AppDelegate {

    public ReplyListAdapter adapter;
    public ActivityCommentDetailBinding binding;
    /**
     * Image URLs of the bound comment, set by bindInfo and read by the thumbnail click handlers;
     * it is null until bindInfo runs.
     */
    private List<String> mImgList;
    /**
     * Page number of the latest non-empty reply page, starting at 1; an empty result counts as a
     * failed refresh while this is 1, and as a failed load-more otherwise.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_comment_detail;
    }

    /**
     * Reads binding, so this only works after initWidget has assigned it.
     */
    @Override
    protected View getLoadView() {
        return binding.refreshLayout;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityCommentDetailBinding.bind(getContentView());

        setTitleText("回复详情");

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new ReplyListAdapter(getActivity(), R.layout.item_reply_list);
        //添加分割线
        RecyclerViewDivider.with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(), 1))
                .hideLastDivider()
                .build()
                .addTo(binding.rv);
        binding.rv.setAdapter(adapter);

        initClick();

    }

    private void initClick() {

    // Each thumbnail opens the image browser at its own index (0, 1 or 2) over the full list, so
    // the index must follow the order in which bindInfo loads the images.
    binding.ivImg1.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putStringArrayList("imgList", (ArrayList<String>) mImgList);
        IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
    });

    binding.ivImg2.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        bundle.putStringArrayList("imgList", (ArrayList<String>) mImgList);
        IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
    });

    binding.ivImg3.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("position", 2);
        bundle.putStringArrayList("imgList", (ArrayList<String>) mImgList);
        IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
    });

}

    /**
     * Updates only the like count and icon after a toggle, without rebinding the whole header.
     */
    public void updateLike(Comment comment) {
        binding.tvCommentLikeCount.setText(String.valueOf(comment.getLike_number()));
        binding.tvCommentLikeCount.setDrawable(comment.isLiked() ?
                R.drawable.icon_praise : R.drawable.icon_not_praised, getActivity());
    }

    public void bindInfo(Comment comment, Logo logo) {
        binding.llTitle.setVisibility(logo != null ? View.VISIBLE : View.GONE);
        if (logo != null) {
            binding.tvTitle.setText(logo.getName());
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivLogo,
                    logo.getLogo());
        }

        ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar,
                comment.getPublisher_head_img(), R.drawable.icon_avatar_default,
                R.drawable.icon_avatar_default);
        binding.tvCommenter.setText(comment.getPublisher_nickname());

        if (TextUtils.isEmpty(comment.getContent())){
            binding.tvCommentContent.setVisibility(View.GONE);
        }else {
            binding.tvCommentContent.setVisibility(View.VISIBLE);
            binding.tvCommentContent.setText(comment.getContent());
        }


        binding.tvCommentDate.setText(DateUtil.getTimeRange(comment.getPublisher_time()));
        binding.tvCommentLikeCount.setText(String.valueOf(comment.getLike_number()));
        binding.tvCommentLikeCount.setDrawable(comment.isLiked() ? R.drawable.icon_praise :
                R.drawable.icon_not_praised, getActivity());

        // Only lists of one, two or three URLs load images, filling ivImg1 to ivImg3 in list
        // order; a null or empty list hides the whole image row.
        mImgList = comment.getImgs();
        if (mImgList !=null && mImgList.size() > 0){
            binding.llImgList.setVisibility(View.VISIBLE);
            if (mImgList.size() == 1 ){
                ImageLoaderFactory.createDefault().display(getActivity(),
                        binding.ivImg1, mImgList.get(0), R.drawable.ic_place_holder,
                        R.drawable.ic_place_holder);
            }
            if (mImgList.size() == 2 ){
                ImageLoaderFactory.createDefault().display(getActivity(),
                        binding.ivImg1, mImgList.get(0), R.drawable.ic_place_holder,
                        R.drawable.ic_place_holder);
                ImageLoaderFactory.createDefault().display(getActivity(),
                        binding.ivImg2, mImgList.get(1), R.drawable.ic_place_holder,
                        R.drawable.ic_place_holder);
            }
            if (mImgList.size() == 3 ){
                ImageLoaderFactory.createDefault().display(getActivity(),
                        binding.ivImg1, mImgList.get(0), R.drawable.ic_place_holder,
                        R.drawable.ic_place_holder);
                ImageLoaderFactory.createDefault().display(getActivity(),
                        binding.ivImg2, mImgList.get(1), R.drawable.ic_place_holder,
                        R.drawable.ic_place_holder);
                ImageLoaderFactory.createDefault().display(getActivity(),
                        binding.ivImg3, mImgList.get(2), R.drawable.ic_place_holder,
                        R.drawable.ic_place_holder);
            }
        }else {
            binding.llImgList.setVisibility(View.GONE);
        }


        // ivHead shows the signed-in account's logo, whichever comment is bound.
        ImageLoaderFactory.createDefault().displayCircle(getActivity(),
                binding.ivHead, AccountManager.getInstance().getUser().logo,
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
    }

    public void bindReply(PageResult<ReplyList> result) {
        // A missing or empty page ends the data: on page 1 it shows the empty state and ends the
        // refresh, otherwise it ends the pending load-more. In both cases load-more is turned off.
        if(result == null || (adapter == null) || result.getResult() == null ||
                result.getPage() == null || result.getResult().size() <= 0){
            if(currentPage == 1){
                showLoadEmpty();
                binding.refreshLayout.finishRefresh();
            }else{
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);

            return;
        }

        PageInfo pageInfo = result.getPage();
        if (pageInfo != null) {
            // The server's page number replaces currentPage, so a page-1 result replaces the list
            // and any other page is appended.
            currentPage = pageInfo.getPageNo();
        }
        List<ReplyList> replyList = result.getResult();

        if (currentPage == 1) {
            adapter.setDataSource(replyList);
        } else {
            adapter.appendData(replyList);
        }

        adapter.notifyDataSetChanged();

        if (currentPage == 1 && (replyList == null || replyList.size() == 0)) {
            showLoadEmpty();
            binding.refreshLayout.finishRefresh();
        } else {
            // Reaching the last page sets the no-more-data state. For example, with pages = 3,
            // pages 1 and 2 finish normally and page 3 ends with finishLoadMoreWithNoMoreData; a
            // result with pageNo 1 and pages 1 sets no-more-data right after the refresh.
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
     * Toggles a reply's like locally without reloading. When getIs_likes is true it writes flag 1
     * and one like less, otherwise flag 2 and one more, then it redraws the list.
     */
    public void notifyLike(int position) {
        ReplyList data = adapter.getItem(position);
        if (data.getIs_likes()) {
            data.setIs_likes(1);
            data.setLike_number(data.getLike_number() - 1);
        } else {
            data.setIs_likes(2);
            data.setLike_number(data.getLike_number() + 1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 自动显示虚拟软键盘
     */
    public void showIMM(final View v) {
        // A one-shot Timer runs the toggle after 100 ms on its own background thread, then cancels
        // itself so the thread ends. toggleSoftInput hides the keyboard if it is already showing.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 100);
    }
}
