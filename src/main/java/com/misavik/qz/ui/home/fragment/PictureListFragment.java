/*
 * Shows a picture list filtered by the selected tags, loaded in two stages. onCreate wires the
 * refresh, load-more, tag-click and item-click handlers, then requests the tag types. When the
 * types arrive, the first tag of each group is marked selected, the delegate binds the groups,
 * selectTag is built from the selection and page 1 of pictures is requested. The two tag adapters
 * show the same selection: a click in either one refreshes the other, rebuilds selectTag from
 * pictureTypeAdapter's data and reloads page 1. Picture responses update the paging fields that
 * load-more reads. The fragment is registered with EventUtils from onCreate until onDestroyView.
 */
package com.misavik.qz.ui.home.fragment;

import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.PictureType;
import com.misavik.qz.api.home.bean.PictureTypeList;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.activity.BeautifulPictureActivity;
import com.misavik.qz.ui.home.view.PictureListDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

public class PictureListFragment extends BaseFragment<PictureListDelegate> {
    HomeLogic logic;
    final int FIRST_PAGE_INDEX = 1; // 首页1开始
    int currentPage = FIRST_PAGE_INDEX; // 当前页码
    PageInfo pageInfo;
    int totalPage;

    /**
     * Tag ids built by the delegate's getTagId. They are sent with every list request and passed
     * on when a picture is opened.
     */
    String selectTag;

    @Override
    protected Class<PictureListDelegate> getDelegateClass() {
        return PictureListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        logic = findLogic(new HomeLogic(this));

        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });

        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When currentPage equals the total page count, load-more is closed without a request;
            // otherwise the next page is requested.
            if(pageInfo != null && currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else doQuery(currentPage + 1);
        });

        // Refreshes the other adapter so both show the new selection. The ids are always read from
        // pictureTypeAdapter's data.
        viewDelegate.pictureTypeAdapter.setChildItemClick(() -> {
            viewDelegate.pictureTypeAdapterSelect.notifyDataSetChanged();
            // 获取所选类型的id列表
            selectTag = viewDelegate.getTagId(viewDelegate.pictureTypeAdapter.getDataSource());
            doQuery(FIRST_PAGE_INDEX);
        });
        // A pick in this adapter also expands the app bar without animation, scrolls the list to
        // the top and resets the delegate's page counter before page 1 is reloaded.
        viewDelegate.pictureTypeAdapterSelect.setChildItemClick(() -> {
            viewDelegate.pictureTypeAdapter.notifyDataSetChanged();
            // 获取所选类型的id列表
            selectTag = viewDelegate.getTagId(viewDelegate.pictureTypeAdapter.getDataSource());
            viewDelegate.binding.appBar.setExpanded(true, false);
            //滚动到顶部
            viewDelegate.binding.rv.scrollToPosition(0);
            viewDelegate.setCurrentPage(FIRST_PAGE_INDEX);
            doQuery(FIRST_PAGE_INDEX);
        });

        viewDelegate.binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // position indexes the adapter's list of Picture. The tapped id is opened with the
                // fixed value 1, the current selectTag, an empty string and 0.
                BeautifulPictureActivity.gotoBeautifulPictureActivity(((List<Picture>) viewDelegate.adapter.getDataSource()).get(position).getId(), 1, selectTag, "", 0);
            }
        });

        pictureTypeList();
    }


    /**
     * The loader shown here stays up through the picture-list request that follows. It is hidden
     * when that list, an empty type result or a failure arrives.
     */
    private void pictureTypeList() {
        viewDelegate.showLoadView();
        logic.pictureTypeList();
    }

    private void doQuery(int index) {
        logic.pictureList(selectTag, index);
    }

    @Override
    protected void onSuccess(int reqId, Object data, String msg) {
        super.onSuccess(reqId, data, msg);
        switch (reqId) {
            case R.id.home_picture_list:
                viewDelegate.hideLoadView();
                PageResult<Picture> result = (PageResult<Picture>) data;

                if (result != null) {
                    pageInfo = result.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                        totalPage = pageInfo.getPages();
                    }
                }
                viewDelegate.bindInfo(result);
                break;
            case R.id.home_picture_type:
                List<PictureTypeList> typeList = (List<PictureTypeList>) data;
                // Each group is expected to hold at least one tag, because the loop reads get(0)
                // from each group.
                if (typeList != null && typeList.size() > 0) {

                    for (int i = 0; i < typeList.size(); i++) {
                        ((PictureType) typeList.get(i).getTag().get(0)).setSelected(true);
                    }

                    //设置美图类型并且查询标签切换后的列表
                    viewDelegate.bindPictureType(typeList);

                    // selectTag is built from the freshly marked groups before the first list
                    // query, so page 1 already uses the default tags.
                    selectTag = viewDelegate.getTagId(typeList);

                    doQuery(FIRST_PAGE_INDEX);
                } else {
                    // With no tag types, no picture query is made and the empty state is shown
                    // instead.
                    viewDelegate.hideLoadView();
                    viewDelegate.showLoadEmpty();
                }
                break;
        }
    }

    @Override
    protected void onFailure(int reqId, Object data, String errCode, String errMsg) {
        super.onFailure(reqId, data, errCode, errMsg);
        // The loader is hidden for any failure before the request id is checked.
        viewDelegate.hideLoadView();
        switch (reqId) {
            case R.id.home_picture_list:
                viewDelegate.showLoadError(errMsg, view -> doQuery(FIRST_PAGE_INDEX));
                break;
            case R.id.home_picture_type:
                // This retry calls the logic directly, so the loading view is not shown again.
                viewDelegate.showLoadError(errMsg,view -> logic.pictureTypeList());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }
}
