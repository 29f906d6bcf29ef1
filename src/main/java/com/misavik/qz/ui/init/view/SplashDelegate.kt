/*
 * A placeholder screen delegate whose content layout is just the value 0.
 */
package com.misavik.qz.ui.init.view

import com.misavik.qz.base.NoTitleBarDelegate

//占位的
class SplashDelegate : NoTitleBarDelegate() {

    override fun getContentLayout(): Any = 0

}
