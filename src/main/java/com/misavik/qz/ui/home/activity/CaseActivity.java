/*
 * Loads the case screen's header data in one request. On create it shows the loading view and
 * calls CircleLogic.articleTitle with the fixed arguments 1 and 3. onSuccess passes the face list
 * to the delegate, and it shows the bottom section only when categories came back. A null response
 * or a failed request shows an error view whose retry sends the same call again. Separately, a
 * case_finish_refresh message arriving through onResponse ends the delegate's refresh state.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleTitleRes;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.home.view.CaseDelegate;

import java.util.List;

/**
 * 案例
 */
@Route(path = CaseActivity.PATH)
public class CaseActivity extends BaseActivity<CaseDelegate> {

    /**
     * Both the Route annotation and gotoCaseActivity use this path.
     */
    static final String PATH = "/qz/CaseActivity";

    CircleLogic circleLogic;

    /**
     * Opens this screen through the router without any extras.
     */
    public static void gotoCaseActivity() {
        ARouter.getInstance().build(CaseActivity.PATH).navigation();
    }

    @Override
    protected Class<CaseDelegate> getDelegateClass() {
        return CaseDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.showLoadView();
        getArticleTitle();

    }


    /**
     * The first load and every retry send the same fixed arguments.
     */
    private void getArticleTitle() {
        circleLogic.articleTitle(1, 3);
    }

    @Override
    protected void onSuccess(int requestId, Object response, String message) {
        super.onSuccess(requestId, response, message);
        if (requestId == R.id.circle_article_title) {
            viewDelegate.hideLoadView();
            ArticleTitleRes data = (ArticleTitleRes) response;
            if (data != null) {
                List<Face> listFace = data.getFaceList();
                viewDelegate.bindFace(listFace);

                List<Category> category = data.getCategoryList();
                // Bottom info is shown only when the category list is non-null and has at least
                // one entry; a null or empty list hides it.
                if (category != null && category.size() > 0) {
                    viewDelegate.isShowBottomInfo(true);
                    viewDelegate.showCategoryList(category);
                } else {
                    viewDelegate.isShowBottomInfo(false);
                }
            } else {
                viewDelegate.showLoadError((View v) -> {
                    getArticleTitle();
                });
            }
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String message) {
        super.onFailure(requestId, data, code, message);
        // The loading view is hidden for any failed request, before the request id is checked;
        // only the article-title failure shows the retry error view.
        viewDelegate.hideLoadView();
        if (requestId == R.id.circle_article_title) {
            viewDelegate.showLoadError((View v) -> {
                getArticleTitle();
            });
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Only this message id ends the refresh; every message is first passed to the base class.
        if (msg.what == R.id.case_finish_refresh) {
            viewDelegate.finishRefresh();
        }
    }
}
