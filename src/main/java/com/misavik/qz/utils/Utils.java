/*
 * Collects static helpers used across the app. They cover login checks and login prompts based on
 * the account manager's stored token, and task and coupon requests forwarded to the logic object
 * held by a BaseActivity. They also format text and numbers, launch other apps through explicit
 * intents, and write drawable resources to cache files. Most methods are independent: the only
 * shared state is the last-click timestamp used by isFastClick, plus the statically held dialog
 * and its weakly referenced context in exitDialog. Methods taking a FragmentActivity cast it to
 * BaseActivity, so callers must pass a BaseActivity subclass.
 */
package com.misavik.qz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.logic.permissions.PermissionMgr;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.param.GoodsCouponParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.request.FinishTaskToAddIntegral;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Utils {

    /**
     * Epoch milliseconds of the previous isFastClick call; it starts at 0 and is shared by every
     * caller, so clicks on different views count against one interval.
     */
    private static long lastClickTime;

    private static final int MIN_DELAY_TIME = 3000;  // 两次点击间隔不能少于3000ms


    //判断是否已经登录
    public static boolean checkLogin() {
        // Logged in means a user object exists and its JWT token is non-empty; a user with a null
        // or empty token counts as logged out.
        UserInfo userInfo = AccountManager.getInstance().getUser();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.jwt_token)) {
            return true;
        }
        return false;
    }

    //电话脱敏(替换中间4个数字)
    public static String getAsteriskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678"; a non-empty input shorter than 7 characters makes substring
        // throw.
        phone = phone.substring(0, 3) + "****" + phone.substring(7);
        return phone;
    }


    /**
     * 完成任务加积分（不带参数）
     */
    public static void finshTask(FragmentActivity activity, int type) {
        // The four-argument overload repeats this same login check, so returning here only skips
        // the call early.
        if (!checkLogin()) {
            return;
        }
        finshTask(activity, type, null, null);
    }


    public static void newestMsg(FragmentActivity activity) {
        // The cast throws ClassCastException if the activity is not a BaseActivity; a null
        // activity passes the cast and is then skipped.
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            QZBaseLogic logic = (QZBaseLogic) baseActivity.seventlogic;
            if (logic != null) {

                logic.newestMsg();
            }
        }
    }

    /**
     * 完成任务加积分（带参数）
     */
    public static void finshTask(FragmentActivity activity, int flag, String relType, Integer relId) {
        if (!checkLogin()) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            // The logic object comes from the activity's seventlogic field; if it is null the
            // request is built but dropped without notice.
            QZBaseLogic logic = (QZBaseLogic) baseActivity.seventlogic;
            FinishTaskToAddIntegral param = null;
            // The choice rests only on relType: when relType is set, relId is passed through even
            // if it is null.
            if (relType == null) {
                param = new FinishTaskToAddIntegral(flag);
            } else {
                param = new FinishTaskToAddIntegral(flag, relType, relId);
            }
            if (logic != null) {

                logic.finishTask(param);
            }
        }
    }

    /*商品分享获取优惠券*/
    public static void goodsShareCoupon(FragmentActivity activity, String goods_id) {
        if (!checkLogin()) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            QZBaseLogic logic = (QZBaseLogic) baseActivity.seventlogic;
            GoodsCouponParam param = new GoodsCouponParam(goods_id);
            if (logic != null) {
                logic.goodsShareCoupon(param);
            }
        }
    }

    //格式化数量，超过一万显示w，超过一亿显示亿
    public static String getFormatCount(int count) {
        // Exactly 10000 still prints raw. 15000 gives 1.5 and "1.5w", and 123456 gives 12.3456,
        // which rounds half up to "12.3w". Because doubleValue is appended, whole values keep
        // ".0": 20000 gives "2.0w". The division is done in float before rounding, and negative
        // counts fall into this first branch.
        if (count <= 10000) {
            return String.valueOf(count);
        } else if (count <= 100000000) {
            return new BigDecimal((float) count / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
        } else {
            return new BigDecimal((float) count / 100000000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "亿";
        }
    }

    //标题 限制20个字符 20个字符以外的字符替换成***
    public static String getTilte(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        // A title of exactly 20 characters is returned unchanged; a longer one keeps its first 20
        // characters plus "***", 23 in all.
        if (title.length() <= 20) {
            return title;
        } else {
            title = title.substring(0, 20) + "***";
            return title;
        }
    }


    /**
     * 检测手机上是否安装了指定的软件
     *
     * @param packageName ：应用包名
     */

    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Package names are copied into a list, and that list is then searched; a null or
            // empty result from the package manager yields false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    public static void update(Context context) {

        // If the given app-store package is installed, the store page is opened through an
        // explicit component in that package; otherwise a web download page is opened with the
        // default VIEW handler. Only this first branch catches a failure to start the activity.
        if (Utils.isAvilible(context, "com.tencent.android.qqdownloader")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("market://details?id=com.misavik.qz");
            try {
                intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //未安装应用宝，打开应用宝官网下载
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.misavik.qz");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }


    }


    //保存图片资源到缓存目录
    public static String getLocalImgPath(Context context, int resId) {
        try {
            // The resource is decoded to a Bitmap and written as JPEG at quality 100. Any failure,
            // including a null bitmap, is caught and turns the result into null.
            Bitmap myBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            FileOutputStream stream;
            String filePath = new FilePathProvider.ExternalPrivateBuilder()
                    .setSizeType(FilePathProvider.SizeType.CACHE)
                    .build(context)
                    .create();
            // The file name is concatenated onto the directory string returned by the provider,
            // and each call overwrites this same file.
            File imgFile = new File(filePath + "local" + ".jpg");
            stream = new FileOutputStream(imgFile);
            try {
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            return imgFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    //保存图片资源到缓存目录
    public static String getLogoPath(Context context, int resId) {
        try {
            Bitmap myBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            FileOutputStream stream;
            String filePath = new FilePathProvider.ExternalPrivateBuilder()
                    .setSizeType(FilePathProvider.SizeType.CACHE)
                    .build(context)
                    .create();
            // Unlike getLocalImgPath, the File(parent, child) constructor joins directory and
            // name; each call overwrites logo.jpg.
            File imgFile = new File(filePath, "logo" + ".jpg");
            stream = new FileOutputStream(imgFile);
            try {
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            return imgFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    //格式化文件大小
    public static String formatFileSize(long fileLength) {
        // "#.00" always prints two decimals, and the unit thresholds are 1024, 1024² and 1024³.
        // For example, 512 gives "512.00B", 1536 gives "1.50KB" and 1048576 gives "1.00MB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileLength == 0) {
            fileSizeString = "0B";
        } else if (fileLength < 1024) {
            fileSizeString = df.format((double) fileLength) + "B";
        } else if (fileLength < 1048576) {
            fileSizeString = df.format((double) fileLength / 1024) + "KB";
        } else if (fileLength < 1073741824) {
            fileSizeString = df.format((double) fileLength / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileLength / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    //拨打电话跳转到拨打页面动态权限授权调用拨打
    public static void call(final Activity mContext, final String decoration_phone_number) {
        // The callback ignores the granted flag and always tries the call; if starting ACTION_CALL
        // throws, a toast is shown instead. The event is posted only after a successful start, and
        // only for non-empty numbers that do not start with "400".
        PermissionMgr.checkCallPhonePermission(mContext, granted -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + decoration_phone_number);
                        intent.setData(data);
                        mContext.startActivity(intent);
                        if (!TextUtils.isEmpty(decoration_phone_number) && !decoration_phone_number.startsWith("400"))
                            EventUtils.postMessage(R.id.decoration_phoneclall_billing);
                    } catch (Exception e) {
                        ToastHelper.showToast(mContext, "没有拨打电话的权限，请前往设置中更改");
                    }

                }
        );
    }


    //设置RecyclerView的分割线
    public static RecyclerView.ItemDecoration getRecyclerViewDivider(Context context, int drawaleResId) {
        DividerItemDecoration recyclerViewDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, drawaleResId);
        // requireNonNull throws NullPointerException when the resource does not resolve to a
        // drawable, instead of returning a divider with no drawable.
        recyclerViewDivider.setDrawable(Objects.requireNonNull(drawable));
        return recyclerViewDivider;
    }

    //设置RecyclerView的分割线
    public static RecyclerView.ItemDecoration getRecyclerViewHorDivider(Context context, int drawaleResId) {
        // Works like getRecyclerViewDivider but is horizontal and uses LastDelItemDecoration.
        LastDelItemDecoration recyclerViewDivider = new LastDelItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        Drawable drawable = ContextCompat.getDrawable(context, drawaleResId);
        recyclerViewDivider.setDrawable(Objects.requireNonNull(drawable));
        return recyclerViewDivider;
    }

    //去登录（一键登录弹窗）
    public static void goToLogin(FragmentActivity activity) {
        OneKeyLoginUtil.getInstance().goToDialogLogin(activity);
    }

    //防快速点击
    public static boolean isFastClick() {
        // True lets the click through: the first call always does, since lastClickTime starts at 0.
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // Example: calls at 1000 ms and 2500 ms make the second return false, yet lastClickTime
        // still moves to 2500, so a run of fast clicks keeps pushing back the next allowed one.
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    //判断Push通知开关是否开启
    public static String isPush(Context context) {
        // Returns the string code "1" for enabled and "2" for disabled, not a boolean.
        boolean isEnable = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (isEnable) {
            return "1";
        } else {
            return "2";
        }
    }


    /**
     * Shared across calls, so repeated login-expired prompts from one screen use one dialog; the
     * context is held weakly and used only to compare against the caller.
     */
    private static CommonDialog mDialog;
    private static WeakReference<Context> mDialogContext;

    //登录过期提示，确认后按type跳转登录
    public static void exitDialog(final Context context, final int type) {
        // The dialog is kept statically and recreated only for a different context, so later
        // calls from the same context reuse the type captured in the callback.
        if (mDialog == null || mDialogContext == null || mDialogContext.get() != context) {
            mDialogContext = new WeakReference<>(context);
            mDialog = new CommonDialog(context, "温馨提示", "您的登录已过期，是否重新登录？", "取消", "确认", new CommonDialog.OnClickCallBack() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    // Type 0 opens the one-key login dialog and needs a FragmentActivity; type 1
                    // starts LoginActivity and needs an Activity; any other value does nothing on
                    // confirm.
                    if (type == 0) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) context);
                    } else if (type == 1) {
                        IntentUtil.startActivity((Activity) context, LoginActivity.class);
                    }


                }
            });
            if (!mDialog.isShow()) {
                mDialog.show();
            }

        } else {
            if (!mDialog.isShow()) {
                mDialog.show();
            }
        }
    }


    //list万能类型转换
    public static <T> List<T> castList(Object object, Class<T> clazz) {
        List<T> result = null;
        // Input that is not a List, including null, yields null rather than an empty list. Each
        // element goes through clazz.cast, so an element of the wrong type throws
        // ClassCastException, while null elements pass.
        if (object instanceof List<?>) {
            result = new ArrayList<T>();
            for (Object o : (List<?>) object) {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }

    /**
     * 在淘宝中打开优惠券链接
     */
    public static void gotoCoupon(Activity mContext, String url) {

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Targets one browser activity in another app's package by explicit component; if that
            // app is missing, startActivity throws and the exception is only printed.
            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 去掉数字后面不必要的0
     */
    public static String subZeroAndDot(String s) {

        if (!TextUtils.isEmpty(s)) {
            // Only strings with a '.' after the first character are touched, so integers such as
            // "100" keep their zeros. "12.500" becomes "12.5", and "12.00" becomes "12." and then
            // "12"; the lazy 0+? anchored at $ still removes the whole trailing run.
            if (s.indexOf(".") > 0) {
                s = s.replaceAll("0+?$", ""); //去掉多余的0
                s = s.replaceAll("[.]$", "");
            }
        }
        return s;
    }


    //将全角转换成半角
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Full-width characters 65281 to 65374 sit 65248 above their ASCII counterparts, so
            // full-width '１' (65297) becomes '1' (49); the full-width space is mapped separately.
            // A null input throws.
            if (c[i] == 12288) { //全角空格
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    //斐波那契数列的第n项
    public static BigInteger getFib(int n) {
        // Steps the pair (F(i), F(i+1)) forward n times from (0, 1), so n=0 gives 0, n=1 gives 1
        // and n=5 gives 5. Zero or negative n returns 0, and BigInteger avoids long overflow for
        // large n.
        BigInteger cur = BigInteger.ZERO;
        BigInteger last = BigInteger.ONE;
        for (int i = 0; i < n; i++) {
            BigInteger temp = last;
            last = last.add(cur);
            cur = temp;
        }
        return cur;
    }


    /***
     * 商品价格，大于十万，显示xxx万元，小于十万，显示xxx 元
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        // Non-numeric input throws NumberFormatException. Above 100000 the value is shown in units
        // of 10000, to two decimals, then trimmed: "250000" gives "25.00" and then "25 万元".
        // Exactly "100000" stays "100000 元", and smaller prices keep their original text, so
        // "99.50" gives "99.50 元".
        double price_temp = Double.parseDouble(price);

        if (price_temp > 100000) {
            String price_tt = new DecimalFormat("0.00").format(price_temp / 10000);
            price = Utils.subZeroAndDot(price_tt) + " 万元";
        } else {
            price += " 元";
        }

        return price;
    }


    /***
     * @param title     List中的商品标题
     * @param maxLength 限制的长度
     */
    public static String formatName(String title, int maxLength) {
        if (!TextUtils.isEmpty(title)) {
            // Unlike getTilte, the limit comes from the caller and "..." is appended; a negative
            // maxLength makes substring throw, and null becomes "".
            if (title.length() > maxLength) {
                title = title.substring(0, maxLength) + "...";
            }
        } else {
            title = "";
        }
        return title;
    }

    /**
     * 将字符串转化成整数
     *
     * @param strInt 字符串
     * @return int
     * 无法转化成整数时记录异常并返回 int 值0 ；
     * 若顺利转换则返回 int 型整数 。
     */
    public static int str2Int(String strInt) {
        int result = 0;
        try {
            // Any parse failure, including null, decimals or text beyond int range, is logged and
            // yields 0, so it can't be told apart from a real "0".
            result = Integer.parseInt(strInt);
        } catch (Exception ex) {
            LogUtil.d(ex.toString());
        }
        return result;
    }

    /**
     * 在链接上添加渠道来源标识
     */
    public static String addSrc(String src) {
        String sign = "";
        // Uses '&' when the URL already has a query, so "a?x=1" becomes "a?x=1&qzQdSrc=" plus the
        // X-QZ-SRC entry, with "android-ydd" as the fallback. A null src throws.
        if (src.contains("?")) {
            sign = "&";
        } else {
            sign = "?";
        }
        src += sign;
        src += "qzQdSrc=" + CommonUtil.getSysMap("X-QZ-SRC", "android-ydd");
        return src;
    }

}
