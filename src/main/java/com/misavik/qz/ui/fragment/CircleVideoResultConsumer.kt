/*
 * Handles the circle video detail reply by its code string. Code 0 opens ActivityTikTok on top of
 * the last activity in the stack. Code 3000003 clears the saved user and shows the exit dialog.
 * Any other code throws.
 */
package com.misavik.qz.ui.fragment

import android.os.Bundle
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.api.circle.bean.CircleListBean
import com.misavik.qz.base.InfoResult
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.ui.video.play.ActivityTikTok
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import io.reactivex.functions.Consumer

/**
 * Opens the video player for the requested circle video, or logs out when the session expired.
 */
internal class CircleVideoResultConsumer<T>(private val data: String) :
    Consumer<InfoResult<CircleListBean>> {

    override fun accept(circleListBeanInfoResult: InfoResult<CircleListBean>) {
        when (circleListBeanInfoResult.code) {
            "0" -> {
                val bundle = Bundle()
                bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0)
                bundle.putInt(Constant.POSITION, 0)
                // The id string is parsed here, so a non-numeric id throws NumberFormatException.
                // RxJava's lambda subscriber routes that throw to the error consumer, just like
                // the ApiException below.
                bundle.putInt("VideoId", Integer.parseInt(data))
                bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBeanInfoResult.data)
                // Starts from ActivityStack's last activity because this consumer holds only the
                // id string and no fragment.
                IntentUtil.startActivity(ActivityStack.getInstance().lastActivity, ActivityTikTok::class.java, bundle)
            }
            "3000003" -> {
                // Saves a null user first, then posts the logout refresh event and shows the exit
                // dialog with argument 1.
                AccountManager.getInstance().saveUser(null)
                EventUtils.postMessage(R.id.auth_logout_refresh)
                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
            }
            else -> throw ApiException(circleListBeanInfoResult.errmsg)
        }
    }
}
