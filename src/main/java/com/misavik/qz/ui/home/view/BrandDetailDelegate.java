/*
 * Renders a brand detail screen: a header with logo, name and a collapsible description, a goods
 * card with five scores, a like counter, a horizontal list of material descriptions, and a paged
 * comment list inside a refresh layout. bindInfo splits one response into the detail part and the
 * comment page. bindComment uses the page number to choose between replacing and appending rows,
 * and drives the refresh layout's finish and no-more-data state. The like and reply methods change
 * the bound beans in place and redraw. isExpanded is shared by the arrow click handler and
 * bindDetail, so binding the detail again keeps the description's current state.
 */
package com.misavik.qz.ui.home.view;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.home.bean.BrandDetail;
import com.misavik.qz.api.home.bean.BrandDetailRes;
import com.misavik.qz.api.home.bean.MaterialType;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityBrandDetailBinding;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.home.adapter.MaterialTypeAdapter;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ExpandTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailDelegate extends AppDelegate {

    public ActivityBrandDetailBinding binding;
    public CommentListAdapter adapter;
    /**
     * Record count from the latest response that carried page info; it is formatted into the
     * total-comments header.
     */
    int totalCount;
    /**
     * Holds the page number from the last response that carried page info. Page 1 replaces the
     * comment list and any other page appends to it.
     */
    int currentPage = 1;
    MaterialTypeAdapter materialTypeAdapter;
    /**
     * Flipped by the arrow click and passed to the description view both on click and when the
     * detail is bound.
     */
    boolean isExpanded = false;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityBrandDetailBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.brand_detail_title));
        setRightImage(R.drawable.icon_more_black);
        binding.fragmentCommentList.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentListAdapter(getActivity(), R.layout.item_comment_list);
        binding.fragmentCommentList.rv.setAdapter(adapter);

        binding.rvType.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        materialTypeAdapter = new MaterialTypeAdapter(getActivity(), R.layout.item_material_type);
        binding.rvType.setAdapter(materialTypeAdapter);

        // Any click that ClickChecker.check flags is dropped before the arrow logic runs.
        setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            else if (v.getId() == R.id.iv_more) {
                if (!isExpanded) {
                    isExpanded = true;
                    binding.ivMore.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    isExpanded = false;
                    binding.ivMore.setImageResource(R.drawable.icon_arrow_up);
                }
                // The description view is told the new state after the arrow icon has been
                // swapped, so the icon and the text change together.
                binding.tvBrandDescription.setChanged(isExpanded);
            }
        }, R.id.iv_more);
    }

    /**
     * The detail is bound before the comments; result must be non-null, because both getters are
     * called on it directly.
     */
    public void bindInfo(BrandDetailRes result) {
        bindDetail(result.getBrandDetail());
        bindComment(result.getData());
    }

    private void bindDetail(BrandDetail result) {
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivLogo, result.getLogo(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvBrandName.setText(result.getBrand_name());
        // With no description, both the text and its arrow are hidden, so the arrow never shows
        // without text.
        if (!TextUtils.isEmpty(result.getBrand_description())) {
            binding.tvBrandDescription.setVisibility(View.VISIBLE);
            // The callbacks manage the arrow: onExpand and onCollapse show it with the matching
            // icon, and onLoss hides it.
            binding.tvBrandDescription.setText(result.getBrand_description(), isExpanded, new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    binding.ivMore.setVisibility(View.VISIBLE);
                    binding.ivMore.setImageResource(R.drawable.icon_arrow_up);
                }

                @Override
                public void onCollapse() {
                    binding.ivMore.setVisibility(View.VISIBLE);
                    binding.ivMore.setImageResource(R.drawable.icon_arrow_down);
                }

                @Override
                public void onLoss() {
                    binding.ivMore.setVisibility(View.GONE);
                }
            });
        } else {
            binding.tvBrandDescription.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
        }

        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivGoodsThumbnail, result.getGoods_thumbnail(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvGoodsName.setText(result.getGoods_name());
        // The price is put into a string resource and then parsed as HTML, so markup in that
        // resource is applied.
        binding.tvGoodsPrice.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.home_material_price), result.getGoods_price())));
        // Each score is parsed with Float.parseFloat, so a null score throws NullPointerException
        // and a non-numeric one throws NumberFormatException. The raw string is shown next to its
        // bar.
        binding.rbScore.setStarMark(Float.parseFloat(result.getScore()));
        binding.tvScore.setText(result.getScore());
        binding.rbGyScore.setStarMark(Float.parseFloat(result.getGy_score()));
        binding.tvGyScore.setText(result.getGy_score());
        binding.rbSyxScore.setStarMark(Float.parseFloat(result.getSyx_score()));
        binding.tvSyxScore.setText(result.getSyx_score());
        binding.rbDyxScore.setStarMark(Float.parseFloat(result.getDyx_score()));
        binding.tvDyxScore.setText(result.getDyx_score());
        binding.rbNyScore.setStarMark(Float.parseFloat(result.getNy_score()));
        binding.tvNyScore.setText(result.getNy_score());

        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), Utils.getFormatCount(result.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(result.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());

        bindType(result);
    }

    /**
     * Builds at most four entries in a fixed order (gy, syx, dyx, ny) and skips empty
     * descriptions. If all four are empty the list is hidden and the adapter keeps its old data.
     */
    private void bindType(BrandDetail result) {
        List<MaterialType> list = new ArrayList<>();
        if (!TextUtils.isEmpty(result.getGy_description())) {
            list.add(new MaterialType(CommonUtil.getString(R.string.brand_detail_gy_title), result.getGy_description()));
        }
        if (!TextUtils.isEmpty(result.getSyx_description())) {
            list.add(new MaterialType(CommonUtil.getString(R.string.brand_detail_syx_title), result.getSyx_description()));
        }
        if (!TextUtils.isEmpty(result.getDyx_description())) {
            list.add(new MaterialType(CommonUtil.getString(R.string.brand_detail_dyx_title), result.getDyx_description()));
        }
        if (!TextUtils.isEmpty(result.getNy_description())) {
            list.add(new MaterialType(CommonUtil.getString(R.string.brand_detail_ny_title), result.getNy_description()));
        }
        if (list.size() <= 0) {
            binding.rvType.setVisibility(View.GONE);
        } else {
            binding.rvType.setVisibility(View.VISIBLE);
            materialTypeAdapter.setDataSource(list);
            materialTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The full path needs non-null data and adapter, a non-empty result and page info. Example:
     * pageNo 1 of 3 replaces the rows, finishes the refresh, enables load-more and clears
     * no-more-data. pageNo 3 of 3 appends and ends load-more with no more data.
     */
    public void bindComment(PageResult<Comment> data) {
        if (data != null && adapter != null && data.getResult() != null && data.getResult().size() > 0
                && data.getPage() != null) {
            PageInfo page = data.getPage();
            if (page != null) {
                currentPage = page.getPageNo();
                totalCount = page.getRecords();
                binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), Utils.getFormatCount(totalCount)));
            }
            List<Comment> list = data.getResult();
            if (currentPage == 1) {
                adapter.setDataSource(list);
            } else {
                adapter.appendData(list);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (list == null || list.size() == 0)) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // When the first page is also the last, no-more-data is set at once, so no
                    // further load is offered.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // On any empty response load-more is switched off. On page 1 the total shows "0" and
            // the empty view is also shown.
            if (data != null && data.getPage() != null) {
                // Without page info, the previous currentPage decides whether the response is
                // handled as a refresh or a load-more.
                currentPage = data.getPage().getPageNo();
            }
            if (currentPage == 1) {
                binding.fragmentCommentList.tvTotalCommentCount.setText(String.format(CommonUtil.getString(R.string.comment_total_count), "0"));
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The placeholder and the list are always shown opposite to each other.
     */
    private void showEmptyView(boolean isEmpty) {
        binding.fragmentCommentList.llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.fragmentCommentList.rv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the like on the comment at position. Example: a liked comment with 5 likes gets
     * setIs_likes(1) and 4 likes. An unliked one with 5 gets setIs_likes(2) and 6, an analytics
     * event and a random toast. Math.random() lies in [0,1), so the index stays inside the array,
     * but an empty array throws.
     */
    public void notifyLike(int position) {
        Comment item = adapter.getItem(position);
        if (item.getIs_likes()) {
            item.setIs_likes(1);
            item.setLike_number(item.getLike_number() - 1);
        } else {
            MobclickAgent.onEvent(getDelContext(), "xclist_detail_zan", new UtilMap().putX("frompage", getFromPage()));
            item.setIs_likes(2);
            item.setLike_number(item.getLike_number() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            int index = (int) (Math.random() * likeToast.length);
            showToast(likeToast[index]);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The same toggle as notifyLike, applied to the brand detail, followed by a redraw of the like
     * text and icon. No analytics event is sent here.
     */
    public void setLike(BrandDetail item) {
        if (item.getIs_likes()) {
            item.setIs_likes(1);
            item.setLikes(item.getLikes() - 1);
        } else {
            item.setIs_likes(2);
            item.setLikes(item.getLikes() + 1);
            String[] likeToast = CommonUtil.getArray(R.array.likeToast);
            int index = (int) (Math.random() * likeToast.length);
            showToast(likeToast[index]);
        }
        binding.layoutComment2.tvLike.setText(String.format(CommonUtil.getString(R.string.comment_like), Utils.getFormatCount(item.getLikes())));
        binding.layoutComment2.tvLike.setDrawable(item.getIs_likes() ? R.drawable.icon_like_checked : R.drawable.icon_like_normal, getActivity());
    }

    /**
     * When the comment already holds a non-empty reply list, that list is left as is and only the
     * count rises. Otherwise the list is replaced by one holding just the new reply. Either way
     * reply_num goes up by one.
     */
    public void refreshComment(int position, Reply reply) {
        Comment item = adapter.getItem(position);
        if (item.getReply_num() > 0 && item.getReply_list() != null && item.getReply_list().size() > 0) {

        } else {
            List<Reply> list = new ArrayList<>();
            list.add(reply);
            item.setReply_list(list);
        }
        item.setReply_num(item.getReply_num() + 1);
        adapter.notifyDataSetChanged();
    }
}
