/*
 * Runs the settings screen: it shows login state, app version and image cache size, and sends each
 * row tap to navigation, sharing, cache clearing, an update prompt or an app rating dialog.
 * initWidget fills these views through bindInfo before it wires the listeners. bindVersionInfo
 * sets isNeedUpdate and version, and the version row's tap handler and update() read both. The
 * cache size is computed on a background thread and written to the view on the main thread, once
 * at start and again after clearing. bindLoginInfo and bindVersionInfo are public and can be
 * called again to refresh their rows.
 */
package com.misavik.qz.ui.my.view;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.GlideCacheUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.Version;
import com.misavik.qz.databinding.ActivitySettingBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.init.fragment.DownloadFragment;
import com.misavik.qz.ui.init.fragment.UpdateFragment;
import com.misavik.qz.ui.my.activity.PersonalInfoActivity;
import com.misavik.qz.ui.my.activity.ProtocolActivity;
import com.misavik.qz.ui.my.dialog.AppCommentDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SettingDelegate extends AppDelegate {

    /**
     * Null until initWidget binds it.
     */
    public ActivitySettingBinding binding;
    /**
     * True only when a parsed Version is non-null and its version_code is above 56; the version
     * row's tap uses it to choose between update() and a toast.
     */
    boolean isNeedUpdate = false;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivitySettingBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.setting_title));
        bindInfo();
        // The notification row has its own listener and is not in the shared handler below, so
        // ClickChecker is not consulted for it.
        binding.llNotify.setOnClickListener(v -> ARouter.getInstance().build("/Setting/SettingNotifyActivity").navigation());
        // The hidden developer entry: a long press on the version row.
        binding.llAbout.setOnLongClickListener(SettingDelegate::openApiConfig);
        // One handler serves every id listed after it; when ClickChecker.check returns true, the
        // tap is dropped before any branch runs.
        setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_clear:
                    clearCache();
                    break;
                case R.id.ll_about:
                    // Reaching update() only through this flag guarantees that version has been
                    // set and is non-null.
                    if (isNeedUpdate) {
                        update();
                    } else {
                        showToast(CommonUtil.getString(R.string.setting_latest_version));
                    }
                    break;
                case R.id.ll_recommend:
                    // The share link is Constant.BASE_H5_URL followed by "/qz/share", and the
                    // launcher icon supplies the image path.
                    ShareManager.showShare(getActivity(), new ShareData(CommonUtil.getString(R.string.shre_app_title), CommonUtil.getString(R.string.shre_app_subtitle), Constant.BASE_H5_URL + "/qz/share", null, Utils.getLogoPath(getActivity(), R.mipmap.ic_launcher)), 12);
                    break;
                case R.id.ll_protocol:
                    IntentUtil.startActivity(getActivity(), ProtocolActivity.class);
                    break;
                case R.id.ll_account_and_security:
                    // When no one is logged in, tapping either account row opens the full-screen
                    // login instead of the target screen.
                    if (Utils.checkLogin()) {
                        ARouter.getInstance().build("/Setting/AccountAndSecurityActivity").navigation();
                    } else {
                        OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
                    }
                    break;

                case R.id.ll_personal_info:
                    if (Utils.checkLogin()) {
                        IntentUtil.startActivity(getActivity(), PersonalInfoActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
                    }

                    break;
                case R.id.ll_likes:
                    new XPopup.Builder(getActivity()).asCustom(new AppCommentDialog(getActivity(), () -> {
                        //APP评论
                        try {
                            // The market: URI names this app's own package, so the store opens its
                            // page.
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } catch (Exception e) {
                            //有些手机没有安装市场会报错
                            ToastUtils.s(getActivity(), "您的手机没有安装Android应用市场");
                            // startActivity throws when nothing handles the market: scheme, and
                            // the catch turns that into a toast instead of a crash.
                            e.printStackTrace();
                        }
                    })).show();
                    break;
            }
        }, R.id.ll_clear, R.id.ll_about, R.id.ll_recommend, R.id.ll_protocol, R.id.ll_account_and_security, R.id.ll_personal_info, R.id.ll_likes);
    }

    /**
     * Returning true consumes the long press, so the ordinary ll_about click does not also fire.
     */
    private static boolean openApiConfig(View v) {
        ARouter.getInstance().build("/Setting/ApiConfigActivity").navigation();
        return true;
    }

    private void bindInfo() {
        // Defaults first (cache size, version row), then the login-dependent label.
        bindDefaultInfo();
        bindLoginInfo();
    }

    public void bindLoginInfo() {
        // The operate label shows logout in color_333333 when logged in, and "login now" in
        // color_ff5353 otherwise.
        if (Utils.checkLogin()) {
            binding.tvOperate.setText(CommonUtil.getString(R.string.logout));
            binding.tvOperate.setTextColor(CommonUtil.getColor(R.color.color_333333));
        } else {
            binding.tvOperate.setText(CommonUtil.getString(R.string.login_now));
            binding.tvOperate.setTextColor(CommonUtil.getColor(R.color.color_ff5353));
        }
    }

    private void bindDefaultInfo() {
        initCache();
        bindVersionInfo();
    }

    public void bindVersionInfo() {
        // An empty or missing "app_version" entry means no update is known, so the installed
        // version name is shown.
        String json = CommonUtil.getSysMap("app_version");
        if (TextUtils.isEmpty(json)) {
            isNeedUpdate = false;
            binding.tvVersionCode.setText(APKUtil.getVerName(getActivity()));
        } else {
            Version version = new Gson().fromJson(json, Version.class);
            // Kept even when it triggers no update; the null check below covers Gson returning
            // null.
            this.version = version;
            // Example: a version_code of 57 sets the flag and shows the new_version text with the
            // version name as HTML; 56 or below shows the installed version name.
            if (version != null && 56 < version.getVersion_code()) {
                isNeedUpdate = true;
                String content = String.format(CommonUtil.getString(R.string.new_version), version.getVersion());
                binding.tvVersionCode.setText(Html.fromHtml(content));
            } else {
                isNeedUpdate = false;
                binding.tvVersionCode.setText(APKUtil.getVerName(getActivity()));
            }
        }
    }

    private void initCache() {
        // getCacheSize runs on a new thread, and the result reaches tvCache on the main thread
        // through onNext, the only callback that does work.
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(GlideCacheUtil.getInstance().getCacheSize(getActivity())))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String cacheSize) {
                        binding.tvCache.setText(cacheSize);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Null until bindVersionInfo parses a non-empty "app_version" entry.
     */
    Version version;

    private void clearCache() {
        CommonDialog commonDialog = new CommonDialog(getActivity(), CommonUtil.getString(R.string.setting_clear_cache_tip), CommonUtil.getString(R.string.setting_clear_cache_content), CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                // The progress dialog stays up at least one second because clearing only starts
                // when the timer fires; the disk clear runs on the io scheduler and the follow-up
                // on the main thread.
                showProgress(CommonUtil.getString(R.string.setting_clear_cache_ing), true);
                Observable.timer(1, TimeUnit.SECONDS)
                        .doOnNext(o -> GlideCacheUtil.getInstance().clearImageDiskCache(getActivity()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            hideProgress();
                            showToast(CommonUtil.getString(R.string.setting_clear_cache_success));
                            // The size is read again after clearing so the label shows what is
                            // left rather than assuming zero.
                            String cacheSize = GlideCacheUtil.getInstance().getCacheSize(getActivity());
                            binding.tvCache.setText(cacheSize);
                        });
            }
        });
        commonDialog.show();
    }

    private void update() {
        // Needs both a version_code above 56 and a non-empty link; with an empty link nothing is
        // shown even though the row reads as updatable.
        if (56 < version.getVersion_code() && !TextUtils.isEmpty(version.getLink())) {
            UpdateFragment updateFragment = UpdateFragment.newInstance(version);
            // Confirming in the update dialog closes it and opens DownloadFragment with the same
            // Version.
            updateFragment.setCallback(o -> {
                updateFragment.dismiss();
                DownloadFragment.newInstance(version).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "DownloadFragment");
            });
            updateFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "updateFragment");
        }
    }
}
