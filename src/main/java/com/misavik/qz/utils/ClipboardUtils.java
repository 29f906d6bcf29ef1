/*
 * Static wrappers around the system ClipboardManager for writing and reading text, URI and Intent
 * clips, plus an invite check. getClipBoardText is the entry point for that check: it runs
 * gangUpInvite either at once or posted to the activity's decor view. gangUpInvite reads the first
 * text item and, when the text carries the invite marker, parses the JSON that follows the first
 * brace. It shows an invite dialog for invites not flagged as the user's own, and then clears the
 * clipboard.
 */
package com.misavik.qz.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.gson.Gson;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PasswordInvite;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.ui.my.dialog.SignInPasswordJoinTeamNotifitionPop;

/**
 * 剪切板操作
 */
public class ClipboardUtils {
    /**
     * Always throws; all members are static.
     */
    private ClipboardUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制文本到剪切板
     *
     * @param context 上下文
     * @param text    文本
     */
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", text);
        cmb.setPrimaryClip(mClipData);
    }

    /**
     * 邀请口令：解析剪贴板中含有"misavik-qz"的文本，取出其中的JSON并弹出邀请弹窗，处理后清空剪贴板
     */
    public static void gangUpInvite(Activity context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Nothing on the clipboard means nothing to check and nothing to clear.
            if (!clipboardManager.hasPrimaryClip()) {
                return;
            }
            // 检查剪贴板内容是否为文本
            if (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Only the first item of the clip is read.
                ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                // 此处是TEXT文本信息
                LogUtil.w("onPrimaryClipChanged()---是文本信息");
                // Text without the marker string is left on the clipboard untouched.
                if (item.getText() != null && item.getText().toString().contains("misavik-qz")) {
                    LogUtil.w("onPrimaryClipChanged()---是齐装邀请信息");
                    try {
                        // Everything from the first opening brace on is treated as JSON: for "join
                        // misavik-qz {...}" only "{...}" is parsed. With no brace, indexOf gives
                        // -1, substring throws, and the inner catch takes over.
                        String inviteString = item.getText().toString().substring(item.getText().toString().indexOf("{"));
                        LogUtil.w("onPrimaryClipChanged()---" + inviteString);
                        PasswordInvite mInviteInfo = new Gson().fromJson(inviteString, PasswordInvite.class);
                        LogUtil.w("onPrimaryClipChanged()---" + mInviteInfo.isInviteSelf());
                        // 不是自己团队的邀请码
                        if (!mInviteInfo.isInviteSelf()) {
                            // Posts a refresh event before the dialog opens; the dialog's click
                            // handler opens the sign-in screen with the parsed invite.
                            EventUtils.postMessage(R.id.event_refresh_invite_txt);
                            DialogUtil.getInstance().showPasswordInviteDialog(context, mInviteInfo.getInvite_img(), new SignInPasswordJoinTeamNotifitionPop.OnClickListener() {
                                @Override
                                public void onClick() {
                                    // 跳转到邀请注册界面
                                    SignInActivity.start(context, mInviteInfo);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.w("onPrimaryClipChanged()---" + e.getMessage());
                    }
                    // Runs after both a successful parse and a caught failure, so marked text is
                    // handled once and not seen again by the next check.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a null clip description, is printed and swallowed, so
            // callers never see an exception.
            e.printStackTrace();
        }
    }

    /**
     * 清除剪贴板
     *
     * @param context context
     */
    public static void clearClip(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clears by replacing the primary clip with an empty plain-text clip rather than removing
        // it.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /**
     * 复制URI到剪切板
     *
     * @param context 上下文
     * @param uri     uri
     */
    public static void copyUri(Context context, Uri uri) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Passing the content resolver lets ClipData look up the URI's MIME types.
        ClipData mClipData = ClipData.newUri(context.getContentResolver(), "uri", uri);
        cmb.setPrimaryClip(mClipData);
    }

    /**
     * 获取剪切板的URI
     *
     * @param context 上下文
     * @return 剪切板的URI
     */
    public static Uri getUri(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = cmb.getPrimaryClip();
        // Null when there is no clip or it has no items; otherwise the first item's URI, which is
        // itself null for items that hold no URI.
        if (mClipData != null && mClipData.getItemCount() > 0) {
            ClipData.Item item = mClipData.getItemAt(0);
            return item.getUri();
        }
        return null;
    }

    /**
     * 复制Intent到剪切板
     *
     * @param context 上下文
     * @param intent  意图
     */
    public static void copyIntent(Context context, Intent intent) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newIntent("intent", intent);
        cmb.setPrimaryClip(mClipData);
    }

    /**
     * 获得剪切板的意图
     *
     * @param context 上下文
     * @return 剪切板的意图
     */
    public static Intent getIntent(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = cmb.getPrimaryClip();
        // Same first-item rule as getUri, returning the item's Intent instead.
        if (mClipData != null && mClipData.getItemCount() > 0) {
            ClipData.Item item = mClipData.getItemAt(0);
            return item.getIntent();
        }
        return null;

    }

    /**
     * 注册剪贴板变化监听
     *
     * @param context context
     */
    public static void register(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener only logs each change; invite handling goes through getClipBoardText, not
        // through this listener.
        clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                LogUtil.w("onPrimaryClipChanged()");
            }
        });
    }

    public static void getClipBoardText(final Activity activity) {
        // From API 26 the check is posted to the decor view and runs on a later pass of the UI
        // thread's message queue; older versions run it immediately on the calling thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getWindow().getDecorView().post(getTextFroClipFromAndroidQ(activity));
        } else {
            gangUpInvite(activity);
        }
    }

    public static Runnable getTextFroClipFromAndroidQ(Activity activity) {
        // Wraps the check in a Runnable so it can be posted; the captured activity is used when
        // the Runnable runs.
        return () -> gangUpInvite(activity);
    }
}
