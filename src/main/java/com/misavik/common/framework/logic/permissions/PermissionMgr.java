/*
 * Requests Android runtime permissions through RxPermissions and routes each result to a grant or
 * denial callback. Every public check method funnels into reqPermission with a user-facing label
 * and one or more permission names. A denial without rationale on the first listed permission is
 * tracked by a persisted flag. The first time, it only reports the denial; later times, it shows a
 * dialog that can open the app's settings page.
 */
package com.misavik.common.framework.logic.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.R;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.CommonUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 权限管理
 */
public class PermissionMgr {
    private static final String TAG = "PermissionMgr";


    /**
     * 电话权限检测
     */
    public static void checkCallPhonePermission(Activity activity, PermissionGrantListener listener) {
        // No denial listener is passed, so a refusal of the phone permission reaches no callback
        // here.
        reqPermission(activity, "电话", listener, null, Manifest.permission.CALL_PHONE);
    }

    /**
     * 通信录权限
     */
    public static void checkContactsPermission(Activity activity,
                                               PermissionGrantListener listener,
                                               PermissionDeniedListener diniedListener) {
        reqPermission(activity, "通讯录", listener, diniedListener, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 相机权限检测
     */
    public static void checkCameraPermission(Activity activity,
                                             PermissionGrantListener listener) {
        reqPermission(activity, "相机", listener, null, Manifest.permission.CAMERA);
    }

    public static void checkCameraPermission(Activity activity,
                                             PermissionGrantListener listener,
                                             PermissionDeniedListener diniedListener) {
        reqPermission(activity, "相机", listener, diniedListener, Manifest.permission.CAMERA);
    }

    /**
     * 录制语音消息权限
     */
    public static void checkRecordAudioPermission(Activity activity, PermissionGrantListener listener,
                                                  PermissionDeniedListener diniedListener) {
        reqPermission(activity, "录制语音消息", listener, diniedListener, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 外部存储卡写入权限检测
     */
    public static void checkSDcardPermission(Activity activity, PermissionGrantListener listener) {
        reqPermission(activity, "存储", listener, null, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 读取外部存储卡权限检测
     */
    public static void checkReadSDcardPermission(Activity activity, PermissionGrantListener listener) {
        reqPermission(activity, "存储", listener, null, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 读写外部存储卡权限检测
     */
    public static void checkReadSDcardPermission(Activity activity, PermissionGrantListener listener,
                                                 PermissionDeniedListener diniedListener) {
        // Both storage permissions are requested, but only READ_EXTERNAL_STORAGE, listed first,
        // can reach the flag and settings-dialog branch.
        reqPermission(activity, "存储", listener, diniedListener,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 外部存储卡写入权限检测
     */
    public static void checkSDcardPermission(Activity activity, PermissionGrantListener listener,
                                             PermissionDeniedListener diniedListener) {
        reqPermission(activity, "存储", listener, diniedListener,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取地址
     */
    public static void checkLocationPermission(Activity activity, PermissionGrantListener listener) {
        reqPermission(activity, "位置信息", listener, null,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 获取地址
     */
    public static void checkLocationPermission(Activity activity,
                                               PermissionGrantListener listener,
                                               PermissionDeniedListener diniedListener) {
        reqPermission(activity, "位置信息", listener, diniedListener,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 获取手机状态
     */
    public static void checkReadStatePermission(Activity activity, PermissionGrantListener listener) {
        // With a null label, repeated permanent denials of this permission show no dialog and fire
        // no callback.
        reqPermission(activity, null, listener, null,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 获取手机状态
     */
    public static void checkReadStatePermission(Activity activity,
                                                PermissionGrantListener listener,
                                                PermissionDeniedListener diniedListener) {
        reqPermission(activity, null, listener, diniedListener,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * @param contentMsg    申请权限的提示内容
     */
    private static void reqPermission(final Activity activity, final String contentMsg,
                                      final PermissionGrantListener listener,
                                      final PermissionDeniedListener diniedListener,
                                      final String... permissions) {
        // Stops silently for a null, finishing or destroyed activity, so no callback fires.
        if (!checkActivityValid(activity)) {
            return;
        }
        // The activity must be a FragmentActivity; the cast throws for any other Activity
        // subclass.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        // requestEach emits one Permission per requested name, so the accept body runs once for
        // each. With both location permissions granted, for example, the grant listener is called
        // twice.
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The branches are tried in order: granted, then denied with rationale
                        // allowed, then denied without rationale, which is handled only for
                        // permissions[0]. If fine and coarse location are both denied without
                        // rationale, only fine location is handled, and coarse location produces
                        // no callback.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (listener != null) {
                                listener.permissionHasGranted(permission.name);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那
                            // 么下次再次启动时，还会提示请求权限的对话框
                            if (diniedListener != null) {
                                diniedListener.permissionHasDenied(permission.name);
                            }
                        } else if (permission.name.equals(permissions[0])) {
                            //注意：上面的逻辑只能对一个权限起作用
                            boolean hasShown = CommonUtil.getSysBoolMap(permissions[0], false);
                            // The flag is keyed by the first permission name and stays true once
                            // set, so every later denial without rationale takes the dialog path.
                            if (!hasShown) {
                                //第一次请求用户拒绝，还可以再弹窗
                                CommonUtil.addSysBoolMap(permissions[0], true);
                                // The first time, this is reported as a plain denial; the flag
                                // saved just above switches later denials to the dialog.
                                if (diniedListener != null) {
                                    diniedListener.permissionHasDenied(permission.name);
                                }
                            } else {
                                //第n(n>=2)次请求用户拒绝, 弹窗提醒设置
                                if (!checkActivityValid(activity)) {
                                    // The dialog needs a live activity, so a finished one ends the
                                    // handling without any callback.
                                    return;
                                }
                                // Without a label, no dialog is shown and the denial listener is
                                // not called on this path.
                                if (!TextUtils.isEmpty(contentMsg)) {
                                    // Fills the permission label into the localized explanation
                                    // string shown in the dialog.
                                    String message =activity.getResources().getString(R.string.com_permission_desc_text, contentMsg);
                                    new CommonDialog(activity, "提示", message, "取消", "去设置", new CommonDialog.OnClickCallBack() {
                                        @Override
                                        public void rightClick() {
                                            // Opening settings does not report a denial; the
                                            // caller learns nothing until it checks again.
                                            startAppSettings(activity);
                                        }

                                        @Override
                                        public void leftClick() {
                                            // The cancel button is the only dialog path that
                                            // reports the denial.
                                            if (diniedListener != null) {
                                                diniedListener.permissionHasDenied(permission.name);
                                            }
                                        }
                                    }).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 检查界面是否可用
     */
    private static boolean checkActivityValid(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // isDestroyed exists only from API 17, so older devices are judged by isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    // 启动应用的设置
    public static void startAppSettings(Activity act) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI makes the intent open this app's own details page.
        intent.setData(Uri.parse("package:" + act.getPackageName()));
        // resolveActivity guards startActivity against a missing handler, which would otherwise
        // throw.
        if (intent.resolveActivity(act.getPackageManager()) != null) {
            act.startActivity(intent);
        } else {
            // As a fallback, this targets the settings app's application list by explicit
            // component; if that does not resolve either, nothing is started.
            Intent intent1 = new Intent();
            intent1.setAction(Intent.ACTION_MAIN);
            intent1.setClassName("com.android.settings", "com.android.settings.ManageApplications");
            if (intent1.resolveActivity(act.getPackageManager()) != null) {
                act.startActivity(intent1);
            }
        }
    }

    /**
     * 权限申请授权回调
     */
    public interface PermissionGrantListener {

        /**
         * Called once for each granted permission name from a request.
         */
        void permissionHasGranted(String permission);
    }

    /**
     * 权限申请拒绝回调
     */
    public interface PermissionDeniedListener {

        /**
         * May be called from the requestEach consumer or from the dialog's cancel button, and
         * receives the permission name.
         */
        void permissionHasDenied(String permission);
    }
}
