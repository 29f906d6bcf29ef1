/*
 * Shows a three-page picture list whose view is built by PictureTabDelegate; onCreate turns off
 * swipe-back and wires the back button and three title tabs through singleClick, so fast repeated
 * taps are dropped.
 */
package com.misavik.qz.ui.home.activity

import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.misavik.qz.base.BaseActivity
import com.misavik.qz.ui.home.view.PictureTabDelegate
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

@Route(path = "/qz/PictureListActivity")
class PictureListActivity : BaseActivity<PictureTabDelegate>() {
    override fun getDelegateClass(): Class<PictureTabDelegate> {
        return PictureTabDelegate::class.java
    }
    override fun onCreate() {
        super.onCreate()
        setSwipeBackEnable(false)
        viewDelegate.titleBinding.ivBack.singleClick {
            finish()
        }
        viewDelegate.titleBinding.tvPicture.singleClick {
            // Title tabs map to ViewPager pages 0, 1 and 2 in the order picture, house case, find.
            viewDelegate.binding.viewpager.currentItem = 0
        }
        viewDelegate.titleBinding.tvHouseCase.singleClick {
            viewDelegate.binding.viewpager.currentItem = 1
        }
        viewDelegate.titleBinding.tvFind.singleClick {
            viewDelegate.binding.viewpager.currentItem = 2
        }
    }

    // Ignores repeated clicks within the given interval; checkable views always pass through
    private fun View.singleClick(time: Long = 800, block: () -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With the default 800 ms, a tap 500 ms after the last recorded click is ignored and
            // one 900 ms after runs; the time is stored before block runs, also for Checkable
            // views that skip the check.
            if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
                setLastClickTime(currentTimeMillis)
                block()
            }
        }
    }
}
