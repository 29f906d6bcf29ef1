/*
 * Shows a paged list of articles in a RecyclerView inside a refresh layout whose pull-to-refresh
 * is disabled, so only the load-more footer drives paging. bindRecommendInfo takes each page
 * result. Page 1 builds or refills the adapter and later pages append to it. The footer is then
 * closed or marked as exhausted by comparing the page number with the page count. Item taps go out
 * through doCall as ArticleCall objects, with like and collect gated on login, and refreshLike,
 * refreshCollect and refresh later update one row by its adapter position.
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
import com.misavik.qz.databinding.FragmentCaseListBinding;
import com.misavik.qz.ui.home.adapter.ArticleAdapter;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class CaseListDelegate extends NoTitleBarDelegate {

    public FragmentCaseListBinding binding;
    ArticleAdapter adapter;
    /**
     * Page number taken from the last response, starting at 1; it decides between replacing and
     * appending data, and between finishing refresh or load-more.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_case_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCaseListBinding.bind(getContentView());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Light 1dp dividers between rows, with none after the last row.
        RecyclerViewDivider
                .with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(), 1))
                .hideLastDivider()
                .build()
                .addTo(binding.rv);
        // Pull-to-refresh is off, so only the load-more gesture can ask for more pages from this
        // view.
        binding.refreshLayout.setEnableRefresh(false);
    }

    public void bindRecommendInfo(PageResult<Article> data) {
        // A null body, null list, missing page info or empty list ends paging. On page 1 this
        // shows the empty view; on later pages it only closes the load-more footer. Load-more
        // stays off after this, until a first page with data.
        if (data == null || data.getResult() == null || data.getPage() == null || data.getResult().size()<=0) {
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                //没数据,显示 emptyview
                showEmptyView(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo page = data.getPage();
        if (page != null) {
            // The page number comes from the response, not a local counter, so a response for page
            // 1 resets the list even after later pages were shown.
            currentPage = page.getPageNo();
        }
        List<Article> result = data.getResult();
        if (currentPage == 1) {
            if (adapter == null) {
                // The adapter is built once, on the first non-empty page 1; after that page 1 only
                // swaps its data and keeps the click listener set below.
                adapter = new ArticleAdapter(getActivity(), result, new MultiTypeSupport<Article>() {
                    @Override
                    public int getItemViewType(Article item, int position) {
                        // Picks the layout by image count: none, 1 or 2 images give type 1, 3 or 4
                        // give type 2, 5 or more give type 3; e.g. 4 images give type 2, which
                        // maps to item_three.
                        List<String> imgs = item.getImgs();
                        if (imgs != null && imgs.size() > 0) {
                            if (imgs.size() > 0 && imgs.size() < 3) {//单图
                                return 1;
                            } else if (imgs.size() >= 3 && imgs.size() < 5) {//3图
                                return 2;
                            }
                            //5图
                            return 3;
                        } else {
                            return 1;//单图
                        }
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        int layoutId;
                        // Any unknown type falls back to the single-image layout.
                        switch (viewType) {
                            case 2:
                                layoutId = R.layout.item_three;
                                break;
                            case 3:
                                layoutId = R.layout.item_five;
                                break;
                            case 1:
                            default:
                                layoutId = R.layout.item_one;
                                break;
                        }
                        return layoutId;
                    }
                });
                binding.rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Each action sends the row's article with its position, the same index
                        // the refresh methods below take; taps pass code 3, likes 1, collects 2.
                        doCall(new ArticleCall(adapter.getItem(position), position, 3));
                    }

                    @Override
                    public void onLikeClick(int position) {
                        // Without a login, like and collect open the login dialog instead of
                        // sending the call.
                        if (Utils.checkLogin()) {
                            doCall(new ArticleCall(adapter.getItem(position), position, 1));
                        } else {
                            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                        }
                    }

                    @Override
                    public void onCollectClick(int position) {
                        if (Utils.checkLogin()) {
                            doCall(new ArticleCall(adapter.getItem(position), position, 2));
                        } else {
                            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                        }
                    }
                });
            } else {
                //第一页
                adapter.setDataSource(result);
            }
        } else {
            //除第一页,加载更多
            adapter.appendData(result);
        }
        adapter.notifyDataSetChanged();

        if (currentPage == 1 && (result == null || result.size() == 0)) {
            //没数据,显示 emptyview
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
            return;
        } else {
            showEmptyView(false);
        }
        // On page 1 load-more is turned back on, since the empty branch above may have turned it
        // off. The no-more flag is set from the page count: with page 1 of 1 it is set, with page
        // 1 of 3 it is cleared.
        if (currentPage == 1) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
            if (currentPage == page.getPages()) {
                //当前页等于最后一页,将查看更多设置成没有更多
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.setNoMoreData(false);
            }
        } else {
            // On a later page that is the last one, e.g. page 3 of 3, load-more closes with the
            // no-more-data footer; any other page just closes it.
            if (currentPage == page.getPages()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 显示/隐藏空view
     *
     * @param isEmpty true - 显示空页面   false-隐藏空页面
     */
    private void showEmptyView(boolean isEmpty) {
        // The empty view and the list never show together: one is visible and the other gone.
        binding.llEmpty.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public void refreshLike(int position) {
        // A position of -1 means no row and is ignored; any other value must be a valid adapter
        // index.
        if (position != -1) {
            Article item = adapter.getItem(position);
            //点赞
            if (!item.getIs_likes()) {
                String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                // Math.random() is in [0,1), so the cast index runs from 0 to length-1; the array
                // must not be empty.
                showToast(likeToast[(int) (Math.random() * likeToast.length)]);
            }
            // The setter takes a number: 2 when the article is currently liked, 1 when it is not;
            // the row is then redrawn.
            item.setIs_likes(item.getIs_likes() ? 2 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    public void refreshCollect(int position) {
        if (position != -1) {
            //收藏
            Article item = adapter.getItem(position);
            // The tip matches the current state: collected items get the uncollect tip, others the
            // collect tip.
            if (item.getIs_collect()) {
                showToast(CommonUtil.getString(R.string.uncollect_tip));
            } else {
                showToast(CommonUtil.getString(R.string.collect_tip));
            }
            // Same number scheme as likes: 2 when currently collected, 1 otherwise.
            item.setIs_collect(item.getIs_collect() ? 2 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    public void refresh(ArticleDTO data, int position) {
        // Overwrites both flags with the values from the server DTO rather than deriving them from
        // the current state.
        if (position != -1) {
            Article item = adapter.getItem(position);
            //收藏和点赞
            item.setIs_collect(data.getCollect());
            item.setIs_likes(data.getLike());
            adapter.notifyItemChanged(position);
        }
    }
}
