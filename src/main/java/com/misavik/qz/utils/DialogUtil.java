/*
 * Shows XPopup dialogs through one shared instance. Each method builds a CustomDialog,
 * ExitTeamCustomDialog or SignInPasswordJoinTeamNotifitionPop, wraps it in a builder that ignores
 * taps outside, and shows it at once. Most methods first set XPopup's shadow color, a static
 * library-wide setting that stays in effect for later popups. The NoShadow methods and
 * showPasswordInviteDialog skip that call and use whatever color was last set.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.misavik.qz.ui.my.dialog.CustomDialog;
import com.misavik.qz.ui.my.dialog.ExitTeamCustomDialog;
import com.misavik.qz.ui.my.dialog.SignInPasswordJoinTeamNotifitionPop;

public class DialogUtil {


    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
     * on the first getInstance call. JVM class initialization makes that happen exactly once.
     */
    private static class DialogUtilsHolder {
        private static final DialogUtil INSTANCE = new DialogUtil();
    }

    private DialogUtil() {
    }

    public static DialogUtil getInstance() {
        return DialogUtilsHolder.INSTANCE;
    }


    //~~~~~~~~~~~~弹窗 自定义 不设置阴影背景色~~~~~~~~~~~~~~~~~
    public void showCustomNoShadow(Context context, String content, CustomDialog.OnClickListener listener1) {
        // With dismissOnTouchOutside(false), a tap outside the popup does not close it.
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, listener1));
        mask.show();
    }


    public void showCustomNoShadow(Context context, String content, String contents, CustomDialog.OnClickListener listener1) {
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, contents, listener1));
        mask.show();
    }



    //~~~~~~~~~~~~弹窗 自定义~~~~~~~~~~~~~~~~~
    public void showCustom(Context context, String content, CustomDialog.OnClickListener listener1) {
        // Color.parseColor reads #AARRGGBB, so this is black with alpha 0x5F, which is 95 of 255
        // or about 37% opacity.
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, listener1));
        mask.show();
    }
    //~~~~~~~~~~~~弹窗 自定义~~~~~~~~~~~~~~~~~
    public void showCustom(Context context, String content, String contents,
                           CustomDialog.OnClickListener listener1) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, contents, listener1));
        mask.show();
    }

    //~~~~~~~~~~~~弹窗 自定义 左右都可点击~~~~~~~~~~~~~~~~~
       public void showCustom(Context context, String content, String contents, String ok, String cancel,
                           CustomDialog.OnClickListener listener){
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, contents, ok, cancel, listener));
        mask.show();
    }

    /**
     * x and y are passed unchanged to CustomDialog.
     */
    public void showCustom(Context context, String content, String contents, String ok, String cancel,int x,int y,
                           CustomDialog.OnClickListener listener){
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, contents, ok, cancel,x,y, listener));
        mask.show();
    }



    /**
     * The given ok text goes into the argument slot that the five-text showCustom uses for cancel,
     * and an empty string is placed in the ok slot.
     */
    public void showSubmitCustom(Context context, String content, String contents, String ok,
                                 CustomDialog.OnClickListener listener) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CustomDialog(context, content, contents, "", ok, listener));
        mask.show();
    }



    /**
     * check is forwarded with content to ExitTeamCustomDialog, which takes its own listener type
     * rather than CustomDialog's.
     */
    public void showCustomCircle(Context context, String content,String check, ExitTeamCustomDialog.OnClickListener listener1) {
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        BasePopupView mask  = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new ExitTeamCustomDialog(context,content,check,listener1));
        mask.show();
    }

    /**
     * The code is passed into the popup; no shadow color is set here.
     */
    public void showPasswordInviteDialog(Context context,String code , SignInPasswordJoinTeamNotifitionPop.OnClickListener listener1) {
        BasePopupView mask = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new SignInPasswordJoinTeamNotifitionPop(context,code,listener1));
        mask.show();
    }

}
