/*
 * Drives a goods list screen: a two-column staggered grid of goods with refresh and load-more, a
 * grid of second-level tags above it, and a filter bar with complex, sales and price options.
 * initWidget builds both RecyclerViews once. bindGoodsTagTwo picks the column count, how many tags
 * to show and the item spacing from the number of tags received. bindInfo replaces or appends
 * goods depending on currentPage, which the caller sets, and moves the refresh layout into its
 * finished or no-more state. The three filter setters call one another with false so that
 * selecting one option clears the others.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.api.tao.bean.GoodsTagTwo;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentHomeFurnishingBinding;
import com.misavik.qz.ui.tao.adapter.GoodsListAdapter;
import com.misavik.qz.ui.tao.adapter.GoodsTagTwoAdapter;
import com.misavik.qz.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFurnishingDelegate extends NoTitleBarDelegate {

    public FragmentHomeFurnishingBinding binding;
    public GoodsListAdapter mGoodsListAdapter;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Set by the caller before bindInfo: 1 means refresh, so data is replaced, and higher values
     * append the next page.
     */
    public int currentPage = 1;
    public GoodsTagTwoAdapter mGoodsTagTwoAdapter;

    SpaceItemDecoration mSpaceItemDecoration;
    GridLayoutManager gridLayoutManager;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_home_furnishing;
    }

    @Override
    protected void initViewBinding() {
        binding = FragmentHomeFurnishingBinding.bind(getContentView());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The complex filter starts selected and bold.
        binding.layoutTbFilter.tvFilterComplex.setSelected(true);
        binding.layoutTbFilter.tvFilterComplex.getPaint().setFakeBoldText(true);

        bindRecycleViewOfList();

        bindRcyOfGoodsTagTwo();

    }

    @Override
    protected View getLoadView() {
        return binding.rv;
    }

    private void bindRecycleViewOfList() {
        // Guard so a repeated initWidget does not replace an adapter that already holds data.
        if (mGoodsListAdapter != null) {
            return;
        }
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);

        // GAP_HANDLING_NONE stops items from being moved between columns to fill gaps after
        // layout.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rv.setLayoutManager(layoutManager);
        mGoodsListAdapter = new GoodsListAdapter(getActivity(), new ArrayList<>(), new MultiTypeSupport<GoodsList>() {
            @Override
            public int getItemViewType(GoodsList data, int position) {
                // The span count is fixed at 2 above, so every item gets type 1 and the grid
                // layout; type 2 and the list layout would apply only if the span count were
                // changed.
                return layoutManager.getSpanCount() == 2 ? 1 : 2;
            }

            @Override
            public int getLayoutId(int viewType) {
                //通过 viewType 动态指定Item的布局文件
                switch (viewType) {
                    case 2:
                        return R.layout.item_goods_list;
                    case 1:
                    default:
                        return R.layout.item_goods_list_grid;
                }
            }
        });
        binding.rv.setAdapter(mGoodsListAdapter);
    }

    private void bindRcyOfGoodsTagTwo() {
        if (mGoodsTagTwoAdapter != null) {
            return;
        }
        mGoodsTagTwoAdapter = new GoodsTagTwoAdapter(getActivity(), R.layout.item_goods_tag_two);
        // Starts at 4 columns; bindGoodsTagTwo resets the span count on each call.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);

        binding.rcyType.setLayoutManager(gridLayoutManager);


        binding.rcyType.setAdapter(mGoodsTagTwoAdapter);

    }


    public void bindGoodsTagTwo(List<GoodsTagTwo> datas) {
        // Fewer than 4 tags hides the tag grid entirely.
        if (datas == null || datas.size() == 0 || datas.size() < 4) {
            binding.rcyType.setVisibility(View.GONE);
            return;
        }
        binding.rcyType.setVisibility(View.VISIBLE);
        // The counts always fill whole rows: 4 tags make 4 columns; 5–7 make 5 columns with the
        // first 5; 8–9 make 4 columns and two rows with the first 8; 10 or more make 5 columns
        // with the first 10.
        if (datas.size() == 4) {//一行4个
            gridLayoutManager.setSpanCount(4);
            mGoodsTagTwoAdapter.setDataSource(datas);

        } else if (datas.size() > 4 && datas.size() < 8) {
            gridLayoutManager.setSpanCount(5);

            mGoodsTagTwoAdapter.setDataSource(datas.subList(0, 5));
        } else if (datas.size() >= 8 && datas.size() < 10) {//(7,10)

            gridLayoutManager.setSpanCount(4);

            mGoodsTagTwoAdapter.setDataSource(datas.subList(0, 8));
        } else {//>=10
            gridLayoutManager.setSpanCount(5);

            mGoodsTagTwoAdapter.setDataSource(datas.subList(0, 10));
        }

        // Spacing is the width left after 15dp padding on each side and 55dp per item, divided by
        // span × (span − 1); e.g. 1080px wide at density 3 with 5 columns: (1080 − 90 − 825) / 20
        // = 8px after integer division.
        int itemDecorationWidth = (APKUtil.getScreenWidth(getActivity())
                - APKUtil.dip2px(getActivity(), 15) * 2
                - APKUtil.dip2px(getActivity(), 55) * gridLayoutManager.getSpanCount())
                / (gridLayoutManager.getSpanCount() * (gridLayoutManager.getSpanCount() - 1));

        // Each call adds exactly one decoration after this loop, so at most one exists here and
        // removing it stops spacing from stacking across calls.
        for (int i = 0; i < binding.rcyType.getItemDecorationCount(); i++) {
            binding.rcyType.removeItemDecoration(binding.rcyType.getItemDecorationAt(i));
        }
        // The decoration takes the computed width and the final span count, so it matches the
        // branch chosen above.
        mSpaceItemDecoration = new SpaceItemDecoration(itemDecorationWidth, gridLayoutManager.getSpanCount());
        binding.rcyType.addItemDecoration(mSpaceItemDecoration);

        // Refreshes after both the data and the decoration have changed.
        mGoodsTagTwoAdapter.notifyDataSetChanged();
    }

    public void bindInfo(PageResult<GoodsList> data, boolean isListPage) {
        // Only a non-empty page of results takes this branch.
        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
            List<GoodsList> list = data.getResult();
            // Replaces the list when it is empty or this is the first page; otherwise the new page
            // is appended.
            if (mGoodsListAdapter.getDataSource().size() == 0 || currentPage == 1) {
                mGoodsListAdapter.setDataSource(list);

            } else {

                mGoodsListAdapter.appendData(list);
            }
            mGoodsListAdapter.notifyDataSetChanged();
            if (currentPage == 1 && (list == null || list.size() == 0)) {
                //没有更多数据

                showLoadEmpty(!isListPage ? null : "没有找到相关内容");
                binding.refreshLayout.finishRefresh();
            } else if (currentPage == 1) {
                //刷新的
                binding.refreshLayout.finishRefresh();
                // On the first page, fewer than 10 items counts as the last page: e.g. 7 items
                // sets no-more-data, while 10 or more keep load-more open.
                binding.refreshLayout.setEnableLoadMore(true);
                if (list.size() < 10) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                //加载更多的
                if (list.size() < 10) {
                    // Later pages use the same threshold of 10 to end or continue loading.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();

                }
            }
        } else {
            // An empty or missing result on the first page, or with an empty list, ends the
            // refresh and shows the empty state, with a message only when isListPage; otherwise it
            // marks no more data. Load-more is then disabled in either case.
            if (mGoodsListAdapter.getDataSource().size() == 0 || currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                showLoadEmpty(!isListPage ? null : "没有找到相关内容");
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 价格排序
     */
    public void setFilterPriceArrow(boolean selected) {
        // Price selection and bold text follow the flag.
        binding.layoutTbFilter.tvFilterPrice.setSelected(selected);
        binding.layoutTbFilter.tvFilterPrice.getPaint().setFakeBoldText(selected);

        if (selected) {
            // Each selected call flips the arrows: down becomes up, up becomes down, and neither
            // becomes up, so the first selection shows the up arrow.
            if (binding.layoutTbFilter.ivFilterPriceDown.isSelected()) {
                binding.layoutTbFilter.ivFilterPriceDown.setSelected(false);
                binding.layoutTbFilter.ivFilterPriceUp.setSelected(true);
            } else if (binding.layoutTbFilter.ivFilterPriceUp.isSelected()) {
                binding.layoutTbFilter.ivFilterPriceDown.setSelected(true);
                binding.layoutTbFilter.ivFilterPriceUp.setSelected(false);
            } else {
                binding.layoutTbFilter.ivFilterPriceDown.setSelected(false);
                binding.layoutTbFilter.ivFilterPriceUp.setSelected(true);
            }
            // Passing isShow false deselects complex and resets its text and icon without calling
            // back here, so these calls do not loop.
            setFilterComplexArrow(true, false, false);
            setFilterSalesArrow(false);
        } else {
            binding.layoutTbFilter.ivFilterPriceDown.setSelected(false);
            binding.layoutTbFilter.ivFilterPriceUp.setSelected(false);
        }
    }

    /**
     * 销量
     */
    public void setFilterSalesArrow(boolean selected) {
        // Sales selection and bold text follow the flag.
        binding.layoutTbFilter.tvFilterSales.setSelected(selected);
        binding.layoutTbFilter.tvFilterSales.getPaint().setFakeBoldText(selected);
        if (selected) {
            // Same flip as the price arrows: down to up, up to down, neither to up.
            if (binding.layoutTbFilter.ivFilterSalesDown.isSelected()) {
                binding.layoutTbFilter.ivFilterSalesDown.setSelected(false);
                binding.layoutTbFilter.ivFilterSalesUp.setSelected(true);
            } else if (binding.layoutTbFilter.ivFilterSalesUp.isSelected()) {
                binding.layoutTbFilter.ivFilterSalesDown.setSelected(true);
                binding.layoutTbFilter.ivFilterSalesUp.setSelected(false);
            } else {
                binding.layoutTbFilter.ivFilterSalesDown.setSelected(false);
                binding.layoutTbFilter.ivFilterSalesUp.setSelected(true);
            }
            // Clears complex and price; both calls pass false, so neither calls back into this
            // method.
            setFilterComplexArrow(true, false, false);
            setFilterPriceArrow(false);
        } else {
            binding.layoutTbFilter.ivFilterSalesDown.setSelected(false);
            binding.layoutTbFilter.ivFilterSalesUp.setSelected(false);
        }
    }

    /**
     * 综合筛选
     * 设置综合筛选配置
     *
     * @param isSetTitle 是否在文字上显示箭头图标
     * @param img        是否为向上箭头
     * @param isShow     是否选中
     */
    public void setFilterComplexArrow(boolean isSetTitle, boolean img, boolean isShow) {
        binding.layoutTbFilter.tvFilterComplex.getPaint().setFakeBoldText(isShow);
        // Selecting complex clears price and sales; those calls pass false and do not return here.
        if (isShow) {
            binding.layoutTbFilter.tvFilterComplex.setSelected(true);
            setFilterPriceArrow(false);
            setFilterSalesArrow(false);
            // With isSetTitle false, the arrow is shown in the separate llComplex, and img picks
            // up or down; otherwise the selected arrow is drawn on the text and llComplex is
            // hidden.
            if (!isSetTitle) {
                binding.layoutTbFilter.tvFilterComplex.setDrawable(null);
                binding.layoutTbFilter.tvFilterComplex.setCompoundDrawablePadding(0);
                binding.layoutTbFilter.llComplex.setVisibility(View.VISIBLE);
                binding.layoutTbFilter.ivFilterComplexDown.setSelected(!img);
                binding.layoutTbFilter.ivFilterComplexUp.setSelected(img);

            } else {
                binding.layoutTbFilter.tvFilterComplex.setDrawable(CommonUtil.getDrawable(img ? R.drawable.icon_filter_up_selected : R.drawable.icon_filter_down_selected));
                binding.layoutTbFilter.tvFilterComplex.setCompoundDrawablePadding(APKUtil.dip2px(getActivity(), 5));
                binding.layoutTbFilter.llComplex.setVisibility(View.GONE);
            }
        } else {
            // When deselected, the default title comes back with a normal arrow, and img picks
            // whether it points up or down.
            binding.layoutTbFilter.tvFilterComplex.setText(getString(R.string.tao_filter_complex));
            binding.layoutTbFilter.tvFilterComplex.setSelected(false);
            binding.layoutTbFilter.tvFilterComplex.setCompoundDrawablePadding(APKUtil.dip2px(getActivity(), 5));
            binding.layoutTbFilter.tvFilterComplex.setDrawable(img ? R.drawable.icon_filter_up_normal : R.drawable.icon_filter_down_normal, getActivity());
            binding.layoutTbFilter.llComplex.setVisibility(View.GONE);
        }
    }

    /**
     * 综合筛选
     * 设置综合筛选的标题
     *
     * @param title 标题
     */
    public void setFilterComplexArrow(String title) {
        // Changes only the text; selection, icons and llComplex keep their state.
        binding.layoutTbFilter.tvFilterComplex.setText(title);
    }


}
