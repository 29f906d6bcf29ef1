/*
 * Callback for a ShareSDK platform action: success passes the platform's PlatformDb, and
 * isClientValid receives the Platform.
 */
package com.misavik.qz.share.listener

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformDb

interface OnThirdResultCallback {

    fun onSuccess(db: PlatformDb)

    fun onCancel()

    fun onFailure()

    fun isClientValid(platform: Platform)

}
