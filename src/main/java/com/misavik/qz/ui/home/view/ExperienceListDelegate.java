/*
 * Shows a paged list of articles whose row layout depends on how many images each article has.
 * Pull-to-refresh is off, and bindRecommendInfo handles each loaded page. The adapter and its
 * click listener are created on the first non-empty page 1. Taps on an item, like or collect
 * become ArticleCall requests passed to doCall. Like and collect are sent only for logged-in
 * users; otherwise the login dialog opens. refreshLike, refreshCollect and refresh later change
 * one row's flags and redraw only that row, so they need the adapter to exist already.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.Article;
import com.misavik.qz.api.circle.bean.ArticleCall;
import com.misavik.qz.api.home.bean.ArticleDTO;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentExperienceListBinding;
import com.misavik.qz.ui.home.adapter.ArticleAdapter;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class ExperienceListDelegate extends NoTitleBarDelegate {



    public FragmentExperienceListBinding binding;

    /**
     * Created on the first non-empty page 1 and reused for every later page.
     */
    ArticleAdapter adapter;

    /**
     * Page number of the last page bound; 1 replaces the list and any higher value appends to it.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_experience_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = FragmentExperienceListBinding.bind(getContentView());

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 去除默认动画
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Draws a 1dp divider between rows and none after the last row.
        RecyclerViewDivider
            .with(getActivity())
            .color(CommonUtil.getColor(R.color.color_f5f5f5))
            .size(APKUtil.dip2px(getActivity(), 1))
            .hideLastDivider()
            .build()
            .addTo(binding.rv);

        // Only load-more is used here; the list never offers pull-to-refresh.
        binding.refreshLayout.setEnableRefresh(false);

    }

    /**
     * An empty or malformed page on page 1 shows the empty view, while on a later page it just
     * ends loading. Load-more is turned off in both cases.
     */
    public void bindRecommendInfo(PageResult<Article> data) {
        if (data == null
            || data.getResult() == null
            || data.getPage() == null
            || data.getResult().size() <= 0) {
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                showEmptyView(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo page = data.getPage();

        if (page != null) {
            currentPage = page.getPageNo();
        }
        List<Article> result = data.getResult();

        if (currentPage == 1) {
            // The adapter is built once. A later page 1 only swaps its data source, so the
            // listener and view types are set up a single time.
            if (adapter == null) {
                adapter =
                    new ArticleAdapter(getActivity(),
                        result,
                        new MultiTypeSupport<Article>() {
                            @Override
                            public int getItemViewType(Article t, int position) {
                                List<String> imgs = t.getImgs();
                                if (imgs == null ||imgs.size()<=0) {
                                    return 1;
                                } else if (imgs.size() > 0 && imgs.size() < 3){
                                    return 1;
                                } else if (imgs.size() >= 3 && imgs.size() < 5){
                                    return 2;
                                } else {
                                    return 3;
                                }
                            }

                            @Override
                            public int getLayoutId(int position) {
                                // Type 2 maps to the three-image layout, type 3 to the five-image
                                // layout, and anything else to the one-image layout.
                                switch (position) {
                                    case 2:
                                        return R.layout.item_three;
                                    case 3:
                                        return R.layout.item_five;
                                    case 1:
                                    default:
                                        return R.layout.item_one;
                                }
                            }
                        });
                binding.rv.setAdapter(adapter);

                adapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The last argument marks the kind of tap: 3 for opening the item, 1 for
                        // like and 2 for collect.
                        doCall(new ArticleCall(adapter.getItem(position), position,
                            3));
                    }

                    @Override
                    public void onLikeClick(int position) {
                        if (Utils.checkLogin()) {
                            doCall(new ArticleCall(adapter.getItem(position), position,
                                1));
                        } else {
                            OneKeyLoginUtil.getInstance()
                                .goToDialogLogin((FragmentActivity) getActivity());
                        }
                    }

                    @Override
                    public void onCollectClick(int position) {
                        if (Utils.checkLogin()) {
                            doCall(new ArticleCall(adapter.getItem(position), position,
                                2));
                        } else {
                            OneKeyLoginUtil.getInstance()
                                .goToDialogLogin((FragmentActivity) getActivity());
                        }
                    }
                });
            } else {
                adapter.setDataSource(result);
            }
        } else {
            // A later page is appended to the existing adapter, which must have been created by an
            // earlier page 1.
            adapter.appendData(result);
        }

        adapter.notifyDataSetChanged();
        
        if (currentPage == 1 && (result == null || result.size() == 0)) {
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
        } else {
            showEmptyView(false);
            // First page: refreshing ends, load-more is enabled again, and the no-more-data flag
            // is set when this is the last page. Later pages end with the no-more-data footer only
            // when the current page equals the page count.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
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
    }

    private void showEmptyView(boolean visiable) {
        binding.llEmpty.getRoot().setVisibility(visiable ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(visiable ? View.GONE : View.VISIBLE);
    }

    /**
     * A position of -1 means no row to update. The toast appears only when the item is not liked
     * yet, and then only that row is redrawn.
     */
    public void refreshLike(int position) {
        if (position != -1) {
            Article item = adapter.getItem(position);
            if (!item.getIs_likes()){
                String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                int index = (int) (Math.random() * likeToast.length);
                showToast(likeToast[index]);
            }
            item.setIs_likes(item.getIs_likes() ? 2 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Shows the uncollect tip when the item is already collected and the collect tip otherwise,
     * then flips the flag and redraws only that row.
     */
    public void refreshCollect(int position) {
        if (position != -1) {
            Article item = adapter.getItem(position);
            if (item.getIs_collect()){
                showToast(CommonUtil.getString(R.string.uncollect_tip));
            } else {
                showToast(CommonUtil.getString(R.string.collect_tip));
            }
            item.setIs_collect(item.getIs_collect() ? 2 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Copies the like and collect values from articleDTO onto the row at position, unless position
     * is -1.
     */
    public void refresh(ArticleDTO articleDTO, int position) {
        if (position != -1) {
            Article item = adapter.getItem(position);
            item.setIs_collect(articleDTO.getCollect());
            item.setIs_likes(articleDTO.getLike());
            adapter.notifyItemChanged(position);
        }
    }
}
