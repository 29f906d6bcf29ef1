/*
 * Shows a share panel and sends the content of a ShareData to WeChat friends, WeChat Moments or
 * Weibo through ShareManager, with optional "not interested" and report actions. Callers start it
 * with one of the static show overloads, which pack the data, an event code, an optional tag and
 * an optional FeaturesBean into intent extras; initViews reads them back and wires the buttons.
 * Each share button checks that the target app is installed, picks an image-only or a link share
 * by mShareType, and builds the text by tag. ShareListener turns platform results into onSuccess,
 * onFailure or onCancel, which post events, and mIsShareing lets onStop and onResume close the
 * panel after a share tap.
 */
package com.misavik.qz.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.action.ToastAction;
import com.misavik.commonlib.util.EventUtils;
import com.misavik.qz.R;
import com.misavik.qz.share.listener.OnShareResultCallback;
import com.misavik.qz.share.utils.AppExistUtils;
import com.misavik.qz.ui.common.activity.ComplainActivity;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.io.File;

/**
 * Implements OnShareResultCallback so that the ShareListener created in initViews can report
 * platform results back to this activity.
 */
public class ShareActivity extends FragmentActivity implements OnShareResultCallback, ToastAction {

    /**
     * Intent extra keys shared by the show overloads and initViews; changing a key on only one
     * side makes the value read back as null or 0.
     */
    private static final String EXTRA_SHARE_DATA = "share_data";
    private static final String EXTRA_EVENT_CODE = "event_code";
    private static final String EXTRA_EVENT_TAG = "share_tag";
    private static final String EXTRA_EVENT_FEATURES = "share_features";
    /**
     * Key written with false in onSuccess through CommonUtil.addSysBoolMap; it is public so other
     * code can read the same flag.
     */
    public static final String SHARE_ADD_INTEGRAL_SUCCESS = "share_add_integral_success";
    /**
     * Tag value that makes Weibo use mShareTitleThird and Moments use mShareTitleSec, both with
     * mShareIconFilePathSub.
     */
    public static final String TYPE_SIGNIN_INVITE_TEAM = "signin_invite_team_or_remind";
    private ShareData mShareData;
    private ShareListener mShareListener;
    /**
     * Time of the last accepted tap, shared by the share buttons, back and cancel so that one
     * debounce window covers all of them.
     */
    private long mLastClickTime;

    private int mEventCode;
    private String mShareTag = null;
    private FeaturesBean mFeaturesBean;//分享功能

    /**
     * Debounce window in milliseconds: after a tap at 5000 ms, a tap at 5600 ms is dropped because
     * 600 < 1000.
     */
    private static final long MIN_CLICK_TIME = 1000L;


