/*
 * Screen delegate for a protocols page. It inflates activity_protocol, sets the title and sends
 * taps on three rows to a web screen. The duty row opens a page bundled in the app's assets. The
 * privacy and agreement rows open pages under Constant.BASE_H5_URL, each with its own fixed title
 * string.
 */
package com.misavik.qz.ui.my.view

import com.misavik.common.framework.ui.activity.view.AppDelegate
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.utils.Constant

class ProtocolDelegate : AppDelegate() {
    override fun getContentLayout(): Any = R.layout.activity_protocol

    override fun initWidget() {
        super.initWidget()
        setTitleText(CommonUtil.getString(R.string.my_protocols))
        // The ids after the lambda name the views that get this listener, and the when picks the
        // target page from the tapped view's id.
        setOnClickListener({
            when (it.id) {
                R.id.ll_duty -> {
                    ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
                }
                R.id.ll_secret -> {
                    ActivityLauncher.gotoWebActivity(
                        Constant.BASE_H5_URL + "/static/privacy.html",
                        false,
                        "\u9690\u79c1\u653f\u7b56",
                        true
                    )
                }
                R.id.ll_user -> {
                    ActivityLauncher.gotoWebActivity(
                        Constant.BASE_H5_URL + "/static/agreement.html",
                        false,
                        "\u7528\u6237\u534f\u8bae",
                        true
                    )
                }
            }
        }, R.id.ll_secret, R.id.ll_user, R.id.ll_duty)
    }
}
