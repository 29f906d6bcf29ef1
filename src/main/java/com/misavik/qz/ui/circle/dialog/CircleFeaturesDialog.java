/*
 * Attached popup that offers a delete action for a circle entry. The action is shown only to the
 * entry's owner and only for the focus or issue view types. Tapping delete opens a confirmation
 * dialog and closes this popup. Confirming calls the click callback with 0.
 */
package com.misavik.qz.ui.circle.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;

public class CircleFeaturesDialog extends AttachPopupView {

    public interface click{
        void callBack(int type);
    }
    private String userId;
    private int mViewType;
    private LinearLayout mLlDel;
    private click setClick;

    public CircleFeaturesDialog(@NonNull Context context,String userId,int viewType,click setClick) {
        super(context);
        this.userId = userId;
        this.mViewType = viewType;
        this.setClick = setClick;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_circle_features;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLlDel = findViewById(R.id.ll_del);
        // getUser is null when nobody is signed in, which hides delete. userId must be non-null
        // because equals is called on it.
        UserInfo userInfo = AccountManager.getInstance().getUser();
        // Delete is only offered to the owner, and only for these view types
        if(userInfo!=null&&userId.equals(userInfo.user_id)){
            if(mViewType==Constant.CircleMsgType.TYPE_FOCUS
                    ||mViewType==Constant.CircleMsgType.TYPE_ISSUE){
                setVisibility(true);
            }else {
                setVisibility(false);
            }
        }else {
            setVisibility(false);
        }

        mLlDel.setOnClickListener(v -> {
            DialogUtil.getInstance().showCustom(getContext(), "", "确认删除", "取消", "删除", () -> {
                // 0 is the only value this popup passes to the callback.
                setClick.callBack(0);
            });
            // Runs right after the confirmation is shown, so this popup closes whether or not the
            // delete is confirmed.
            dismiss();
        });
    }


    private void setVisibility(boolean isShow){
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        mLlDel.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

}