    /**
     * 适用于分享成功后添加积分或其他事件，不需要在返回事件中另做处理
     *
     * @param activity  用于启动分享activity
     * @param shareData 分享内容
     * @param eventCode 事件类型
     */
    public static void show(Activity activity, ShareData shareData, int eventCode) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra(EXTRA_SHARE_DATA, shareData);
        intent.putExtra(EXTRA_EVENT_CODE, eventCode);
        activity.startActivity(intent);
        // The enter and exit animation pair is applied right after startActivity; closeShare
        // applies the same pair when the panel leaves.
        activity.overridePendingTransition(R.anim.share_lib_enter, R.anim.share_lib_exit);
    }

    /**
     * Same as the three-argument form plus a FeaturesBean; a non-null one makes initViews show the
     * features scroll view.
     */
    public static void show(Activity activity, ShareData shareData, int eventCode, FeaturesBean features) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra(EXTRA_SHARE_DATA, shareData);
        intent.putExtra(EXTRA_EVENT_CODE, eventCode);
        intent.putExtra(EXTRA_EVENT_FEATURES, features);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.share_lib_enter, R.anim.share_lib_exit);
    }

    /**
     * Adds a tag that selects which title and image fields doSinaShare and doWechatShare use; the
     * features scroll view stays hidden.
     */
    public static void show(Activity activity, ShareData shareData, int eventCode, String shareTag) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra(EXTRA_SHARE_DATA, shareData);
        intent.putExtra(EXTRA_EVENT_CODE, eventCode);
        intent.putExtra(EXTRA_EVENT_TAG, shareTag);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.share_lib_enter, R.anim.share_lib_exit);
    }

    public static void show(Activity activity, ShareData shareData, int eventCode, String shareTag, FeaturesBean features) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra(EXTRA_SHARE_DATA, shareData);
        intent.putExtra(EXTRA_EVENT_CODE, eventCode);
        intent.putExtra(EXTRA_EVENT_TAG, shareTag);
        intent.putExtra(EXTRA_EVENT_FEATURES, features);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.share_lib_enter, R.anim.share_lib_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_lib_activity_share);
        // initViews must run after setContentView because it looks up views by id.
        initViews();
    }

    /**
     * Set true by any share-button tap that passes the debounce, even when the app check then
     * fails; only initViews sets it false.
     */
    private boolean mIsShareing;

    @Override
    protected void onResume() {
        super.onResume();
        // After a share tap, the next onResume closes the panel; the isFinishing check skips this
        // when the activity is already closing.
        if (mIsShareing && !isFinishing()) {
            closeShare();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the share container while another app covers this one, so it is not seen again
        // before onResume closes the activity.
        if (mIsShareing && mShareContainerRl != null) {
            mShareContainerRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same timestamp as the buttons, so a back press within 1000 ms of a share
        // tap is ignored.
        if (System.currentTimeMillis() - mLastClickTime < MIN_CLICK_TIME) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        closeShare();
    }

    @Override
    public void onSuccess() {
        // A completed share stores false under SHARE_ADD_INTEGRAL_SUCCESS and posts share_success
        // with the caller's event code, which is 0 when show got none.
        CommonUtil.addSysBoolMap(SHARE_ADD_INTEGRAL_SUCCESS, false);
        EventUtils.post(R.id.share_success, mEventCode);
    }

    @Override
    public void onFailure() {
        // Errors and cancels post the same share_fail message, without an event code.
        EventUtils.postMessage(R.id.share_fail);
    }

    @Override
    public void onCancel() {
        EventUtils.postMessage(R.id.share_fail);
    }

    private View mShareContainerRl;

    /**
     * Every close posts share_fail, finishes this activity through ActivityStack and plays the
     * exit animation. It is reached from back, cancel, onResume after a share tap, and the
     * not-interested and report buttons.
     */
    private void closeShare() {
        EventUtils.postMessage(R.id.share_fail);
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(R.anim.share_lib_enter, R.anim.share_lib_exit);
    }

    private void initViews() {
        mLastClickTime = 0;
        mIsShareing = false;
        // ShareData and FeaturesBean arrive as Serializable extras; the features are null unless a
        // features overload of show was used.
        mShareData = (ShareData) getIntent().getSerializableExtra(EXTRA_SHARE_DATA);
        mEventCode = getIntent().getIntExtra(EXTRA_EVENT_CODE, 0);
        mShareTag = getIntent().getStringExtra(EXTRA_EVENT_TAG);
        mFeaturesBean = (FeaturesBean) getIntent().getSerializableExtra(EXTRA_EVENT_FEATURES);
        // One listener serves every ShareManager call made from this activity and routes results
        // to the callback methods above.
        mShareListener = new ShareListener(this);
        mShareContainerRl = findViewById(R.id.ll_share_container);
        HorizontalScrollView mFeaturesScrollView = findViewById(R.id.scrollView_features);
        mFeaturesScrollView.setVisibility(mFeaturesBean == null ? View.GONE : View.VISIBLE);

        findViewById(R.id.btn_wx).setOnClickListener(v -> {
            if (System.currentTimeMillis() - mLastClickTime < MIN_CLICK_TIME) {
                return;
            }
            mIsShareing = true;
            mLastClickTime = System.currentTimeMillis();
            // Both WeChat buttons check for the WeChat package first; if it is not installed, only
            // a toast is shown, though mIsShareing is already true.
            State state = AppExistUtils.checkAppExistState(this, "com.tencent.mm");
            if (state != State.STATE_APP_EXIST) {
                toast(getString(R.string.share_lib_share_wechat_not_exit));
            } else if (mShareData.mShareType == 2) {
                // true selects WeChat friends (Wechat.NAME), which ignores the tag.
                doWechatShareImg(true);
            } else {
                doWechatShare(true);
            }

        });

        findViewById(R.id.btn_pyq).setOnClickListener(v -> {
            if (System.currentTimeMillis() - mLastClickTime < MIN_CLICK_TIME) {
                return;
            }
            mIsShareing = true;
            mLastClickTime = System.currentTimeMillis();
            State state = AppExistUtils.checkAppExistState(this, "com.tencent.mm");
            if (state != State.STATE_APP_EXIST) {
                toast(getString(R.string.share_lib_share_wechat_not_exit));
            } else if (mShareData.mShareType == 2) {
                // false selects WeChat Moments, where doWechatShare applies the tag-specific title
                // rules.
                doWechatShareImg(false);
            } else {
                doWechatShare(false);

            }

        });
        findViewById(R.id.btn_wb).setOnClickListener(v -> {
            if (System.currentTimeMillis() - mLastClickTime < MIN_CLICK_TIME) {
                return;
            }
            mIsShareing = true;
            mLastClickTime = System.currentTimeMillis();
            // Same flow as the WeChat buttons, but it checks for the Weibo package and calls
            // doSinaShare or doSinaShareImg.
            State state = AppExistUtils.checkAppExistState(this, "com.sina.weibo");
            if (state != State.STATE_APP_EXIST) {
                toast(getString(R.string.share_lib_share_sina_not_exit));
            } else if (mShareData.mShareType == 2) {

                doSinaShareImg();
            } else {
                doSinaShare();
            }
        });


        findViewById(R.id.btn_not_interested).setOnClickListener((v) -> {//不感兴趣
            // A logged-out user gets the one-key login dialog instead of the action.
            if (Utils.checkLogin()) {
                toast("那去看看别的吧！");
                closeShare();
                // After closeShare finishes this activity, the activity that
                // ActivityStack.getLastActivity returns is finished too.
                ActivityStack.getInstance().getLastActivity().finish();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
            }

        });

        findViewById(R.id.btn_report).setOnClickListener((v) -> {
            if (Utils.checkLogin()) {
                // Opens the complaint screen with the type and id of the FeaturesBean passed to
                // show, then closes the panel.
                ComplainActivity.actionStart(this, mFeaturesBean.getType(), mFeaturesBean.getId());
                closeShare();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
            }

        });
    }

    /**
     * Takes a View so it can serve as a click handler; it is debounced with the same timestamp as
     * the other taps before it closes the panel.
     */
    public void onCancelShare(View view) {
        if (System.currentTimeMillis() - mLastClickTime < MIN_CLICK_TIME) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        closeShare();
    }

    /**
     * Builds one text string for Weibo, because this ShareManager call takes no separate URL. Most
     * tags append mShareUrl to a chosen title, while the two truncating branches join title and
     * subtitle without the URL.
     */
    private void doSinaShare() {
        String title;
        String sinaImgPath;
        if ("MEASURE_ROOM".equals(mShareTag)) {
            title = mShareData.mShareSubTitle + mShareData.mShareUrl;
            sinaImgPath = mShareData.mShareIconFilePath;
        } else if (TYPE_SIGNIN_INVITE_TEAM.equals(mShareTag)) { //签到中心邀请队友或提醒未签到队友通用，取第三份分享标题，用来特殊处理
            title = mShareData.mShareTitleThird + mShareData.mShareUrl;
            sinaImgPath = mShareData.mShareIconFilePathSub;
        } else if ("membership_recommendShare".equals(mShareTag)) {
            title = mShareData.mShareTitleSec + mShareData.mShareUrl;
            sinaImgPath = mShareData.mShareIconFilePathSub;
        } else if ("CASH_LOTTERY".equals(mShareTag)) {
            title = mShareData.mShareTitle + mShareData.mShareSubTitle + mShareData.mShareUrl;
            sinaImgPath = mShareData.mShareIconFilePath;
        } else if ("TITLE_ADD_SUBTITLE".equals(mShareTag)) {
            title = mShareData.mShareTitle + " " + mShareData.mShareSubTitle;
            // Text over 60 characters is cut to 60 and "..." is added, so a 75-character title
            // becomes 63 characters.
            if (title.length() > 60) {
                title = title.substring(0, 60) + "...";
            }
            sinaImgPath = mShareData.mShareIconFilePath;
        } else if ("SHARE_CIRCLE_PICTURE".equals(mShareTag) || "SHARE_CIRCLE_VIDEO".equals(mShareTag)) { //圈子帖子分享微博
            title = mShareData.mShareTitle + " " + mShareData.mShareSubTitle;
            if (title.length() > 60) {
                title = title.substring(0, 60) + "...";
            }
            sinaImgPath = mShareData.mShareIconFilePath;
        } else if ("SHARE_CIRCLE_TOPIC".equals(mShareTag)) { //圈子话题分享微博
            title = mShareData.mShareTitle + mShareData.mShareUrl;
            sinaImgPath = mShareData.mShareIconFilePath;
        } else {
            title = mShareData.mShareTitle + mShareData.mShareUrl;
            sinaImgPath = mShareData.mShareIconFilePath;
        }
        ShareManager.doSinaShare(this, title,
                mShareData.mShareIconUrl, sinaImgPath,
                mShareData.mShareType, mShareListener);
        // The log shows mShareUrl even for tags whose text leaves it out.
        Log.d("Share", "使用新浪微博分享--->title--->"
                + title
                + "--->url--->" + mShareData.mShareUrl);
    }

    /**
     * An image-only Weibo share needs either a non-empty image URL or an existing local file at
     * mShareIconFilePath.
     */
    private void doSinaShareImg() {
        if (TextUtils.isEmpty(mShareData.mShareIconUrl) && !new File(mShareData.mShareIconFilePath).exists()) {
            toast(getString(R.string.share_lib_prompt_share_image_can_not_null));
        } else {
            ShareManager.doSinaShare(this, mShareData.mShareIconUrl, mShareData.mShareIconFilePath, mShareListener);
        }
    }

    /**
     * isSession true targets WeChat friends and false targets Moments. The checks run in the order
     * text, image, URL; the first one that fails shows its toast and nothing is sent.
     */
    private void doWechatShare(boolean isSession) {
        if (TextUtils.isEmpty(mShareData.mShareTitle) && TextUtils.isEmpty(mShareData.mShareSubTitle)) {
            toast(getString(R.string.share_lib_prompt_share_text_can_not_null));
        } else if (TextUtils.isEmpty(mShareData.mShareIconUrl) && !new File(mShareData.mShareIconFilePath).exists()) {
            toast(getString(R.string.share_lib_prompt_share_image_can_not_null));
        } else if (TextUtils.isEmpty(mShareData.mShareUrl)) {
            toast(getString(R.string.share_lib_prompt_share_video_can_not_null));
        } else {
            String platName;
            String title;
            String content;
            String imgUrl;
            // Friends always get the title, the subtitle and the main icon path; only Moments
            // varies by tag.
            if (isSession) {
                platName = Wechat.NAME;
                title = mShareData.mShareTitle;
                content = mShareData.mShareSubTitle;
                imgUrl = mShareData.mShareIconFilePath;
            } else {
                platName = WechatMoments.NAME;
                // For Moments, most tags clear the description and put the wanted text in the
                // title.
                if ("membership_recommendShare".equals(mShareTag)) {
                    title = mShareData.mShareTitleSec;
                    imgUrl = mShareData.mShareIconFilePathSub;
                    content = "";
                } else if ("MEASURE_ROOM".equals(mShareTag)) {
                    title = mShareData.mShareSubTitle;
                    imgUrl = mShareData.mShareIconFilePath;
                    content = "";
                } else if (TYPE_SIGNIN_INVITE_TEAM.equals(mShareTag)) { //签到中心，邀请或提醒队友
                    title = mShareData.mShareTitleSec;
                    imgUrl = mShareData.mShareIconFilePathSub;
                    content = "";
                } else if ("CASH_LOTTERY".equals(mShareTag)) {
                    title = mShareData.mShareTitle + mShareData.mShareSubTitle;
                    imgUrl = mShareData.mShareIconFilePath;
                    content = "";
                } else if ("TITLE_ADD_SUBTITLE".equals(mShareTag)) {
                    title = mShareData.mShareTitle + " " + mShareData.mShareSubTitle;
                    if (title.length() > 60) {
                        title = title.substring(0, 60) + "...";
                    }
                    content = mShareData.mShareSubTitle;
                    imgUrl = mShareData.mShareIconFilePath;
                } else if ("SHARE_CIRCLE_PICTURE".equals(mShareTag) || "SHARE_CIRCLE_VIDEO".equals(mShareTag)) { //圈子帖子分享微信
                    title = mShareData.mShareTitle + " " + mShareData.mShareSubTitle;
                    if (title.length() > 60) {
                        title = title.substring(0, 60) + "...";
                    }
                    content = mShareData.mShareSubTitle;
                    imgUrl = mShareData.mShareIconFilePath;
                } else if ("SHARE_CIRCLE_TOPIC".equals(mShareTag)) { //圈子话题分享微信
                    title = mShareData.mShareTitle;
                    imgUrl = mShareData.mShareIconFilePath;
                    content = "";
                } else {
                    title = mShareData.mShareTitle;
                    content = mShareData.mShareSubTitle;
                    imgUrl = mShareData.mShareIconFilePath;
                }
            }
            Log.d("Share", "使用微信分享--->title--->" + title + "content--->" + content + "--->url--->" + mShareData.mShareUrl);
            // Both the icon URL and the chosen local image path are passed on, along with the URL
            // and the share type.
            ShareManager.doWechatShare(
                    platName,
                    title,
                    content, mShareData.mShareIconUrl,
                    imgUrl,
                    mShareData.mShareUrl,
                    mShareData.mShareType,
                    mShareListener);
        }
    }

    /**
     * Picks the WeChat platform from isSession and sends only the image, after the same image
     * check that doSinaShareImg uses.
     */
    private void doWechatShareImg(boolean isSession) {
        if (TextUtils.isEmpty(mShareData.mShareIconUrl) && !new File(mShareData.mShareIconFilePath).exists()) {
            toast(getString(R.string.share_lib_prompt_share_image_can_not_null));
        } else {
            String platName;
            if (isSession) {
                platName = Wechat.NAME;
            } else {
                platName = WechatMoments.NAME;
            }
            ShareManager.doWechatShare(
                    platName,
                    mShareData.mShareIconUrl, mShareData.mShareIconFilePath,
                    mShareListener);
        }
    }


    /**
     * Sends the title, subtitle, URL, icon and type through ShareManager.doQQShare after the same
     * three checks, in the same order, as doWechatShare.
     */
    private void doQQShare() {
        if (TextUtils.isEmpty(mShareData.mShareTitle) && TextUtils.isEmpty(mShareData.mShareSubTitle)) {
            toast(getString(R.string.share_lib_prompt_share_text_can_not_null));
        } else if (TextUtils.isEmpty(mShareData.mShareIconUrl) && !new File(mShareData.mShareIconFilePath).exists()) {
            toast(getString(R.string.share_lib_prompt_share_image_can_not_null));
        } else if (TextUtils.isEmpty(mShareData.mShareUrl)) {
            toast(getString(R.string.share_lib_prompt_share_video_can_not_null));
        } else {
            ShareManager.doQQShare(mShareData.mShareTitle, mShareData.mShareSubTitle,
                    mShareData.mShareUrl, mShareData.mShareIconUrl,
                    mShareData.mShareIconFilePath,
                    mShareData.mShareType, mShareListener);
        }
    }

    /**
     * Image-only counterpart of doQQShare, with the same image check.
     */
    private void doQQShareImg() {
        if (TextUtils.isEmpty(mShareData.mShareIconUrl) && !new File(mShareData.mShareIconFilePath).exists()) {
            toast(getString(R.string.share_lib_prompt_share_image_can_not_null));
        } else {
            ShareManager.doQQShare(
                    mShareData.mShareIconUrl, mShareData.mShareIconFilePath,
                    mShareListener);
        }
    }
}
