/*
 * Bundles an optional FlashBlue and User, both null by default, and is Serializable.
 */
package com.misavik.qz.bean.request

import com.misavik.qz.bean.FlashBlue
import com.misavik.qz.bean.User
import java.io.Serializable

class OneLoginParam(
        var flash_blue: FlashBlue? = null,
        var user: User? = null,
) : Serializable
