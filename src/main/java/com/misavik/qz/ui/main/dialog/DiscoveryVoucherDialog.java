/*
 * Centered pop-up built around one PopBean. onCreate binds the layout and wires three views: the
 * cancel mark dismisses directly, and both voucher frames go through open(). open() needs a
 * non-empty go_url. It logs a "main_popup" analytics event tagged with the host context's class
 * name, hands the URL to JCScheme, then dismisses.
 */
package com.misavik.qz.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.util.ClickChecker;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.bean.PopBean;
import com.misavik.qz.databinding.DialogDiscoveryVoucherBinding;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

/**
 * The home pop-up of type 1: vouchers the user can collect. Tapping a voucher opens the pop-up's
 * link (go_url) and closes it; the close mark only closes it.
 */
public class DiscoveryVoucherDialog extends CenterPopupView {

    /**
     * Only go_url is read from the pop-up data here.
     */
    private final PopBean popBean;

    public DiscoveryVoucherDialog(@NonNull Context context, PopBean popBean) {
        super(context);
        this.popBean = popBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_discovery_voucher;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogDiscoveryVoucherBinding binding = DialogDiscoveryVoucherBinding.bind(getPopupImplView());
        binding.ivCancel.setOnClickListener(v -> dismiss());
        // Both voucher frames run the same open(), and a tap is dropped whenever
        // ClickChecker.check returns true.
        binding.frameLayout1.setOnClickListener(v -> {
            if (!ClickChecker.check(v)) {
                open();
            }
        });
        binding.frameLayout2.setOnClickListener(v -> {
            if (!ClickChecker.check(v)) {
                open();
            }
        });
    }

    private void open() {
        String goUrl = popBean.getGo_url();
        // With no go_url, a voucher tap does nothing and the pop-up stays open.
        if (TextUtils.isEmpty(goUrl)) {
            return;
        }
        MobclickAgent.onEvent(getContext(), "main_popup",
                new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
        // The cast means the pop-up must be built on an Activity context; any other context throws
        // ClassCastException here.
        JCScheme.getInstance().handle((Activity) getContext(), goUrl);
        // Dismissal comes after the URL is handed to JCScheme and after the event is logged, so an
        // empty go_url never closes the pop-up.
        dismiss();
    }
}
