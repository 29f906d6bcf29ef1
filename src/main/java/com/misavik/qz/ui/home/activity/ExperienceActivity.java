/*
 * Loads experience title data, faces and categories, through CircleLogic and binds it to the
 * delegate. onCreate shows the loading view and calls getArticleTitle. A null result or a failure
 * shows a retry that calls getArticleTitle again. The bottom section shows only when at least one
 * category arrives. The activity also registers with EventUtils for its lifetime, and an
 * experience_finish_refresh message in onResponse ends the delegate's refresh.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleTitleRes;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.home.view.ExperienceDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

/***
 * 体验标题Activity
 */
@Route(path = "/qz/ExperienceActivity")
public class ExperienceActivity extends BaseActivity<ExperienceDelegate> {
    static final String PATH = "/qz/ExperienceActivity";
    CircleLogic circleLogic;

    public static void gotoExperienceActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<ExperienceDelegate> getDelegateClass() {
        return ExperienceDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.showLoadView();
        getArticleTitle();
    }

    private void getArticleTitle() {
        // onCreate and both retry paths all go through this method, so every request uses the same
        // arguments.
        circleLogic.articleTitle(2, 4);
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        if (what == R.id.circle_article_title) {
            viewDelegate.hideLoadView();
            ArticleTitleRes articleTitleRes = (ArticleTitleRes) obj;
            // A null body is treated as an error and shows a retry, even though the request itself
            // succeeded.
            if (articleTitleRes == null) {
                viewDelegate.showLoadError((view) -> {
                    getArticleTitle();
                });
            } else {
                //添加筛选
                List<Face> faceList = articleTitleRes.getFaceList();
                // Faces are bound without a null check, so bindFace receives whatever the response
                // holds.
                viewDelegate.bindFace(faceList);
                List<Category> categoryList = articleTitleRes.getCategoryList();
                // Example: a null or empty list hides the bottom info, while a list of one
                // category shows it and binds that list.
                if (categoryList != null && categoryList.size() > 0) {
                    viewDelegate.isShowBottomInfo(true);
                    viewDelegate.showCategoryList(categoryList);
                } else {
                    viewDelegate.isShowBottomInfo(false);
                }
            }
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String errMsg) {
        super.onFailure(what, obj, msg, errMsg);
        // The load view is hidden for any failure id, before checking which request failed.
        viewDelegate.hideLoadView();
        if (what == R.id.circle_article_title) {
            viewDelegate.showLoadError((view) -> {
                getArticleTitle();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        if (message.what == R.id.experience_finish_refresh) {
            viewDelegate.finishRefresh();
        }
    }
}
