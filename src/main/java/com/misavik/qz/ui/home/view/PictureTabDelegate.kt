/*
 * Builds a screen with a custom title bar of three tab labels above a ViewPager of three picture
 * fragments. getTitleView inflates the title and keeps its binding. initWidget then binds the
 * content layout, highlights the first label and calls initFragment. initFragment fills the pager,
 * attaches a listener that maps pages 0, 1 and 2 to their labels, and opens on page 1.
 */
package com.misavik.qz.ui.home.view

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.misavik.common.framework.ui.activity.view.AppDelegate
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter
import com.misavik.qz.R
import com.misavik.qz.databinding.ActivityPictureTabBinding
import com.misavik.qz.databinding.LayoutPictureTabTitleBinding
import com.misavik.qz.ui.fragment.FeaturedCaseFragment
import com.misavik.qz.ui.home.fragment.PictureFindFragment
import com.misavik.qz.ui.home.fragment.PictureListFragment

class PictureTabDelegate : AppDelegate() {

    lateinit var binding: ActivityPictureTabBinding

    var fragmentPagerItemAdapter: FragmentStatePagerItemAdapter? = null
    /**
     * Set only in getTitleView, which must run before initWidget, or reading this lateinit field
     * there throws.
     */
    lateinit var titleBinding: LayoutPictureTabTitleBinding

    override fun getTitleView(): View? {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_picture_tab_title, null)
        titleBinding = LayoutPictureTabTitleBinding.bind(view)
        return view
    }

    override fun getContentLayout(): Any {
        return R.layout.activity_picture_tab
    }

    override fun initWidget() {
        super.initWidget()
        binding = ActivityPictureTabBinding.bind(contentView)
        titleBinding.tvPicture.isSelected = true
        initFragment()
    }

    private fun initFragment() {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(PictureListFragment())
        fragmentList.add(FeaturedCaseFragment())
        fragmentList.add(PictureFindFragment())
        // The first call creates the adapter and attaches it to the pager. Later calls only swap
        // in the new fragment list on the existing adapter.
        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = FragmentStatePagerItemAdapter(
                    (activity as FragmentActivity).supportFragmentManager, fragmentList)
            binding.viewpager.adapter = fragmentPagerItemAdapter

        } else {
            fragmentPagerItemAdapter?.setDataSource(fragmentList)

        }
        fragmentPagerItemAdapter?.notifyDataSetChanged()
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keep the title tabs in sync with the visible page
                titleBinding.tvPicture.isSelected = position == 0
                titleBinding.tvHouseCase.isSelected = position == 1
                titleBinding.tvFind.isSelected = position == 2
            }
        })

        // The listener is attached first, so moving from page 0 to page 1 here goes through
        // onPageSelected and shifts the highlight from tvPicture to tvHouseCase.
        binding.viewpager.currentItem = 1

    }

}
