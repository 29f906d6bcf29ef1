/*
 * Installs the APK named by the apkPath route extra, which the generated Autowired class sets,
 * then closes straight away.
 */
package com.misavik.qz.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.utils.AppUpdateUtils
import java.io.File

@Route(path = "/Setting/AppInstallActivity")
class AppInstallActivity : RxBaseActivity() {

    @JvmField
    var apkPath:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apkPath?.let {
            AppUpdateUtils.installApp(this@AppInstallActivity, File(it))
        }
        // finish runs even when apkPath is null, so this screen never stays open.
        finish()
    }
}
