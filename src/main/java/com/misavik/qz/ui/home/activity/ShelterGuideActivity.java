/*
 * Loads and shows the shelter guide list. onCreate shows the loading view and requests the list
 * from HomeLogic. onSuccess hides the loading view and binds the ShelterGuideRes, or shows the
 * empty state when the result is null. onFailure hides the loading view and shows an error view
 * whose click sends the same request again.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ShelterGuideRes;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.ShelterGuideDelegate;

/**
 * 一键遮丑攻略
 */
@Route(path = ShelterGuideActivity.PATH)
public class ShelterGuideActivity extends BaseActivity<ShelterGuideDelegate> {
    static final String PATH = "/qz/ShelterGuideActivity";

    public static void gotoShelterGuideActivity() {
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }

    HomeLogic homeLogic;

    @Override
    protected Class<ShelterGuideDelegate> getDelegateClass() {
        return ShelterGuideDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        homeLogic = findLogic(new HomeLogic(this));

        viewDelegate.showLoadView();
        // The result comes back in onSuccess or onFailure under R.id.home_shelterGuide_list.
        homeLogic.shelterGuideList();
    }

    @Override
    protected void onSuccess(int wad, Object model, String msg) {
        super.onSuccess(wad, model, msg);
        switch (wad) {
            case R.id.home_shelterGuide_list:
                viewDelegate.hideLoadView();
                ShelterGuideRes res = (ShelterGuideRes) model;
                // A null result counts as empty data rather than as a failure.
                if(res!=null){
                    viewDelegate.bindInfo(res);
                }else{
                    viewDelegate.showLoadEmpty();
                }
                break;
        }
    }

    @Override
    protected void onFailure(int wad, Object model, String msg, String errorMsg) {
        super.onFailure(wad, model, msg, errorMsg);
        switch (wad) {
            case R.id.home_shelterGuide_list:
                viewDelegate.hideLoadView();
                // The retry sends the request again without showing the loading view again, and
                // its result reaches these same callbacks.
                viewDelegate.showLoadError(v -> homeLogic.shelterGuideList());
                break;
        }
    }

}
