/*
 * Acts on the last order status reply by its code string. Code 0 picks a screen by order_status.
 * Code 3000003 clears the saved user, posts the logout refresh event and shows the exit dialog.
 * Any other code throws ApiException, which RxJava's lambda subscriber passes to
 * LastOrderErrorConsumer for a toast.
 */
package com.misavik.qz.ui.fragment

import android.os.Bundle
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.api.my.bean.LastorderStatusBean
import com.misavik.qz.base.InfoResult
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.ui.my.activity.DecorateLiveActivity
import com.misavik.qz.ui.my.activity.DecorateLiveReservationActivity
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import io.reactivex.functions.Consumer

/**
 * Opens the screen matching the status of the last order.
 */
internal class LastOrderResultConsumer<T>(private val bridge: LastOrderBridgeHandler) :
    Consumer<InfoResult<LastorderStatusBean>> {

    override fun accept(result: InfoResult<LastorderStatusBean>) {
        when (result.code) {
            "0" -> {
                val bundle2 = Bundle()
                // Statuses 1 to 3 open DecorateLiveReservationActivity with type_t 0 and the
                // user's phone as tel, and status 4 opens DecorateLiveActivity. Any other status
                // opens nothing and gives no message.
                when (result.data.order_status) {
                    1 -> {
                        bundle2.putInt("type_t", 0)
                        bundle2.putInt("type", 0)
                        bundle2.putString("tel", AccountManager.getInstance().user.phone)
                        IntentUtil.startActivity(bridge.fragment.activity, DecorateLiveReservationActivity::class.java, bundle2)
                    }
                    // Statuses 2 and 3 build the same bundle. For example, status 2 sends type_t
                    // 0, type 1 and the user's phone.
                    2 -> {
                        bundle2.putInt("type_t", 0)
                        bundle2.putInt("type", 1)
                        bundle2.putString("tel", AccountManager.getInstance().user.phone)
                        IntentUtil.startActivity(bridge.fragment.activity, DecorateLiveReservationActivity::class.java, bundle2)
                    }
                    3 -> {
                        bundle2.putInt("type_t", 0)
                        bundle2.putInt("type", 1)
                        bundle2.putString("tel", AccountManager.getInstance().user.phone)
                        IntentUtil.startActivity(bridge.fragment.activity, DecorateLiveReservationActivity::class.java, bundle2)
                    }
                    // Status 4 sends only type 0, with no tel or type_t.
                    4 -> {
                        bundle2.putInt("type", 0)
                        IntentUtil.startActivity(bridge.fragment.activity, DecorateLiveActivity::class.java, bundle2)
                    }
                }
            }
            "3000003" -> {
                // Saves a null user before posting the refresh event, the same steps
                // CircleVideoResultConsumer takes for this code.
                AccountManager.getInstance().saveUser(null)
                EventUtils.postMessage(R.id.auth_logout_refresh)
                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
            }
            else -> throw ApiException(result.errmsg)
        }
    }
}
