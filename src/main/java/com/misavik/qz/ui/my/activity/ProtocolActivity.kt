/*
 * Shows the protocol screen by naming ProtocolDelegate as the delegate class for BaseActivity.
 */
package com.misavik.qz.ui.my.activity

import com.misavik.qz.base.BaseActivity
import com.misavik.qz.ui.my.view.ProtocolDelegate

class ProtocolActivity : BaseActivity<ProtocolDelegate>() {

    override fun getDelegateClass(): Class<ProtocolDelegate> {
        return ProtocolDelegate::class.java
    }
}
