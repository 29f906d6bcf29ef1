/*
 * Paged list of knowledge messages tied to this device's Android id. Refresh and the error-retry
 * button reload page 1, and load-more requests currentPage + 1. onSuccess keeps pageInfo and
 * currentPage in step with the server's page data and hands the result to the delegate for
 * binding. Clicking an unread item reports it as read, and that response makes the delegate update
 * the clicked row; every click also opens the item's url through JCScheme.
 */
package com.misavik.qz.ui.message.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.message.MessageLogic;
import com.misavik.qz.ui.message.view.DecorationKnowledgeDelegate;
import com.misavik.qz.utils.DeviceIdUtil;
import com.misavik.qz.utils.EventUtils;

@Route(path = "/qz/DecorationKnowledgeActivity")
public class DecorationKnowledgeActivity extends BaseActivity<DecorationKnowledgeDelegate> {

    MessageLogic mMessageLogic;
    //首页下标
    final int FIRST_PAGE_INDEX = 1;
    //当前页编号
    int currentPage = FIRST_PAGE_INDEX;
    //分页数据
    PageInfo pageInfo;

    /**
     * Sent with every list and read request, so results and read state are per device.
     */
    private String deviceId;

    /**
     * -1 until an item is clicked. It is kept so the read_msg_knowledge success can tell the
     * delegate which row to update.
     */
    int clickPosition = -1;


    @Override
    protected Class<DecorationKnowledgeDelegate> getDelegateClass() {
        return DecorationKnowledgeDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        deviceId = DeviceIdUtil.getAndroidId(this);
        mMessageLogic = findLogic(new MessageLogic(this));


        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });


        //分页加载
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageInfo stays null until a list response carries page data, so load-more just stops
            // the spinner. For example, with getPages() = 3, currentPage 3 stops while currentPage
            // 2 queries page 3.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
            } else if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });


        viewDelegate.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                clickPosition = position;
                // Only unread items are reported as read, but the link below opens for every
                // click.
                if (!viewDelegate.mDecorationKnoledgeAdapter.getItem(position).getIs_read()) {
                    //已读消息 返回已读状态列表对应item position
                    mMessageLogic.readMsgKnowledge(viewDelegate.mDecorationKnoledgeAdapter.getItem(position).getId(), deviceId);
                }
                //跳转链接
                JCScheme.getInstance().handle(DecorationKnowledgeActivity.this, viewDelegate.mDecorationKnoledgeAdapter.getItem(position).getUrl());
            }
        });


        //首次加载
        firstLoad(FIRST_PAGE_INDEX);

    }


    /**
     * 首次加载增加load视图
     *
     * @param pageIndex
     */
    public void firstLoad(int pageIndex) {
        viewDelegate.showLoadView();
        doQuery(pageIndex);
    }


    private void doQuery(int pageIndex) {
        //查询装修知识接口
        mMessageLogic.knowledgeList(pageIndex, deviceId);
    }


    @Override
    protected void onSuccess(int what, Object result, String message) {
        super.onSuccess(what, result, message);
        if (what == R.id.knowledge_list) {
            viewDelegate.hideLoadView();
            PageResult pageResult = (PageResult) result;
            if (pageResult != null) {
                pageInfo = pageResult.getPage();
                // A pageNo of 0 is ignored, so currentPage keeps its previous value.
                if (pageInfo != null && pageInfo.getPageNo() != 0) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            //绑定数据
            viewDelegate.bindInfo(pageResult);
        } else if (what == R.id.read_msg_knowledge) {
            //更新系统消息的数量
            EventUtils.postMessage(R.id.event_refresh_system_msg);
            // Uses the position stored at click time, since the response itself is not used to
            // find the row.
            viewDelegate.initShow(clickPosition);
        }
    }

    @Override
    protected void onFailure(int what, Object result, String code, String message) {
        super.onFailure(what, result, code, message);
        if (what == R.id.knowledge_list) {
            // Only list failures are handled here. A failed read request leaves the row unchanged.
            viewDelegate.hideLoadView();
            //加载失败界面
            viewDelegate.showLoadError(v -> doQuery(FIRST_PAGE_INDEX));
        }
    }

}
