/*
 * Paged list of owner comments for one record, with pull-to-refresh and load-more. onCreate reads
 * the id and type arguments, wires the refresh layout and loads page 1. Every request goes through
 * doQuery to DecorationLogic, and each reply arrives in onSuccess or onFailure under
 * decoration_ownerCommentList. pageInfo and currentPage are updated from each successful reply and
 * decide whether load-more fetches the next page or simply stops.
 */
package com.misavik.qz.ui.decoration.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.OwnerCommentDelegate;

public class OwnerCommentFragment extends BaseFragment<OwnerCommentDelegate> {

    DecorationLogic logic;
    String id;
    String type;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Page info from the latest successful reply; it is null until the first one arrives.
     */
    PageInfo pageInfo;
    /**
     * Page number of the latest reply, taken from pageInfo.getPageNo only when that value is
     * nonzero.
     */
    int currentPage = FIRST_PAGE_INDEX;

    public static OwnerCommentFragment newInstance(String id, String type) {
        OwnerCommentFragment oc = new OwnerCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detail_id", id);
        bundle.putString("type", type);
        oc.setArguments(bundle);
        return oc;
    }

    @Override
    protected Class<OwnerCommentDelegate> getDelegateClass() {
        return OwnerCommentDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        Bundle args = getArguments();
        id = args.getString("detail_id");
        type = args.getString("type");
        // A refresh always restarts from page 1 and does not show the loading view.
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));

        viewDelegate.refreshLayout.setOnLoadMoreListener(__ -> {
            // Before any reply has arrived there is no page count, so load-more just ends.
            if (pageInfo == null) {
                __.finishLoadMore();
                return;
            }
            // Example: with getPages() at 3, once page 3 has loaded currentPage is 3 and load-more
            // stops; after page 2 it requests page 3. The test is equality only.
            if (currentPage == pageInfo.getPages()) {
                __.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int page) {
        logic.getOwnerCommentList(id, type, page);
    }

    @Override
    protected void onSuccess(int id, Object result, String message) {
        super.onSuccess(id, result, message);
        switch (id) {
            case R.id.decoration_ownerCommentList:
                viewDelegate.hideLoadView();
                PageResult data = (PageResult) result;
                if (data != null) {
                    pageInfo = data.getPage();
                    if (pageInfo != null) {
                        // A page number of 0 leaves currentPage at its previous value.
                        if (pageInfo.getPageNo() != 0) {
                            currentPage =  pageInfo.getPageNo();
                        }
                    }
                }
                // bindInfo receives the result even when it is null.
                viewDelegate.bindInfo(data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object result, String code, String message) {
        super.onFailure(id, result, code, message);
        switch (id) {
            case R.id.decoration_ownerCommentList:
                viewDelegate.hideLoadView();
                // The retry action reloads from page 1, whichever page failed.
                viewDelegate.showLoadError(__->{
                    doQuery(FIRST_PAGE_INDEX);
                });
                break;
            default:
                break;
        }
    }
}
