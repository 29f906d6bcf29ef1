/*
 * Singleton factory that builds a new UserInfoModel on every invoke.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.model.UserInfoModel

internal object UserInfoModelFactory: () -> UserInfoModel {
    override fun invoke() = UserInfoModel()
}
