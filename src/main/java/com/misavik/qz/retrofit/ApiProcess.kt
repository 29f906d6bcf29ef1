/*
 * Dispatches an InfoResult by its string code. A code of 0 runs the block with the result, 3000003
 * clears the login, and any other code throws ApiException(errmsg).
 */
package com.misavik.qz.retrofit

import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.qz.R
import com.misavik.qz.base.InfoResult
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils

inline fun <reified T : InfoResult<*>> T.process(
    crossinline block: (T) -> Unit
) {
    when(code){
        "0" -> block(this)
        // server rejected the login: drop the local user and show the exit dialog
        "3000003" -> {
            AccountManager.getInstance().saveUser(null)
            EventUtils.postMessage(R.id.auth_logout_refresh)
            // On this path the block is skipped and nothing is thrown, so subscribers see no
            // error.
            Utils.exitDialog(ActivityStack.getInstance().lastActivity,1)
        }
        else -> {
            // ExceptionHandle reads this message back from the exception's cause.
            throw ApiException(errmsg)
        }
    }
}
