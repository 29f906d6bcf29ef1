/*
 * Shows a professional-room screen whose toolbar switches look with scroll position. onCreate
 * inflates the layout, makes the status bar transparent with dark icons, mounts
 * ProfessionalRoomFragment into flContent and listens for scrolls on the object that init returns.
 * Past 200 dp of vertical scroll the toolbar turns white with a visible title and black back
 * arrow; below that it is transparent with a hidden title and white arrow.
 */
package com.misavik.qz.ui.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityProfessionalBinding
import com.misavik.qz.ui.fragment.ProfessionalRoomFragment
import com.misavik.qz.utils.AbScreenUtils

@Route(path = "/qz/ProfessionalRoomActivity")
class ProfessionalRoomActivity : RxBaseActivity() {
    lateinit var binding: ActivityProfessionalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfessionalBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        val delegate = binding.flContent.id.let {
            ProfessionalRoomFragment.init(supportFragmentManager, it)
        }
        delegate.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= AbScreenUtils.dp2px(this, 200f)) {
                binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.white))
                binding.tvTitle.visibility = View.VISIBLE
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black)
            } else {
                binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.transparent))
                // INVISIBLE, unlike GONE, keeps the title's space in the layout while hidden.
                binding.tvTitle.visibility = View.INVISIBLE
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white)
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
