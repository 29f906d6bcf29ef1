/*
 * Shows one case article under a collapsing header, with an image banner, author row, tag chips,
 * like and collect counters, and a paged comment list below. bindInfo splits a response into the
 * article part and a comment page. bindComment also takes later pages, using currentPage and the
 * server's page info to replace or append rows and to set the refresh layout's refresh, load-more
 * and no-more-data states. The like, collect and reply methods change the passed objects in place
 * and then redraw the affected views. The collapse handling follows a three-state tracker that
 * swaps icons, title and toolbar background and sets the status bar style.
 */
package com.misavik.qz.ui.home.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleDetail;
import com.misavik.qz.api.circle.bean.ArticleDetailRes;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityCaseDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaseDetailDelegate extends NoTitleBarDelegate {
    public ActivityCaseDetailBinding binding;
    /**
     * Page number of the last comment page bound, starting at 1; it decides whether a page
     * replaces or extends the list.
     */
    int currentPage = 1;
    /**
     * Total comment records from the last page info, shown in the total count text.
     */
    int totalCount;
    public CommentListAdapter adapter;

    /**
     * Null until the first offset callback.
     */
    CollapsingToolbarLayoutState state;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_case_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCaseDetailBinding.bind(getContentView());
        // An offset of 0 is fully expanded, an absolute offset at or past the scroll range is
        // collapsed, and anything else is intermediate; views are restyled only when the state
        // changes.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                // 完全展开
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.ivShare.setImageResource(R.drawable.icon_more_white);
                    binding.tvTitle.setText("");
                    binding.toolbar.setBackgroundResource(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // 完全合并
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    binding.ivShare.setImageResource(R.drawable.icon_more_black);
                    binding.tvTitle.setText(CommonUtil.getString(R.string.case_detail_title));
                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));

                }
            } else { // 中间状态
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Leaving the collapsed state restores the white back and more icons; entering
                    // the middle from expanded changes nothing visible.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.ivShare.setImageResource(R.drawable.icon_more_white);
                        binding.toolbar.setBackgroundResource(0);
                        binding.tvTitle.setText("");
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;//修改状态标记为中间
                }
            }
            setStatusColor();
        });
        binding.fragmentCommentList.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.fragmentCommentList.rv.setAdapter(adapter);
    }

    /**
     * The article is bound first, then the comments from the same response.
     */
    public void bindInfo(ArticleDetailRes res) {
        bindDetail(res.getArticleDetail());
        bindComment(res.getData());
    }

    private void bindBannerInfo(List<String> imgList) {
        // bindDetail calls this only with a non-empty list, and the page counter and click handler
        // below read that list directly.
        binding.banner.setPages(
                new BannerItemCreatorImpl<String>(imgList != null ? imgList : Collections.emptyList()) {
                    @Override
                    public View onCreateView(Context context) {
                        ImageView view = new ImageView(context);
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return view;
                    }

                    @Override
                    public void getItemView(View view, int position, String url) {
                        ImageView imageView = (ImageView) view;
                        ImageLoaderFactory.createDefault().display(getActivity(), imageView, url, R.drawable.ic_place_holder,
                                R.drawable.ic_place_holder);
                    }
                }
        ).setPointViewVisible(false).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Positions are zero-based, so position 0 with 5 images is shown with the numbers
                // 1 and 5.
                binding.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), (i + 1), imgList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }).setOnItemClickListener(position -> {
            // 图片点击事件
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // putStringArrayList needs an ArrayList, so the list passed in must be one.
            bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
            IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
        }).start();
        // The counter starts at page 1 because no page-selected event has fired yet.
        binding.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), 1, imgList.size()));
    }

    public void bindDetail(ArticleDetail data) {
        List<String> imgList = data.getImgs();
        // With no images, the banner area is hidden and bindBannerInfo is not called.
        if (imgList != null && imgList.size() > 0) {
            binding.rlBanner.setVisibility(View.VISIBLE);
            bindBannerInfo(imgList);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }
        ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar, data.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        binding.tvNickName.setText(data.getNick_name());
        // The view count is stored once in the tag, so later bindDetail calls keep the first
        // value; with 120 views at first and 121 later, the text still shows 120 while the comment
        // count updates.
        if (binding.tvCount.getTag() == null) {
            binding.tvCount.setTag(data.getViews());
        }
        binding.tvCount.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_count), binding.tvCount.getTag(), data.getComment_count()));
        binding.tvCaseTitle.setText(data.getTitle());
        // Empty or null content hides the body text rather than leaving a blank block.
        if (TextUtils.isEmpty(data.getContent())) {
            binding.tvCaseContent.setVisibility(View.GONE);
        } else {
            binding.tvCaseContent.setVisibility(View.VISIBLE);
            binding.tvCaseContent.setText(data.getContent());
        }
        bindCategoryInfo(data.getTags());
        binding.layoutComment1.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), data.getLikes()));
        binding.layoutComment1.tvLike.setDrawable(data.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
        binding.layoutComment1.tvCollect.setText(String.format(CommonUtil.getString(R.string.comment_collect), data.getCollect()));
        binding.layoutComment1.tvCollect.setDrawable(data.getIs_collect() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_normal, getActivity());
    }

    public void bindCategoryInfo(List<String> tags) {
        // Old chips are cleared first, so rebinding does not duplicate tags.
        binding.flCase.removeAllViews();
        // One params object with 10dp vertical and 5dp horizontal margins, converted to pixels, is
        // shared by every chip.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = APKUtil.dip2px(getActivity(), 10);
        params.bottomMargin = APKUtil.dip2px(getActivity(), 10);
        params.leftMargin = APKUtil.dip2px(getActivity(), 5);
        params.rightMargin = APKUtil.dip2px(getActivity(), 5);

        for (int i = 0; i < tags.size(); i++) {
            String title = tags.get(i);
            // The chip is inflated without a parent; its margins come from params when it is
            // added.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_category, null);
            TextView titleView = view.findViewById(R.id.tv_tab);
            titleView.setText(title);
            binding.flCase.addView(view, params);
        }
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERMEDIATE//中间状态
    }

    public void bindComment(PageResult<Comment> res) {
        // Any missing piece, or an empty result, is treated as no comments: the count reads 0 and
        // load-more is turned off.
        if (null == res || adapter == null || null == res.getResult() || res.getResult().size() <= 0 || null == res.getPage()) {
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), String.valueOf(0)));
            // currentPage here still holds the value from the previous call, so an empty first
            // page shows the empty view and ends the refresh, while an empty later page only ends
            // load-more.
            if (currentPage == 1) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            // getPage was checked non-null above, so pageInfo is set in this branch.
            PageInfo pageInfo = res.getPage();
            if (pageInfo != null) {
                // The page number comes from the server; for example, pageNo 2 of 3 appends the
                // rows and ends load-more without the no-more-data flag.
                currentPage = pageInfo.getPageNo();
                totalCount = pageInfo.getRecords();
                binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), Utils.getFormatCount(totalCount)));
            }
            List<Comment> dataList = res.getResult();
            // Page 1 replaces the rows; any later page is appended after them.
            if (currentPage == 1) {
                adapter.setDataSource(dataList);
            } else {
                adapter.appendData(dataList);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (dataList == null || dataList.size() == 0)) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // On the first page, load-more is reopened and marked finished when there is
                    // only one page: pages 1 means no more data, while pages 3 allows loading
                    // more.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // Reaching the last page, such as pageNo 3 of 3, ends load-more with the
                    // no-more-data state, so no further load is offered.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        }
    }

    private void showEmptyView(boolean isShow) {
        // The empty message and the comment list are always shown as opposites.
        binding.fragmentCommentList.llEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.fragmentCommentList.rv.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void notifyLike(int position) {
        // Changes the comment held by the adapter in place and redraws the whole list.
        Comment comment = adapter.getItem(position);
        // When getIs_likes is true, the flag is set to 1 and the count drops by one; otherwise the
        // flag becomes 2, the count rises by one and a random message from the likeToast array is
        // shown.
        if (comment.getIs_likes()) {
            comment.setIs_likes(1);
            comment.setLike_number(comment.getLike_number() - 1);
        } else {
            comment.setIs_likes(2);
            comment.setLike_number(comment.getLike_number() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is below 1, so the index stays within 0 to length - 1; with 4
            // messages, a value of 0.9 picks index 3.
            showToast(likeToast[(int) (Math.random() * likeToast.length)]);
        }
        adapter.notifyDataSetChanged();
    }

    public void setLike(ArticleDetail data) {
        // Same toggle as notifyLike but on the article: the flag becomes 1 with one fewer like, or
        // 2 with one more like and a random toast, and then the like text and icon are redrawn.
        if (data.getIs_likes()) {
            data.setIs_likes(1);
            data.setLikes(data.getLikes() - 1);
        } else {
            data.setIs_likes(2);
            data.setLikes(data.getLikes() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            showToast(likeToast[(int) (Math.random() * likeToast.length)]);
        }
        binding.layoutComment1.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), String.valueOf(data.getLikes())));
        binding.layoutComment1.tvLike.setDrawable(data.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    public void setCollect(ArticleDetail data) {
        // The collect flag toggles the same way, becoming 1 with one fewer or 2 with one more, and
        // each side shows its own toast.
        if (data.getIs_collect()) {
            data.setIs_collect(1);
            data.setCollect(data.getCollect() - 1);
            showToast(CommonUtil.getString(R.string.uncollect_tip));
        } else {
            data.setIs_collect(2);
            data.setCollect(data.getCollect() + 1);
            showToast(CommonUtil.getString(R.string.collect_tip));
        }
        binding.layoutComment1.tvCollect.setText(String.format(CommonUtil.getString(R.string.comment_collect), String.valueOf(data.getCollect())));
        binding.layoutComment1.tvCollect.setDrawable(data.getIs_collect() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_normal, getActivity());
    }

    public void refreshComment(int position, Reply response) {
        Comment data = adapter.getItem(position);
        // The new reply is inserted only when the comment has no replies shown yet; otherwise the
        // list is kept and only the count grows. A count of 0 becomes a one-item list with count
        // 1, while a count of 4 with replies becomes 5 with the list unchanged.
        if (data.getReply_num() <= 0 || data.getReply_list() == null || data.getReply_list().size() <= 0) {
            List<Reply> replyList = new ArrayList<>();
            replyList.add(response);
            data.setReply_list(replyList);
        }
        data.setReply_num(data.getReply_num() + 1);
        adapter.notifyDataSetChanged();
    }

    private void setStatusColor() {
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag, for dark icons, is set only while collapsed; a null state
            // before the first offset callback uses the other branch.
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }
}
