/*
 * Binds an article detail response to a screen with a collapsing header. Images go into a paged
 * banner, and the author, counts, title, content and tag chips fill the header, while pages of
 * comments fill a list inside a refresh layout. initWidget must run first, because it creates the
 * binding and the comment adapter that every bind and update method uses. An app-bar offset
 * listener tracks whether the header is expanded, collapsed or in between, and swaps toolbar
 * icons, title, background and status-bar flags when that changes. The like, collect and reply
 * methods change the article or comment in memory and then redraw the affected views.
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
import com.misavik.qz.databinding.ActivityExperienceDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExperienceDetailDelegate extends NoTitleBarDelegate {

    public ActivityExperienceDetailBinding binding;

    public CommentListAdapter adapter;

    /**
     * Last header state seen by the offset listener. It is null until the first offset callback,
     * which always records one of the three states.
     */
    CollapsingToolbarLayoutState state;

    /**
     * Page number of the last comment page bound, taken from the server's page info. A value of 1
     * means the list is replaced, and any higher value means results are appended.
     */
    int currentPage = 1;

    /**
     * Total comment records reported by the last non-empty page, shown in the comment count
     * header.
     */
    int totalCount;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_experience_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityExperienceDetailBinding.bind(getContentView());

        // The offset is 0 when the header is fully expanded and negative while it scrolls up. For
        // example, with a scroll range of 400px, an offset of -400 counts as collapsed and -150 as
        // in between. Each branch restyles only when the state changes, so repeated callbacks
        // during one scroll don't reset the images every frame.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) { //展开
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.ivShare.setImageResource(R.drawable.icon_more_white);
                    binding.tvTitle.setText("");
                    binding.toolbar.setBackgroundResource(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { //折叠
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    binding.ivShare.setImageResource(R.drawable.icon_more_black);
                    binding.tvTitle.setText(CommonUtil.getString(R.string.experience_detail_title));
                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));
                }
            } else if (state != CollapsingToolbarLayoutState.INTERMEDIATE) { //中间 状态
                // Leaving the collapsed state restores the white icons and the empty toolbar
                // background. Coming from expanded needs nothing, because that look is already in
                // place.
                if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.ivShare.setImageResource(R.drawable.icon_more_white);
                    binding.toolbar.setBackgroundResource(0);
                    binding.tvTitle.setText("");
                }
                state = CollapsingToolbarLayoutState.INTERMEDIATE;
            }
            // Runs on every offset callback, so the status-bar flags follow the current state even
            // when no restyle happened.
            setStatusColor();
        });

        binding.fragmentCommentList.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.fragmentCommentList.rv.setAdapter(adapter);
    }

    /**
     * Both parts write into views from the binding, so initWidget must have run first.
     */
    public void bindInfo(ArticleDetailRes res) {
        bindDetail(res.getArticleDetail());
        bindComment(res.getData());
    }

    /**
     * Fills an auto-starting banner with its dot indicator hidden, and shows a current/total page
     * label in tvPage. The only caller passes a non-empty list, and the callbacks below read
     * list.size() directly.
     */
    private void bindBannerInfo(List<String> list) {
        binding.banner
                .setPages(new BannerItemCreatorImpl<String>(list != null ? list : Collections.<String>emptyList()) {
                    @Override
                    public View onCreateView(Context context) {
                        ImageView iv = new ImageView(context);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return iv;
                    }

                    @Override
                    public void getItemView(View view, int position, String url) {
                        ImageView iv = (ImageView) view;
                        ImageLoaderFactory.createDefault().display(getActivity(), iv, url,
                                R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    }
                }).setPointViewVisible(false).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner position is zero-based, so position 2 of a 5-image banner is shown as
                // 3.
                binding.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), position + 1, list.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // The browse screen takes an ArrayList in the bundle, so this cast needs the list to
            // be an ArrayList at run time or it throws ClassCastException.
            bundle.putStringArrayList("imgList", (ArrayList<String>) list);
            IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
        }).start();
        // Sets the label to page 1 before any page-change callback arrives.
        binding.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), 1, list.size()));
    }

    public void bindDetail(ArticleDetail articleDetail) {
        List<String> imgs = articleDetail.getImgs();
        if (imgs != null && imgs.size() > 0) {
            binding.rlBanner.setVisibility(View.VISIBLE);
            bindBannerInfo(imgs);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }

        ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar, articleDetail.getLogo()
                , R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        binding.tvNickName.setText(articleDetail.getNick_name());
        // The view count is stored in the tag only on the first bind. A later rebind of the same
        // detail keeps showing the first count, while the comment count is refreshed each time.
        if (binding.tvCount.getTag() == null) {
            binding.tvCount.setTag(articleDetail.getViews());
        }
        binding.tvCount.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_count),
            binding.tvCount.getTag(), articleDetail.getComment_count()));

        binding.tvExperienceTitle.setText(articleDetail.getTitle());

        if (TextUtils.isEmpty(articleDetail.getContent())) {
            binding.tvExperienceContent.setVisibility(View.GONE);
        } else {
            binding.tvExperienceContent.setVisibility(View.VISIBLE);
            binding.tvExperienceContent.setText(articleDetail.getContent());
        }

        //分类和标签
        bindCategoryInfo(articleDetail.getTags());

        // The like label and icon come from the article's current count and flag. setLike redraws
        // the same two views after a toggle.
        binding.layoutComment1.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), articleDetail.getLikes()));
        binding.layoutComment1.tvLike.setDrawable(articleDetail.getIs_likes() ? R.drawable.icon_like_checked :R.drawable.icon_like_normal, getActivity());

        binding.layoutComment1.tvCollect.setText(String.format(CommonUtil.getString(R.string.comment_collect), articleDetail.getCollect()));
        binding.layoutComment1.tvCollect.setDrawable(articleDetail.getIs_collect() ? R.drawable.icon_collect_checked :R.drawable.icon_collect_normal, getActivity());
    }

    /**
     * Rebuilds the tag chips from scratch each call, so repeated binds don't stack old chips. One
     * shared params object gives every chip 10dp vertical and 5dp horizontal margins. The list
     * must not be null, because size() is called on it directly.
     */
    public void bindCategoryInfo(List<String> list) {
        binding.flExperience.removeAllViews();
        ViewGroup.MarginLayoutParams params =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.topMargin = APKUtil.dip2px(getActivity(), 10);
        params.bottomMargin = APKUtil.dip2px(getActivity(), 10);
        params.leftMargin = APKUtil.dip2px(getActivity(), 5);
        params.rightMargin = APKUtil.dip2px(getActivity(), 5);

        for (int i = 0, len = list.size(); i < len; i++) {
            String s = list.get(i);

            // Inflated without a parent, so the chip's layout params come from the params passed
            // to addView.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_category, null);
            TextView t = view.findViewById(R.id.tv_tab);
            t.setText(s);
            binding.flExperience.addView(view, params);
        }
    }

    /**
     * A null, empty or page-less result shows a total of 0, ends whichever loading animation is
     * running and turns off load-more, so nothing further is requested.
     */
    public void bindComment(PageResult<Comment> data) {
        if (data == null
            || adapter == null
            || data.getResult() == null
            || data.getPage() == null
            || data.getResult().size() <= 0) {
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count),
                "0"));
            // A header refresh counts as a first-page load even when currentPage is higher from
            // earlier loads, so a pull-to-refresh that returns nothing shows the empty view.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        PageInfo page = data.getPage();
        if (page != null) {
            currentPage = page.getPageNo();
            totalCount = page.getRecords();
            binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count),
                Utils.getFormatCount(totalCount)));
        }

        List<Comment> result = data.getResult();

        // Page 1 replaces the adapter's data, and any later page is appended to it.
        if (currentPage == 1){
            adapter.setDataSource(result);
        }else {
            adapter.appendData(result);
        }

        adapter.notifyDataSetChanged();
        if (currentPage == 1 && (result == null || result.size() == 0)) {
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
        } else {
            showEmptyView(false);
            // On the first page, refreshing ends and load-more is enabled again. The no-more-data
            // flag is set when the current page equals the page count, for example page 1 of 1.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                if (currentPage == page.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                // On a later page, reaching the last page (for example page 3 of 3) ends loading
                // with the no-more-data footer. Otherwise, further loading remains possible.
                if (currentPage == page.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * Shows either the empty placeholder or the comment list, never both.
     */
    private void showEmptyView(boolean visiable) {
        binding.fragmentCommentList.llEmpty.setVisibility(visiable ? View.VISIBLE : View.GONE);
        binding.fragmentCommentList.rv.setVisibility(visiable ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the like on the comment at an adapter position. The toggle shows that setIs_likes(1)
     * clears the like and setIs_likes(2) sets it, and the count moves by one either way. A toast
     * appears only when liking.
     */
    public void notifyLike(int position) {
        Comment item = adapter.getItem(position);
        if (item.getIs_likes()) {//已经点赞, 点击就是取消点赞
            item.setIs_likes(1);
            item.setLike_number(item.getLike_number() - 1);
        } else {
            item.setIs_likes(2);
            item.setLike_number(item.getLike_number() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is in [0, 1), so for a 4-entry array the index is 0 to 3 and stays in
            // bounds.
            int index = (int) (Math.random() * likeToast.length);
            showToast(likeToast[index]);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same toggle as for a comment, applied to the article itself. Only the bottom bar's like
     * label and icon are redrawn.
     */
    public void setLike(ArticleDetail articleDetail) {
        if (articleDetail.getIs_likes()) {//已经点赞, 点击就是取消点赞
            articleDetail.setIs_likes(1);
            articleDetail.setLikes(articleDetail.getLikes() - 1);
        } else {
            articleDetail.setIs_likes(2);
            articleDetail.setLikes(articleDetail.getLikes() + 1);

            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            int index = (int) (Math.random() * likeToast.length);
            showToast(likeToast[index]);
        }
        binding.layoutComment1.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), articleDetail.getLikes()));
        binding.layoutComment1.tvLike.setDrawable(articleDetail.getIs_likes() ? R.drawable.icon_like_checked :R.drawable.icon_like_normal, getActivity());
    }

    /**
     * Toggles collect with the same 1/2 convention, showing a different tip for collecting and
     * uncollecting, then redraws the collect label and icon.
     */
    public void setCollect(ArticleDetail articleDetail) {
        if (articleDetail.getIs_collect()) {//已经收藏, 点击就是取消收藏
            articleDetail.setIs_collect(1);
            articleDetail.setCollect(articleDetail.getCollect() - 1);
            showToast(CommonUtil.getString(R.string.uncollect_tip));
        } else {
            articleDetail.setIs_collect(2);
            articleDetail.setCollect(articleDetail.getCollect() + 1);
            showToast(CommonUtil.getString(R.string.collect_tip));
        }
        binding.layoutComment1.tvCollect.setText(String.format(CommonUtil.getString(R.string.comment_collect), articleDetail.getCollect()));
        binding.layoutComment1.tvCollect.setDrawable(articleDetail.getIs_collect() ? R.drawable.icon_collect_checked :R.drawable.icon_collect_normal, getActivity());
    }

    /**
     * Adds a newly posted reply to a comment. When the comment has no replies yet, the new reply
     * becomes its only listed reply. Otherwise the existing list is kept as it is. The reply count
     * rises by one in both cases.
     */
    public void refreshComment(int position, Reply replay) {
        Comment item = adapter.getItem(position);

        if (item.getReply_num() <= 0 || item.getReply_list() == null || item.getReply_list().size() <= 0) {
            List<Reply> list = new ArrayList<>();
            list.add(replay);
            item.setReply_list(list);
        }

        item.setReply_num(item.getReply_num() + 1);
        adapter.notifyDataSetChanged();

    }

    /**
     * On API 23 and above, the collapsed state adds the light-status-bar flag for dark icons on
     * the light toolbar. Every state keeps content drawn behind the status bar. Below API 23 the
     * flags are left untouched.
     */
    private void setStatusColor() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Header positions reported by the app-bar offset listener.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERMEDIATE//中间
    }
}
