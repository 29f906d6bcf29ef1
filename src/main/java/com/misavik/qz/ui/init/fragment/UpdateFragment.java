/*
 * Shows the details of a new Version in a dialog with update and cancel buttons. onCreate reads
 * the version from the arguments set by newInstance. When upgrade equals 1, the dialog cannot be
 * dismissed and the cancel button is hidden. The update button calls the inherited doCall with
 * null, and cancel dismisses the dialog.
 */
package com.misavik.qz.ui.init.fragment;

import android.os.Bundle;
import android.view.View;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.bean.Version;
import com.misavik.qz.ui.init.view.UpdateDelegate;

public class UpdateFragment extends BaseDialog<UpdateDelegate> {

    Version version;

    @Override
    protected Class<UpdateDelegate> getDelegateClass() {
        return UpdateDelegate.class;
    }
    public static UpdateFragment newInstance(Version version){
        UpdateFragment fragment = new UpdateFragment();
        Bundle data = new Bundle();
        data.putSerializable("version",version);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle data = getArguments();
        if(data!=null){
            version= (Version) data.getSerializable("version");
            viewDelegate.bindInfo(version);
            // Forced upgrade: with the cancel button gone and back or outside dismissal off, the
            // only way out is to update. Any other value restores both.
            if(version.getUpgrade()==1){
                //强制升级
                setCancelable(false);
                viewDelegate.binding.tvCancel.setVisibility(View.GONE);
            }else {
                viewDelegate.binding.tvCancel.setVisibility(View.VISIBLE);
                setCancelable(true);
            }
        }
        viewDelegate.setOnClickListener(v -> {
            // A true result from ClickChecker drops the click before the switch runs.
            if(ClickChecker.check(v))return;
            switch (v.getId()){
                case R.id.tv_update:
                    //跳转下载
                    doCall(null);
                    break;
                case R.id.tv_cancel:
                    //取消升级
                    dismiss();
                    break;
            }
        },R.id.tv_cancel,R.id.tv_update);
    }

}
