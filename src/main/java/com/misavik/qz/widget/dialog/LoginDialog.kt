/*
 * Shows a bottom sheet with two login forms, a mobile form and an account form, switched by a
 * two-title tab strip. Building the dialog displays it at once through XPopup. Once the popup's
 * layout exists, onCreate binds the views, makes each form's completion close the sheet, and sets
 * up the cancel button. The tab strip has no pager behind it, so each title click moves the
 * indicator by hand and swaps which form is visible. Every dismissal hides the soft keyboard
 * first.
 */
package com.misavik.qz.widget.dialog

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.misavik.common.util.APKUtil
import com.misavik.common.util.action.ResourceAction
import com.misavik.common.util.action.ToastAction
import com.misavik.qz.R
import com.misavik.qz.databinding.DialogLoginBinding
import com.misavik.qz.other.LoginOperationCallback
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LoginDialog(context: Context) : BottomPopupView(context), ToastAction, ResourceAction {

    /**
     * Set in onCreate from popupImplView, so any use before XPopup calls onCreate throws.
     */
    private lateinit var binding: DialogLoginBinding

    init {
        // Constructing the dialog also shows it, with default XPopup builder settings.
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId, so the binding can only be made
        // here, after inflation and before initView and initClick touch any view.
        binding = DialogLoginBinding.bind(popupImplView)
        initView()
        initClick()
    }

    private fun initView() {
        val tab = arrayListOf("验证码登录", "账号密码登录")
        initMagicIndicator(tab)

        // Either form reporting a finished login closes the whole dialog.
        binding.mobileLoginView.setOperationCallback(object : LoginOperationCallback {
            override fun complete() {
                dismiss()
            }
        })

        binding.accountLoginView.setOperationCallback(object : LoginOperationCallback {
            override fun complete() {
                dismiss()
            }
        })
    }

    private fun initClick() {
        val ivCancel = binding.ivCancel
        ivCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - ivCancel.getLastClickTime() > 800L || ivCancel is Checkable) {
                ivCancel.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Hiding the keyboard here covers the cancel button, a completed login and any other call
        // to dismiss.
        APKUtil.hideSoftInputFromWindow(context, binding.root)
    }

    private fun initMagicIndicator(tabNameList: List<String>) {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        val myNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabNameList[index]
                // The size is given in pixels, so the value from getDimension is applied as a
                // pixel count.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.sp_15))
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.normalColor = getResColor(R.color.color_8e8e8e)
                simplePagerTitleView.selectedColor = getResColor(R.color.color_333333)
                simplePagerTitleView.setOnClickListener {
                    // With no pager attached, these two calls move the indicator to the tapped
                    // title, and offset 0 places it fully under that title.
                    binding.magicIndicator.onPageSelected(index)
                    binding.magicIndicator.onPageScrolled(index, 0f, 0)
                    APKUtil.hideSoftInputFromWindow(context, binding.root)
                    // Index 0, the first title, shows the mobile form, and index 1 shows the
                    // account form. Focus then moves into the form that is shown.
                    when (index) {
                        0 -> {
                            binding.accountLoginView.visibility = GONE
                            binding.mobileLoginView.visibility = VISIBLE
                            binding.mobileLoginView.binding.etMobileNum.requestFocus()
                        }
                        1 -> {
                            binding.mobileLoginView.visibility = GONE
                            binding.accountLoginView.visibility = VISIBLE
                            binding.accountLoginView.binding.etAccountMobileNum.requestFocus()
                        }
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 14 dp rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 14.0).toFloat()
                indicator.setColors(getResColor(R.color.color_FF4A07))
                return indicator
            }
        }
        commonNavigator.adapter = myNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }
}
