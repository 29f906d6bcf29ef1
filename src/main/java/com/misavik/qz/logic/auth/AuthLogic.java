/*
 * Wraps the account and session requests. Most methods pass one ApiService call to the inherited
 * sendRequest with an R.id value. The login, phone-bind and profile methods first attach a
 * doOnNext step. On a successful reply, that step writes the user into the shared AccountManager
 * singleton before the reply moves on. Every path that saves a fresh login also starts
 * speedRecommend as a second request, and getDecorationLocationCity is the only method that
 * subscribes on its own and reports through onResult.
 */
package com.misavik.qz.logic.auth;

import android.text.TextUtils;

import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.BindPhoneRes;
import com.misavik.qz.bean.ThirdLoginRes;
import com.misavik.qz.bean.request.AccountLoginParam;
import com.misavik.qz.bean.request.BindPhoneParam;
import com.misavik.qz.bean.request.LoginParam;
import com.misavik.qz.bean.request.ModifyPasswordParam;
import com.misavik.qz.bean.request.ModifyPhoneParam;
import com.misavik.qz.bean.request.ModifyUserInfoParam;
import com.misavik.qz.bean.request.ResetPasswordParam;
import com.misavik.qz.bean.request.ThirdBindParam;
import com.misavik.qz.bean.request.ThirdLoginParam;
import com.misavik.qz.bean.request.ThirdUnBindParam;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.EventUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AuthLogic extends QZBaseLogic {
    /**
     * Created at field initialization through the inherited create; every request in this class
     * goes through this one instance.
     */
    ApiService api = create(ApiService.class);

    public AuthLogic(Object callback) {
        super(callback);
    }

    public void getVerificationCode(VerificationCodeParam param) {
        sendRequest(api.getVerificationCode(param), R.id.auth_verificationCode);
    }

    public void accountLogin(AccountLoginParam param) {
        // doOnNext runs inside the stream, so the account is saved before the reply reaches
        // whatever sendRequest subscribes. A failed reply, or one with no data, passes on without
        // saving.
        sendRequest(api.accountLogin(param)
                .doOnNext(new Consumer<InfoResult<UserInfoRes>>() {
                    @Override
                    public void accept(InfoResult<UserInfoRes> result) throws Exception {
                        if (result.isSuccess()) {
                            UserInfoRes userInfos = result.getData();
                            if (userInfos != null) {
                                UserInfo userInfo = userInfos.getInfo();
                                // The token arrives beside the user record rather than inside it,
                                // so it is copied onto the UserInfo before the save.
                                userInfo.jwt_token = userInfos.getJwt_token();
                                AccountManager.getInstance().saveUser(userInfo);
                                // Chained only after a successful save, so the recommend request
                                // goes out once per successful login.
                                speedRecommend();
                            }
                        }
                    }
                }), R.id.auth_login);
    }

    public void login(LoginParam param) {
        sendRequest(api.login(param)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        UserInfoRes userInfos = result.getData();
                        if (userInfos != null) {
                            UserInfo userInfo = userInfos.getInfo();
                            userInfo.jwt_token = userInfos.getJwt_token();
                            AccountManager.getInstance().saveUser(userInfo);
                            speedRecommend();
                        }
                    }
                }), R.id.auth_login);
    }

    public void thirdLogin(ThirdLoginParam param) {
        sendRequest(api.thirdLogin(param)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        ThirdLoginRes thirdLoginRes = result.getData();
                        // A session is stored only when the reply succeeded, its success_code is
                        // not 2 and it carries a non-empty token. For example, success_code 2
                        // skips the save while the reply still reaches the caller, which has to
                        // handle that case itself.
                        if (thirdLoginRes != null && thirdLoginRes.getSuccess_code() != 2 &&
                                !TextUtils.isEmpty(thirdLoginRes.getJwt_token())) {
                            UserInfo userInfo = thirdLoginRes.getInfo();
                            userInfo.jwt_token = thirdLoginRes.getJwt_token();
                            AccountManager.getInstance().saveUser(userInfo);
                            speedRecommend();
                        }
                    }
                }), R.id.auth_third_login);
    }

    public void thirdBindPhone(BindPhoneParam param) {
        // Uses the bindPhone endpoint. A successful bind returns a user and token, which are saved
        // the same way as a login.
        sendRequest(api.bindPhone(param)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        BindPhoneRes res = result.getData();
                        if (res != null) {
                            UserInfo userInfo = res.getInfo();
                            userInfo.jwt_token = res.getJwt_token();
                            AccountManager.getInstance().saveUser(userInfo);
                            speedRecommend();
                        }
                    }
                }), R.id.auth_bind_phone);
    }

    public void logout() {
        // Runs on every reply, success or not. If a user is stored, it is flagged as logged out,
        // the stored user is cleared with null and an auth_refresh message is posted. With no
        // stored user, nothing happens beyond passing the reply on.
        sendRequest(api.logout().doOnNext(result -> {
            UserInfo userInfo = AccountManager.getInstance().getUser();
            if (userInfo != null) {
                userInfo.logout = true;
                AccountManager.getInstance().saveUser(null);
                EventUtils.postMessage(R.id.auth_refresh);
            }
        }), R.id.auth_logout);
    }

    public void resetPassword(ResetPasswordParam param) {
        sendRequest(api.resetPassword(param), R.id.auth_resetPassword);
    }

    public void modifyPhone(ModifyPhoneParam param) {
        sendRequest(api.modifyPhone(param)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        // Expects a logged-in user, since the stored record is edited in place.
                        // Only the phone from the request param is copied in, and only after the
                        // server reports success.
                        UserInfo userInfo = AccountManager.getInstance().getUser();
                        userInfo.phone = param.getPhone();
                        AccountManager.getInstance().saveUser(userInfo);
                    }
                }), R.id.auth_modifyPhone);
    }

    public void modifyUserInfo(ModifyUserInfoParam param) {
        sendRequest(api.modifyUserInfo(param)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        UserInfo userInfo = AccountManager.getInstance().getUser();
                        // Only fields the request actually filled are copied, so an empty or null
                        // value leaves the stored value as it was.
                        if (!TextUtils.isEmpty(param.getNick_name()))
                            userInfo.nick_name = param.getNick_name();
                        if (!TextUtils.isEmpty(param.getSex()))
                            userInfo.sex = param.getSex();
                        if (!TextUtils.isEmpty(param.getLogo()))
                            userInfo.logo = "https://images.example/" + param.getLogo();

                        if (!TextUtils.isEmpty(param.getNick_name())) {
                            userInfo.nick_name = param.getNick_name();
                        }
                        if (!TextUtils.isEmpty(param.getBirthday())) {
                            userInfo.birthday = param.getBirthday();
                        }
                        // City and province names are copied only when both the id and the name
                        // were sent; the ids themselves are not kept on the user.
                        if (!TextUtils.isEmpty(param.getCity_id()) && !TextUtils.isEmpty(param.getCity_name())) {
                            userInfo.city_name = param.getCity_name();
                        }
                        if (!TextUtils.isEmpty(param.getProvince_id()) && !TextUtils.isEmpty(param.getProvince_name())) {
                            userInfo.province_name = param.getProvince_name();
                        }

                        // Saved once, after all changed fields have been applied.
                        AccountManager.getInstance().saveUser(userInfo);
                    }
                }), R.id.auth_modifyUserInfo);
    }

    public void thirdInfo() {
        sendRequest(api.thirdInfo(), R.id.auth_third_info);
    }

    public void thirdBind(ThirdBindParam param) {
        sendRequest(api.thirdBind(param), R.id.auth_third_bind);
    }

    public void thirdUnBind(ThirdUnBindParam param) {
        sendRequest(api.thirdUnBind(param), R.id.auth_third_unbind);
    }

    public void getToken() {
        sendRequest(api.getToken(), R.id.get_token);
    }

    public void version(int version) {
        sendRequest(api.version(version), R.id.version);
    }

    public void getAd() {
        sendRequest(api.getAd(), R.id.get_ad);
    }

    public void getDecorationLocationCity() {
        // Subscribes directly instead of going through sendRequest. The call runs on the io
        // scheduler, while map and both handlers run on the main thread because they come after
        // observeOn.
        api.getDecorationLocationCity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(result -> new InfoResult<>(new CityEntity(result.getData().getCity_id(),
                        result.getData().getCity_name(),
                        result.getData().getProvice_name(),
                        result.getData().getProvince_id(),
                        result.getData().getLat(),
                        result.getData().getLng()), "0"))
                .subscribe(result -> {
                    onResult(R.id.decoration_getLocationCity, result);
                }, e -> {
                    // Errors, including any thrown inside map, reach onResult under the same id,
                    // so the handler receives either a Throwable or an InfoResult and must tell
                    // them apart.
                    onResult(R.id.decoration_getLocationCity, e);
                });
    }

    public void cityIdToAll(String cityId) {
        sendRequest(api.cityIdToAll(cityId), R.id.auth_locationid_to_all);
    }

    public void baiduCityToUs(String city) {
        sendRequest(api.baiduCityToUs(city), R.id.auth_baidu_location);
    }

    public void lastactive() {
        sendRequest(api.lastactive(), R.id.spl_lastactive);
    }

    public void modifyPassword(ModifyPasswordParam param) {
        sendRequest(api.modifyPassword(param), R.id.auth_modifyPassword);
    }
    public void device() {
        sendRequest(api.device(),R.id.auth_device);
    }
    public void speedRecommend() {
        // Also started by every login path above once a user is saved; its reply is reported under
        // auth_speedRecommend.
        sendRequest(api.speedRecommend()
                .doOnNext(result -> {
                    if (result.isSuccess()) {

                    }
                }), R.id.auth_speedRecommend);
    }
    public void unreadCount(String brandId) {
        sendRequest(api.unreadCount(brandId),R.id.unread_count);
    }
    public void popupbox() {
        sendRequest(api.popupbox(), R.id.main_popup_box);
    }
}
