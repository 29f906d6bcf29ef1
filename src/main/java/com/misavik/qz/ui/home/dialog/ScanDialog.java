/*
 * Bottom popup that passes every button tap to a ScanResult callback. Both cancel views call the
 * callback's dismiss(), and the main button calls result(). The popup never closes itself, so the
 * callback has to do that.
 */
package com.misavik.qz.ui.home.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.qz.R;

public class ScanDialog extends BottomPopupView {


    public interface ScanResult {
        void dismiss();

        void result();
    }

    /**
     * Must be non-null, since each click handler calls it without a check.
     */
    private ScanResult mScanResult;

    public ScanDialog(@NonNull Context context, ScanResult scanResult) {
        super(context);
        this.mScanResult = scanResult;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This calls the callback's dismiss, not the popup's own, so the caller decides how the
        // popup closes.
        findViewById(R.id.img_cancel).setOnClickListener(v -> mScanResult.dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> mScanResult.dismiss());
        findViewById(R.id.btn).setOnClickListener(v -> mScanResult.result());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_scan;
    }
}
