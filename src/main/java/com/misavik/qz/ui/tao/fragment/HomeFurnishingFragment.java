/*
 * Paged goods list filtered by optional first- and second-level category ids or a search keyword,
 * all read from the arguments. onCreate wires the listeners, then requests the second-level tag
 * row and page 1. Every request goes through TaoLogic, and its answer returns to onSuccess or
 * onFailure keyed by a request id. The click handlers and these callbacks share three pieces of
 * state: the sort code in filter, the page number held by the delegate, and clickPosition. A sort
 * change always reloads from page 1, and tapping a goods item can send an icon-click request that
 * updates only that row.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.api.tao.bean.GoodsTagTwo;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.decoration.widget.SingleDropDownPop;
import com.misavik.qz.ui.tao.activity.TagListActivity;
import com.misavik.qz.ui.tao.view.HomeFurnishingDelegate;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class HomeFurnishingFragment extends BaseFragment<HomeFurnishingDelegate> {

    private static final String CATEGORY_ONE_ID = "tagOneId";
    private static final String CATEGORY_TWO_ID = "tagtwoeId"; //分类二级ID
    private static final String KEYWORDS = "keyWords";         //搜索关键字
    private static final String SHOW_CATEGORY_TWO = "showCategoryTwo"; //是否显示分类二级标签

    TaoLogic logic;

    String categoryOneId;
    String categoryTwoId;
    int filter = 1; //排序方式，1综合排序 2优惠券面额从高到低 3优惠券面额从低到高 4/5销量 6/7价格
    String mComplexName;
    String mComplexId;
    SingleDropDownPop singleDropDownPop;   //综合排序
    List<DropDownType> singleDownTypeList; //综合排序

    /**
     * Category-only variant: no keyword, and the second-level tag row is hidden.
     */
    public static HomeFurnishingFragment newInstance(String tagOneId, String tagTwoId) {
        return newInstance(tagOneId, tagTwoId, null, false);
    }

    /**
     * Keyword-only variant: both category ids are null, and the tag row is hidden.
     */
    public static HomeFurnishingFragment newInstance(String keyWords) {
        return newInstance(null, null, keyWords, false);
    }

    /**
     * All four values go into the arguments. onCreate copies out the two ids, but doQuery and
     * doQueryTypeSecond read the keyword and the tag-row flag from the arguments on every call.
     */
    public static HomeFurnishingFragment newInstance(String tagOneId, String tagTwoId, String keyWords, boolean showCategoryTwo) {
        HomeFurnishingFragment fragment = new HomeFurnishingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ONE_ID, tagOneId);
        bundle.putString(CATEGORY_TWO_ID, tagTwoId);
        bundle.putString(KEYWORDS, keyWords);
        bundle.putBoolean(SHOW_CATEGORY_TWO, showCategoryTwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<HomeFurnishingDelegate> getDelegateClass() {
        return HomeFurnishingDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroyView, so the two calls sit in different
        // lifecycle methods and must stay paired.
        EventUtils.register(this);
        logic = this.findLogic(new TaoLogic(this));
        categoryOneId = getArguments().getString(CATEGORY_ONE_ID);
        categoryTwoId = getArguments().getString(CATEGORY_TWO_ID);

        bindListener();
        // Shows the full-screen loading state, which the goods-list answer in onSuccess hides. The
        // tag row and page 1 are then requested.
        viewDelegate.showLoadView();
        doQueryTypeSecond();
        refresh();
    }

    private void bindListener() {
        // Pull-to-refresh reloads both the tag row and page 1 under the current sort.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(v -> {
            doQueryTypeSecond();
            refresh();
        });

        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(v -> {
            // The page number is incremented before the query and stepped back if the load-more
            // fails.
            viewDelegate.currentPage++;
            doQuery(viewDelegate.currentPage);
        });

        viewDelegate.binding.rcyType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View itemView, int position) {
                // Opens the tag list screen for the tapped second-level tag and passes along the
                // current first-level id.
                TagListActivity.actionStart(getActivity(), categoryOneId, viewDelegate.mGoodsTagTwoAdapter.getDataSource().get(position).getId(), viewDelegate.mGoodsTagTwoAdapter.getDataSource().get(position).getName());
            }
        });

        // Only the complex and coupon sorts (codes 1 to 3) go into the popup; sales and price have
        // their own tabs.
        singleDownTypeList = new ArrayList<>();
        singleDownTypeList.add(new DropDownType("1","综合排序"));
        singleDownTypeList.add(new DropDownType("2","优惠券面额从高到低"));
        singleDownTypeList.add(new DropDownType("3","优惠券面额从低到高"));
        // The popup is created only once per fragment instance; if this runs again, the existing
        // one is kept.
        if (singleDropDownPop == null){
            singleDropDownPop = new SingleDropDownPop(getActivity(), new SingleDropDownPop.ItemClickCallBack() {
                @Override
                public void click(String complexId, String name) {
                    mComplexId = complexId;
                    // Turns load-more back on before the list reloads under the new sort.
                    viewDelegate.binding.refreshLayout.setEnableLoadMore(true);
                    // An id outside 1 to 3 matches no case. In that case filter and the label keep
                    // their old values, but the list still reloads.
                    switch (mComplexId){
                        case "1":
                            mComplexName = getString(R.string.tao_filter_complex);
                            filter = 1;
                            viewDelegate.setFilterComplexArrow(true,true,true);
                            break;
                        case "2":
                            mComplexName = getString(R.string.tao_filter_voucher_price);
                            filter = 2;
                            viewDelegate.setFilterComplexArrow(false,false, true);
                            break;
                        case "3":
                            mComplexName = getString(R.string.tao_filter_voucher_price);
                            filter = 3;
                            viewDelegate.setFilterComplexArrow(false,true,true);
                            break;
                    }

                    doFilter();
                    viewDelegate.setFilterComplexArrow(mComplexName);
                }
                @Override
                public void dismiss() {
                    if (filter == 1){
                        viewDelegate.binding.layoutTbFilter.tvFilterComplex.setSelected(true);
                        viewDelegate.binding.layoutTbFilter.tvFilterComplex.getPaint().setFakeBoldText(true);
                        viewDelegate.binding.layoutTbFilter.tvFilterComplex.setDrawable(CommonUtil.getDrawable(R.drawable.icon_filter_down_selected));
                    }
                }
            });
            singleDropDownPop.setData(singleDownTypeList);
        }

        viewDelegate.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_filter_list:
                    // Switches between a two-column grid and a one-column list, and marks the tab
                    // selected in one-column mode. Only the layout changes; nothing is reloaded.
                    if (viewDelegate.layoutManager.getSpanCount() == 2) {
                        viewDelegate.layoutManager.setSpanCount(1);
                        viewDelegate.binding.layoutTbFilter.tvFilterList.setSelected(true);
                    } else {
                        viewDelegate.layoutManager.setSpanCount(2);
                        viewDelegate.binding.layoutTbFilter.tvFilterList.setSelected(false);
                    }
                    break;
                case R.id.ll_filter_price:
                    // An empty label marks the popup sorts as inactive. The popup is also closed
                    // and its selection cleared.
                    mComplexName = "";
                    if (singleDropDownPop != null){
                        singleDropDownPop.dismiss();
                        singleDropDownPop.clearSelectId();
                    }
                    viewDelegate.setFilterPriceArrow(true);
                    // Tapping price again flips between 6 and 7; coming from any other sort it
                    // starts at 6. For example, 2 becomes 6, then 7, then 6.
                    if (filter == 6){
                        filter = 7;
                    }else if (filter == 7){
                        filter = 6;
                    }else {
                        filter = 6;
                    }
                    doFilter();
                    break;
                case R.id.ll_filter_sales:
                    mComplexName = "";
                    if (singleDropDownPop != null){
                        singleDropDownPop.dismiss();
                        singleDropDownPop.clearSelectId();
                    }
                    viewDelegate.setFilterSalesArrow(true);
                    // Same toggle for sales: 4 and 5 alternate, and any other sort starts at 4.
                    if (filter == 4){
                        filter = 5;
                    }else if (filter == 5){
                        filter = 4;
                    }else {
                        filter = 4;
                    }
                    doFilter();
                    break;
                case R.id.ll_filter_complex:
                    // The popup is not opened while a refresh or a load-more is in flight.
                    if (viewDelegate.binding.refreshLayout.getState() == RefreshState.Loading 
                            || viewDelegate.binding.refreshLayout.getState() == RefreshState.Refreshing) return;
                    // Unless the label is the coupon one (so the complex sort is active, or price
                    // or sales has emptied the label), the arrow is reset before the popup opens.
                    if (!getString(R.string.tao_filter_voucher_price).equals(mComplexName)){
                            viewDelegate.setFilterComplexArrow(false,true,false);
                    }
                    if (singleDropDownPop != null){
                        singleDropDownPop.showPopupWindow(v);
                    }
                    break;
            }
        }, R.id.ll_filter_complex,R.id.ll_filter_price, R.id.ll_filter_sales, R.id.tv_filter_list);


        viewDelegate.mGoodsListAdapter.setOnItemClickListener((position, bean) -> {
            // When not logged in, opens the login dialog and sends nothing.
            if (!Utils.checkLogin()){
                OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                return;
            }
            //点击王牌解说
            if (!bean.getIs_click_icon()){
                // Remembers the row so that onSuccess knows which item to update. Items already
                // marked clicked send no request.
                clickPosition = position;
                doClickDiscount(bean.getId());
            }
        });
    }

    public void refresh() {
        // Starts paging again at 1 with the current sort and keyword. Pull-to-refresh, every sort
        // change and the error-view retry all come through here.
        viewDelegate.currentPage = 1;
        doQuery(viewDelegate.currentPage);
    }

    private void doFilter(){
        // The goods-list branch of either callback hides this progress overlay.
        viewDelegate.showProgress("", true);
        refresh();
    }

    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled){
        // One flag drives nested scrolling and both focus settings of the list.
        viewDelegate.binding.rv.setNestedScrollingEnabled(nestedScrollingEnabled);
        viewDelegate.binding.rv.setFocusable(nestedScrollingEnabled);
        viewDelegate.binding.rv.setFocusableInTouchMode(nestedScrollingEnabled);
    }

    /**
     * Index into the adapter's data. It is set before the icon-click request is sent and read back
     * when the answer arrives.
     */
    int clickPosition;
    //点击图标
    private void doClickDiscount(String id){
        viewDelegate.showProgress("", true);
        logic.getKingSolverClickIcon(id);
    }

    private void doQuery(int currentPage) {
        // The keyword comes from the arguments on every call; it is null when the fragment was
        // built from category ids only.
        logic.getTaoGoodList(currentPage, categoryOneId, categoryTwoId, filter, getArguments().getString(KEYWORDS));

    }

    private void doQueryTypeSecond() {
        // When the flag is false or absent, the tag row is bound with null and no request is sent.
        if (!getArguments().getBoolean(SHOW_CATEGORY_TWO, false)) {
            viewDelegate.bindGoodsTagTwo(null);
        } else {
            logic.getGoodGoodsTagTwo(categoryOneId);
        }
    }

    @Override
    protected void onSuccess(int requestId, Object data, String message) {
        super.onSuccess(requestId, data, message);
        //点击图标
        if (requestId == R.id.tao_click_icon){
            viewDelegate.hideProgress();
            // Marks the remembered item as clicked, adds 1 to its count with BigDecimalUtil (for
            // example 12 becomes 13), then redraws only that row.
            viewDelegate.mGoodsListAdapter.getDataSource().get(clickPosition).setIs_click_icon(1);
            //讲解图标点击数+1
            viewDelegate.mGoodsListAdapter.getDataSource().get(clickPosition).setDiscount_num(BigDecimalUtil.add(viewDelegate.mGoodsListAdapter.getDataSource().get(clickPosition).getDiscount_num(), "1"));
            viewDelegate.mGoodsListAdapter.notifyItemChanged(clickPosition);
        }else if (requestId == R.id.tao_goods_list) {
            viewDelegate.hideLoadView();
            viewDelegate.hideProgress();

            PageResult<GoodsList> pageResult = (PageResult<GoodsList>) data;
            // The second argument tells the delegate whether a non-empty keyword was passed, which
            // separates search results from category lists.
            viewDelegate.bindInfo(pageResult, !TextUtils.isEmpty(getArguments().getString(KEYWORDS)));
        } else if (requestId == R.id.tao_goods_type_second) {
            List<GoodsTagTwo> list = (List<GoodsTagTwo>) data;
            viewDelegate.bindGoodsTagTwo(list);
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String againCode, String message) {
        super.onFailure(requestId, data, againCode, message);
        if (requestId == R.id.tao_goods_list) {
            // Both finish calls run because the failed request may have come from either a pull or
            // a load-more.
            viewDelegate.binding.refreshLayout.finishRefresh();
            viewDelegate.binding.refreshLayout.finishLoadMore();
            // Steps the page back so the next load-more repeats the failed page; page 1 never goes
            // lower. The retry action on the error view reloads from page 1.
            if (viewDelegate.currentPage > 1) {
                viewDelegate.currentPage--;
            }
            viewDelegate.hideProgress();
            viewDelegate.showLoadError(message, v -> refresh());
        }else if (requestId == R.id.tao_click_icon){
            // The icon-click failure only clears the overlay and shows the message; the item keeps
            // its unclicked state.
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }
}
