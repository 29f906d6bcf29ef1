/*
 * Shows a company's case list, identified by the "detail_id" extra, filtered by a style tag and an
 * area tag. onCreate first requests the tag types. When they arrive, onSuccess builds both chip
 * lists with an empty-id "全部" entry at index 0, binds them and loads page 1. A chip click sets
 * styleId or areaId and reloads page 1. List responses update mPageInfo and currentPage, which the
 * load-more listener reads to choose the next page.
 */
package com.misavik.qz.ui.decoration.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.decoration.DecorationCaseAreaBean;
import com.misavik.qz.bean.local.decoration.DecorationCaseStyleBean;
import com.misavik.qz.bean.request.decoration.DecorationCaseTypeBean;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.delegate.decoration.DecorationCaseDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多案例页面
 */
@Route(path = "/qz/DecorationCaseActivity")
public class DecorationCaseActivity extends BaseActivity<DecorationCaseDelegate> {

    static final String PATH = "/qz/DecorationCaseActivity";
    @Override
    protected Class<DecorationCaseDelegate> getDelegateClass() {
        return DecorationCaseDelegate.class;
    }

    public static void gotoDecorationCaseActivity(){
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }

    DecorationLogic logic;
    String id;
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    /**
     * An empty string means no filter, matching the empty ids of the "全部" chips.
     */
    String styleId = "",areaId = "";
    private PageInfo mPageInfo;
    List<DecorationCaseTypeBean.Fengge> styleList;
    List<DecorationCaseTypeBean.Mianji> areaList;
    List<DecorationCaseStyleBean> caseStyleBeans = new ArrayList<>();
    List<DecorationCaseAreaBean> caseAreaBeans = new ArrayList<>();
    /**
     * Name of the currently selected style chip. It is updated only by style clicks, never by area
     * clicks.
     */
    String stylestring = "不限";
    @Override
    protected void onCreate() {
        super.onCreate();

        logic = findLogic(new DecorationLogic(this));
        // getExtras() is called directly, so the activity must be started with extras that carry
        // "detail_id".
        id = getIntent().getExtras().getString("detail_id");

        viewDelegate.binding.refreshLayout.setOnRefreshListener(r ->doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            int totalPage = mPageInfo.getPages();
            // With pages=3, currentPage=3 stops loading, while currentPage=2 requests page 3.
            if (currentPage == totalPage) {
                refreshLayout.finishLoadMore();
            } else { doQuery(this.currentPage + 1); }
        });

        // The first list request waits for this type response; see the end of the
        // decoration_caseType_list branch.
        logic.getCaseStyleType(id);

        viewDelegate.caseStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Works on the adapter's own data list, which shadows the field of the same name
            // inside this lambda.
            List<DecorationCaseStyleBean> caseStyleBeans = (List<DecorationCaseStyleBean>) adapter.getData();
            for(int i=0;i<caseStyleBeans.size();i++){
                if(i == position){
                    // Tapping the chip that is already selected changes nothing and sends no
                    // query. For example, tapping position 2 while 0 is selected selects 2, sets
                    // styleId, queries page 1 and deselects 0.
                    if(!caseStyleBeans.get(i).isSelected()){
                        caseStyleBeans.get(i).setSelected(true);
                        styleId =  caseStyleBeans.get(i).getTagId();
                        stylestring =  caseStyleBeans.get(i).getName();
                        doQuery(FIRST_PAGE_INDEX);
                    }
                }else {
                    caseStyleBeans.get(i).setSelected(false);
                }
            }
            viewDelegate.caseStyleAdapter.notifyDataSetChanged();
        });
        viewDelegate.companyAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<DecorationCaseAreaBean> caseAreaBeans = (List<DecorationCaseAreaBean>) adapter.getData();
            for(int i=0;i<caseAreaBeans.size();i++){
                if(i == position){
                    if(!caseAreaBeans.get(i).isSelected()){
                        caseAreaBeans.get(i).setSelected(true);
                        // Unlike the style handler, the area handler keeps no name string.
                        areaId = caseAreaBeans.get(i).getTagId();
                        doQuery(FIRST_PAGE_INDEX);
                    }
                }else {
                    caseAreaBeans.get(i).setSelected(false);
                }
            }
            viewDelegate.companyAreaAdapter.notifyDataSetChanged();
        });
    }

    private void doQuery(int page) {
        logic.getCaseList(id, styleId, areaId, page);
    }

    @Override
    protected void onSuccess(int requestId, Object info, String message) {
        super.onSuccess(requestId, info, message);
        if (requestId == R.id.decoration_caseList) {
            PageResult pageResult = (PageResult) info;
            if (pageResult != null) {
                mPageInfo = pageResult.getPage();
                // A page number of 0 leaves currentPage unchanged.
                if (mPageInfo != null && mPageInfo.getPageNo() != 0) {
                    currentPage = mPageInfo.getPageNo();
                }
            }
            viewDelegate.bindData(pageResult);
        }else if(requestId == R.id.decoration_caseType_list){
            DecorationCaseTypeBean caseTypeData = (DecorationCaseTypeBean) info;
            styleList = caseTypeData.getFengge();
            // The index-0 "全部" entry has an empty id, so selecting it clears the style filter.
            styleList.add(0,new DecorationCaseTypeBean.Fengge("","全部"));
            for(int i=0;i<styleList.size();i++){
                DecorationCaseStyleBean caseStyleBean = new DecorationCaseStyleBean();
                caseStyleBean.setName(styleList.get(i).getName());
                caseStyleBean.setTagId(styleList.get(i).getId());
                // Only index 0 starts selected, so the UI matches the empty styleId and areaId.
                caseStyleBean.setSelected(i == 0);
                // Appends to the field list, which is not cleared first.
                caseStyleBeans.add(caseStyleBean);
            }
            areaList = caseTypeData.getMianji();
            areaList.add(0,new DecorationCaseTypeBean.Mianji("","全部"));
            for(int i=0;i<areaList.size();i++){
                DecorationCaseAreaBean caseAreaBean = new DecorationCaseAreaBean();
                caseAreaBean.setName(areaList.get(i).getName());
                caseAreaBean.setTagId(areaList.get(i).getId());
                caseAreaBean.setSelected(i == 0);
                caseAreaBeans.add(caseAreaBean);
            }
            // The area beans are passed first and the style beans second.
            viewDelegate.bindStyleData(caseAreaBeans,caseStyleBeans);
            // The first list load, made with both filters empty, once the chips are bound.
            doQuery(FIRST_PAGE_INDEX);
        }
    }

    @Override
    protected void onFailure(int requestId, Object info, String message, String errMsg) {
        super.onFailure(requestId, info, message, errMsg);
        if (requestId == R.id.decoration_caseList) {
            // The retry reloads page 1 with the current style and area filters.
            viewDelegate.showLoadError(view ->doQuery(FIRST_PAGE_INDEX));
        }else if (requestId == R.id.decoration_caseType_list) {
            // Logs the failure payload, then shows an error view whose retry calls getCaseType
            // with the same id.
            LogUtil.d(info);
            viewDelegate.showLoadError(view ->logic.getCaseType(id));
        }
    }
}
