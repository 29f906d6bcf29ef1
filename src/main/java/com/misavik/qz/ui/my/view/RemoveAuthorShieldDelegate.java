/*
 * Shows a paged list of shielded authors and lets the user lift a shield. Tapping a row requires a
 * login, stores the AuthorShield and opens a RemoveShieldDialog whose remove action hands the item
 * to doCall. bindInfo merges each page of results and drives the refresh layout, and notifyDelete
 * drops the stored item from the list.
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
import com.misavik.qz.api.my.bean.AuthorShield;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentRemoveShieldBinding;
import com.misavik.qz.ui.my.adapter.RemoveAuthorShieldAdapter;
import com.misavik.qz.ui.my.fragment.RemoveShieldDialog;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class RemoveAuthorShieldDelegate extends NoTitleBarDelegate {
    public FragmentRemoveShieldBinding binding;
    RemoveAuthorShieldAdapter adapter;
    /**
     * Item of the last tapped row; notifyDelete removes this object, so it must still be the one
     * passed to doCall.
     */
    AuthorShield authorShield;
    /**
     * Last bound page number, starting at 1, used to choose between replacing and appending rows.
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
        adapter = new RemoveAuthorShieldAdapter(getActivity(), R.layout.item_remove_author_shield);
        RecyclerViewDivider.with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(), 1))
                .build()
                .addTo(binding.rv);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Without a login, only the login dialog opens and nothing is stored.
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    return;
                }
                authorShield = adapter.getDataSource().get(position);
                // Opened with false where the article list passes true, and its detail callback is
                // empty, so only removal has an effect here.
                RemoveShieldDialog.newInstance(false, new RemoveShieldDialog.RemoveShieldCallBack() {
                    @Override
                    public void detail() {
                    }

                    @Override
                    public void removeShield() {
                        doCall(authorShield);
                    }
                }).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "shieldDialog");
            }
        });
    }

    /**
     * Missing or empty data ends the refresh with the empty state on page 1, or ends the load-more
     * on later pages. Either way load-more is then disabled.
     */
    public void bindInfo(PageResult<AuthorShield> t) {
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
                // The response's page number replaces the local counter, so later checks compare
                // that page against the total.
                currentPage = pageInfo.getPageNo();
            }
            List<AuthorShield> list = t.getResult();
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
                    // On the first page, when the total page count is 1 the no-more-data state is
                    // set at once; otherwise load-more stays open.
                    if (currentPage == pageInfo.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // On a later page, reaching the total, for example page 2 of 2, ends with no
                    // more data; an earlier page just ends the load.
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
     * Removes the stored author by equality and shows the empty state when the list becomes empty.
     */
    public void notifyDelete() {
        adapter.getDataSource().remove(authorShield);
        adapter.notifyDataSetChanged();
        if (adapter.getDataSource().size() <= 0) {
            showLoadEmpty();
        }
    }
}
