/*
 * Shows one picture's details, fetched by the id passed in the "picture_id" extra, and lets the
 * user like, collect and share it or open related pictures. onCreate sends the details request
 * through HomeLogic, and every reply comes back through onSuccess or onFailure, keyed by request
 * id. The picture field holds the last loaded details; like, collect and share do nothing until
 * the first load succeeds. Tapping a related item opens another instance of this screen. Event
 * registration in onCreate is paired with unregistering in onDestroy, so onResponse can react to
 * auth_refresh.
 */
package com.misavik.qz.ui.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.PictureDetailsRes;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.home.view.PictureListDetailDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 图片详情页面
 */
public class PictureListDetailActivity extends BaseActivity<PictureListDetailDelegate> {
    HomeLogic logic;
    String pictureId;

    Picture picture;

    /**
     * The "picture_id" key must match the one read in onCreate; a mismatch leaves pictureId null.
     */
    public static void actionStart(Activity activity, String picture_id) {
        Bundle bundle = new Bundle();
        bundle.putString("picture_id", picture_id);
        IntentUtil.startActivity(activity, PictureListDetailActivity.class, bundle);
    }

    @Override
    protected Class<PictureListDetailDelegate> getDelegateClass() {
        return PictureListDetailDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registering lets onResponse receive posted messages such as auth_refresh until onDestroy
        // unregisters.
        EventUtils.register(this);
        logic = findLogic(new HomeLogic(this));
        pictureId = getIntent().getStringExtra("picture_id");
        initListener();
        // The loading view shown here is hidden in both the success and failure branches for
        // home_picture_detail.
        viewDelegate.showLoadView();
        firstLoad();
    }

    private void initListener() {
        viewDelegate.setOnClickListener(view -> {
            // When ClickChecker.check returns true the click is dropped and nothing below runs.
            if (ClickChecker.check(view))
                return;
            switch (view.getId()) {
                case R.id.iv_like:
                    // Like and collect need a logged-in user; otherwise the login screen opens and
                    // no request is sent.
                    if (Utils.checkLogin()) {
                        doLike();
                    } else {
                        Utils.goToLogin(this);
                    }
                    break;
                case R.id.iv_collect:
                    if (Utils.checkLogin()) {
                        doCollect();
                    } else {
                        Utils.goToLogin(this);
                    }
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_share:
                    // Sharing uses the loaded picture: its title plus "-QZ", a link built from
                    // BASE_H5_URL and the picture id, and the first image's URL as the thumbnail.
                    if (picture == null) return;
                    ShareManager.showShare(this, new ShareData(picture.getTitle() + "-QZ"
                            , "这张图片太好看啦，你一定要看看"
                            , Constant.BASE_H5_URL + "/share-pic?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + picture.getId()
                            , picture.getImgs().get(0).getImg_url()
                            , null), 123);
                    break;
                case R.id.cv_recommend_words:
                    PictureRecommendWordsActivity.actionStart(this, picture.getRecommend_id());
                    break;
            }
        }, R.id.iv_like, R.id.iv_collect, R.id.iv_back, R.id.iv_share, R.id.cv_recommend_words);
        // Pull-to-refresh reloads the same pictureId. finishRefresh is called in both the success
        // and failure branches.
        viewDelegate.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                firstLoad();
            }
        });
        viewDelegate.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Each tap starts a new detail activity on top of this one, so back returns to
                // this picture.
                actionStart(PictureListDetailActivity.this, viewDelegate.adapter.getItem(position).getId());
            }
        });
    }

    private void firstLoad() {
        logic.pictureDetails(pictureId);
    }

    private void doLike() {
        // No request is sent until details with a non-empty id have loaded.
        if (picture == null || TextUtils.isEmpty(picture.getId())) return;
        logic.pictureLike(viewDelegate.getLikeParam(picture));
    }

    private void doCollect() {
        if (picture == null || TextUtils.isEmpty(picture.getId())) return;
        logic.pictureCollect(viewDelegate.getCollectParam(picture));
    }

    @Override
    protected void onSuccess(int id, Object data, String msg) {
        super.onSuccess(id, data, msg);
        switch (id) {
            case R.id.picture_like:
                // The flag is flipped locally instead of refetching: if getIs_likes() was false it
                // stores 1, otherwise 2, and refreshLike redraws from that value.
                picture.setIs_likes(!picture.getIs_likes() ? 1 : 2);
                viewDelegate.refreshLike(picture);
                break;
            case R.id.picture_collect:
                picture.setIs_collect(!picture.getIs_collect() ? 1 : 2);
                viewDelegate.refreshCollect(picture);
                // After collecting, other screens registered with EventUtils are told to refresh
                // their collected lists.
                EventUtils.postMessage(R.id.picture_collect_refresh);
                break;
            case R.id.home_picture_detail:
                viewDelegate.hideLoadView();
                viewDelegate.refreshLayout.finishRefresh();
                PictureDetailsRes res = (PictureDetailsRes) data;
                // Each successful load, including pull-to-refresh and retry, replaces picture,
                // which like, collect and share read.
                picture = res.getPicture();
                viewDelegate.bindInfo(res);
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object data, String code, String msg) {
        super.onFailure(id, data, code, msg);
        switch (id) {
            case R.id.picture_like:
                viewDelegate.showToast(CommonUtil.getString(R.string.like_fail));
                break;
            case R.id.picture_collect:
                viewDelegate.showToast(CommonUtil.getString(R.string.collect_fail));
                break;
            case R.id.home_picture_detail:
                viewDelegate.hideLoadView();
                viewDelegate.refreshLayout.finishRefresh();
                // The error view's retry shows the loading view again and repeats the same details
                // request.
                viewDelegate.showLoadError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewDelegate.showLoadView();
                        firstLoad();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            // An auth_refresh message triggers a full reload, rebound through the
            // home_picture_detail success path.
            case R.id.auth_refresh:
                firstLoad();
                break;
        }
    }
}
