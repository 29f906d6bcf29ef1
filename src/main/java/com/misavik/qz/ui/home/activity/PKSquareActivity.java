/*
 * Lists PK entries with paging and support votes. firstLoad shows the loading view and calls
 * pkSquare for the first screen, while pull-to-refresh and load-more call pkSquareList by page
 * number. Responses arrive in onSuccess or onFailure, keyed by request id, and update pageInfo and
 * currentPage. isEnableClick allows only one pkSupport request at a time. currentPosition and
 * upType remember the tapped row and side. The support response, a PKSupportDTO event and a
 * comment-publish message then update that row.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.PKSquare;
import com.misavik.qz.api.circle.bean.PKSquareRes;
import com.misavik.qz.api.circle.param.PKSupportParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.circle.dto.PKSupportDTO;
import com.misavik.qz.ui.home.adapter.PKSquareAdapter;
import com.misavik.qz.ui.home.view.PKSquareDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = PKSquareActivity.PATH)
public class PKSquareActivity extends BaseActivity<PKSquareDelegate> {
    static final String PATH = "/qz/PKSquareActivity";

    public static void gotoPKSquareActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<PKSquareDelegate> getDelegateClass() {
        return PKSquareDelegate.class;
    }

    CircleLogic circleLogic;

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        circleLogic = findLogic(new CircleLogic(this));
        EventUtils.register(this);
        // Pull-to-refresh requests page 1 of the list, unlike firstLoad, which calls pkSquare.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(layout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // pageInfo is set by a square or list response; until then there is nothing more to
            // load.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                layout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        viewDelegate.adapter.setItemClickListener(new PKSquareAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Remembered so that a PKSupportDTO event or a comment-publish message updates
                // this row after the detail screen.
                currentPosition = position;
                Bundle bundle = new Bundle();
                bundle.putString("detail_id", viewDelegate.adapter.getItem(position).getId());
                IntentUtil.startActivity(PKSquareActivity.this, PKSquareDetailActivity.class, bundle);

            }

            @Override
            public void childClick(int position, int clickId) {
                if (Utils.checkLogin()) {
                    // Blocks further votes until the pending pkSupport request succeeds or fails,
                    // since both handlers reset the flag; without login the flag is left
                    // untouched.
                    if (!isEnableClick) {
                        return;
                    }
                    isEnableClick = false;
                    currentPosition = position;
                    upType = clickId;
                    int type = 2;
                    // A negative type is sent when the tapped side already matches up_production.
                    // For example, with up_production 1, clickId 1 sends -1 and clickId 2 sends 2.
                    if (clickId == 1) {
                        type = viewDelegate.adapter.getItem(position).getUp_production() == 1 ? -1 : 1;
                    } else {
                        type = viewDelegate.adapter.getItem(position).getUp_production() == 2 ? -2 : 2;
                    }
                    circleLogic.pkSupport(new PKSupportParam(viewDelegate.adapter.getItem(position).getId(), type));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(PKSquareActivity.this);
                }

            }
        });
        firstLoad();
    }


    public void firstLoad() {
        viewDelegate.showLoadView();
        circleLogic.pkSquare();
    }

    /**
     * Page numbers start at 1.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;
    boolean isEnableClick = true;

    /**
     * The parameter shadows the field; currentPage changes only from responses.
     */
    private void doQuery(int currentPage) {
        circleLogic.pkSquareList(currentPage);

    }

    int currentPosition;
    int upType;

    @Override
    protected void onSuccess(int requestId, Object object, String status) {
        super.onSuccess(requestId, object, status);
        switch (requestId) {
            case R.id.circle_pkSquare:
                viewDelegate.hideLoadView();
                PKSquareRes pkSquareRes = (PKSquareRes) object;
                if (pkSquareRes.getData() != null) {
                    pageInfo = pkSquareRes.getData().getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindInfo(pkSquareRes);
                break;
            case R.id.circle_pkSquare_list:
                // List responses hide the loading view too, because the list failure retry calls
                // pkSquare, which does not show it.
                viewDelegate.hideLoadView();
                PageResult<PKSquare> pageResult = (PageResult<PKSquare>) object;
                // A null result keeps the old paging but is still handed to bindPKSquareInfo.
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindPKSquareInfo(pageResult);
                break;
            case R.id.circle_pk_support:
                // Votes are re-enabled before the row is redrawn with the chosen side.
                isEnableClick = true;
                viewDelegate.setSupport(currentPosition, upType);
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object object, String status, String message) {
        super.onFailure(requestId, object, status, message);
        switch (requestId) {
            case R.id.circle_pkSquare:
                viewDelegate.hideLoadView();
                // Both square and list failures retry with pkSquare, reloading the first screen
                // instead of the failed page.
                viewDelegate.showLoadError(message, v -> circleLogic.pkSquare());
                break;
            case R.id.circle_pkSquare_list:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(message, v -> circleLogic.pkSquare());
                break;
            case R.id.circle_pk_support:
                isEnableClick = true;
                viewDelegate.showToast(message);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pkSupport(PKSupportDTO pkSupportDTO) {
        // The event's side replaces the remembered one and is applied to currentPosition, the row
        // last opened or voted on.
        upType = pkSupportDTO.getUpType();
        viewDelegate.setSupport(currentPosition, upType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.comment_publish_refresh) {
            // After a comment is published, the delegate updates the comment count for
            // currentPosition.
            viewDelegate.setCommentCount(currentPosition);
        }
    }
}
