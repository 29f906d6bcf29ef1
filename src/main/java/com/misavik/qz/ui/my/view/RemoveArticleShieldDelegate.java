/*
 * Shows a paged list of shielded articles and lets the user lift a shield. Tapping a row requires
 * a login, stores the tapped item in articleShield and opens a RemoveShieldDialog with its detail
 * option. From the dialog the user can either open the article's detail screen or pass the item to
 * doCall. bindInfo merges each page of results into the adapter and drives the refresh and
 * load-more states, and notifyDelete drops the stored item from the list.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.ArticleShield;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentRemoveShieldBinding;
import com.misavik.qz.ui.home.activity.CaseDetailActivity;
import com.misavik.qz.ui.home.activity.ExperienceDetailActivity;
import com.misavik.qz.ui.my.adapter.RemoveArticleShieldAdapter;
import com.misavik.qz.ui.my.fragment.RemoveShieldDialog;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class RemoveArticleShieldDelegate extends NoTitleBarDelegate {
    public FragmentRemoveShieldBinding binding;
    RemoveArticleShieldAdapter adapter;
    /**
     * Item of the last tapped row; notifyDelete removes this exact object, so a new tap before
     * notifyDelete replaces the target.
     */
    ArticleShield articleShield;
    /**
     * Page number of the last page bound, starting at 1; bindInfo uses it to tell a first-page
     * load from a load-more.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_remove_shield;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = FragmentRemoveShieldBinding.bind(getContentView());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoveArticleShieldAdapter(getActivity(),R.layout.item_remove_article_shield);
        RecyclerViewDivider.with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(),1))
                .build()
                .addTo(binding.rv);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Without a login, only the login dialog opens; no item is stored and no shield
                // dialog is shown.
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    return;
                }
                // Kept in a field so the dialog callbacks and a later notifyDelete work on the
                // same item.
                articleShield = adapter.getDataSource().get(position);
                RemoveShieldDialog.newInstance(true, new RemoveShieldDialog.RemoveShieldCallBack() {
                    // Category 1 opens the case detail screen; any other category opens the
                    // experience detail screen, both with the tapped row's id.
                    @Override
                    public void detail() {
                        //查看详情
                        if (articleShield.getCategory() == 1) {
                            //案例
                            CaseDetailActivity.gotoCaseDetailActivity(adapter.getItem(position).getId(), 0);
                        } else {
                            //体验
                            ExperienceDetailActivity.gotoExperienceDetailActivity(adapter.getItem(position).getId(), 0);
                        }
                    }

                    // Only hands the stored item on; the list itself changes when notifyDelete is
                    // called.
                    @Override
                    public void removeShield() {
                        doCall(articleShield);
                    }
                }).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "shieldDialog");
            }
        });
    }

    /**
     * A null result, a null or empty item list or missing page info counts as no data. On page 1
     * the empty state shows and the refresh ends; on a later page the load-more ends. In either
     * case load-more is then switched off.
     */
    public void bindInfo(PageResult<ArticleShield> t) {
        if (t == null || adapter == null || t.getResult() == null || t.getResult().size() <= 0 || t.getPage() == null) {
            if (currentPage == 1) {
                showLoadEmpty();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            PageInfo pageInfo = t.getPage();
            if (pageInfo != null) {
                // The page number from the response replaces the local one, so a response with
                // pageNo 3 is appended and then checked as page 3.
                currentPage = pageInfo.getPageNo();
            }
            List<ArticleShield> list = t.getResult();
            if (currentPage == 1) {
                adapter.setDataSource(list);
            } else {
                adapter.appendData(list);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (list == null || list.size() == 0)) {
                showLoadEmpty();
                binding.refreshLayout.finishRefresh();
            } else {
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // With pageNo 1 of 1 the list is already complete, so load-more stays enabled
                    // but reports no more data; with 1 of 3 further pages can still load.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // Reaching the last page, for example 3 of 3, ends loading with the
                    // no-more-data state; any earlier page just ends the load.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        }
    }

    /**
     * Removes the stored item by equality from the adapter's list and shows the empty state once
     * no rows are left.
     */
    public void notifyDelete() {
        adapter.getDataSource().remove(articleShield);
        adapter.notifyDataSetChanged();
        if (adapter.getDataSource().size() <= 0) {
            showLoadEmpty();
        }
    }
}
