/*
 * Edits the signed-in user's profile: location, sex, nickname, signature, shipping address, avatar
 * and home-page image. Location and sex edits go straight to AuthLogic.modifyUserInfo. Image edits
 * run as a chain of asynchronous steps: pick and crop a picture, request an upload token, have the
 * delegate zip the file, start an UploadTask, and when the upload_success message arrives send the
 * returned URL as the avatar or home-page field. avatarUrl and isUploadAvatarUrl carry the picked
 * file and the target field across these steps. A successful modify posts auth_refresh, and the
 * auth_refresh_personinfo message hides progress and rebinds the shown info.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Message;

import com.misavik.common.util.Callback;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.ModifyUserInfoParam;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.ui.my.view.PersonalInfoDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.PictureSelectUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.dialog.OptionsPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoActivity extends BaseActivity<PersonalInfoDelegate> {

    /**
     * Holds exactly one local path, the first picked image, for either avatar or home-page
     * uploads; it is read when the token arrives in onSuccess.
     */
    ArrayList<String> avatarUrl;
    AuthLogic authLogic;
    /**
     * True for the avatar and false for the home-page image. It is set when the picker opens and
     * read only when upload_success arrives, so it follows the picker opened most recently.
     */
    boolean isUploadAvatarUrl;

    @Override
    protected Class<PersonalInfoDelegate> getDelegateClass() {
        return PersonalInfoDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = findLogic(new AuthLogic(this));
        EventUtils.register(this);
        viewDelegate.binding.selectCityView.setOnSelectedCallBack(bean -> {
            viewDelegate.binding.selectCityView.setText(bean.getAreaName());
            // Only the location fields are filled; every other argument is an empty string. Unlike
            // the sex edit, no progress is shown here.
            authLogic.modifyUserInfo(new ModifyUserInfoParam("", "", bean.getProvinceId(), bean.getProvinceName(), bean.getCityId(), bean.getCityName(), bean.getAreaId(), bean.getAreaName(), "", "", "", ""));
        });
        viewDelegate.setOnClickListener(v -> {
            // A true result from ClickChecker.check drops the click.
            if (ClickChecker.check(v)) {
                return;
            }
            // Every listed view needs a login; without one only the dialog login opens and the
            // switch is skipped.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            switch (v.getId()) {
                case R.id.ll_location:
                    viewDelegate.binding.selectCityView.select();
                    break;
                case R.id.tv_nickName:
                    ModifyNickNameActivity.actionStart(this, true);
                    break;
                case R.id.tv_sex:
                    List<String> option1 = new ArrayList<>();
                    option1.add("男");
                    option1.add("女");
                    new OptionsPickerDialog<String>(PersonalInfoActivity.this, "", option1, (options1, option2, option3, options2) -> {
                        viewDelegate.showProgress("", true);
                        // options1 indexes option1. The chosen text is compared with the
                        // personal_info_male string: a match sends "1" and anything else sends
                        // "2". Progress shown above is hidden by the auth_refresh_personinfo
                        // message or by onFailure.
                        authLogic.modifyUserInfo(new ModifyUserInfoParam("", option1.get(options1).equals(CommonUtil.getString(R.string.personal_info_male)) ? "1" : "2", "", "", "", "", "", "", "", ""));
                    }).show();

                    break;
                case R.id.iv_avatar:
                    isUploadAvatarUrl = true;
                    PictureSelectUtils.getInstance().openPictureSelectWithCropCircle(PersonalInfoActivity.this, result -> {
                        avatarUrl = new ArrayList<>();
                        // Only the first picked result is used.
                        avatarUrl.add(PictureSelectUtils.getInstance().getResultPath(result.get(0)));
                        viewDelegate.showProgress(CommonUtil.getString(R.string.upload_ing), true);
                        // The token comes back to onSuccess under get_token, which continues the
                        // upload. Progress stays shown until a later message or failure hides it.
                        authLogic.getToken();
                    });
                    break;
                case R.id.tv_shipping_address:
                    IntentUtil.startActivity(getmContext(), AddressActivity.class);
                    break;
                case R.id.tv_signature:
                    ModifyNickNameActivity.actionStart(this, false);
                    break;
                case R.id.ll_home_page:
                    isUploadAvatarUrl = false;
                    PictureSelectUtils.getInstance().openPictureSelectWithCropRectangle(PersonalInfoActivity.this, result -> {
                        avatarUrl = new ArrayList<>();
                        avatarUrl.add(PictureSelectUtils.getInstance().getResultPath(result.get(0)));
                        viewDelegate.showProgress(CommonUtil.getString(R.string.upload_ing), true);
                        authLogic.getToken();
                    });
                    break;
                default:
                    break;
            }
        }, R.id.tv_sex, R.id.ll_location, R.id.iv_avatar, R.id.tv_nickName, R.id.tv_shipping_address, R.id.tv_signature, R.id.ll_home_page);
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        switch (requestCode) {
            case R.id.auth_modifyUserInfo:
                EventUtils.postMessage(R.id.auth_refresh);
                break;
            case R.id.get_token:
                // result is cast to the token string; the zipped list from the delegate and the
                // token are what UploadTask is started with.
                viewDelegate.zip((Callback<List>) uploadResult -> {
                    new UploadTask((String) result, uploadResult).start();
                }, avatarUrl);
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String errorCode, String message) {
        super.onFailure(requestCode, result, errorCode, message);
        switch (requestCode) {
            case R.id.auth_modifyUserInfo:
            case R.id.get_token:
                // Both failures close the progress that was opened before the request.
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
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
            case R.id.auth_refresh_personinfo:
                viewDelegate.hideProgress();
                viewDelegate.bindInfo();
                break;
            case R.id.upload_fail:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.upload_fail));
                break;
            case R.id.upload_success:
                // msg.obj is cast to a list of URLs and only the first is used. The avatar URL
                // goes in the seventh argument, the home-page URL in the tenth.
                List<String> resultUrl = (List<String>) msg.obj;
                if (isUploadAvatarUrl) {
                    authLogic.modifyUserInfo(new ModifyUserInfoParam("", "", "", "", "", "", resultUrl.get(0), "", "", ""));
                } else {
                    authLogic.modifyUserInfo(new ModifyUserInfoParam("", "", "", "", "", "", "", "", "", resultUrl.get(0)));
                }
                break;
        }
    }
}
