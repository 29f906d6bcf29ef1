/*
 * Ad dialog that shows a Banner from the get_myad request through MyAdDelegate. The request is not
 * started in this class, which only reacts to its result. On success the first banner is bound to
 * the view. On failure of that request the dialog closes itself. The cancel button also closes it,
 * and onCreate registers the dialog with EventUtils and creates its AuthLogic.
 */
package com.misavik.qz.ui.init.fragment;

import android.content.Intent;
import android.view.View;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.init.view.MyAdDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

/**
 * 广告弹框
 *
 */
public class MyAdFragment extends BaseDialog<MyAdDelegate> {


    /**
     * Assigned in onCreate and null before it.
     */
    AuthLogic logic;

    @Override
    protected Class<MyAdDelegate> getDelegateClass() {
        return MyAdDelegate.class;
    }
	
	@Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(MyAdFragment.this);
        logic = findLogic(new AuthLogic(this));
        setPercent(1, 0);
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks for which ClickChecker.check returns true are dropped.
                if (ClickChecker.check(v)) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        //点击关闭页面
                        LogUtil.d("关闭了一次");
                        dismiss();
                        break;
                    default:
                        break;
                }

            }
        }, R.id.tv_cancel);
    }


    public static MyAdFragment newInstance() {
        return new MyAdFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSuccess(int requestId, Object result, String msg) {
        // The base class sees every result first; only get_myad is handled here.
        super.onSuccess(requestId, result, msg);
        switch (requestId) {
            case R.id.get_myad:
                // The result is cast to a Banner list without a check. A null or empty list leaves
                // the view unbound and the dialog open, and with several banners only the first is
                // shown.
                List<Banner> data = (List<Banner>) result;
                if (data!=null&&data.size()>0)
                    viewDelegate.bindInfo(data.get(0));
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String msg, String code) {
        super.onFailure(requestId, result, msg, code);
        switch (requestId){
            case R.id.get_myad:
                // A failed get_myad closes the dialog; failures of other requests go to the base
                // class only.
                dismiss();
                break;
        }
    }
}
