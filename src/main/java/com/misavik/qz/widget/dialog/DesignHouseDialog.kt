/*
 * Shows a popup that asks for a house area and a phone number and submits them as a design
 * request. On creation it records a view count. When the design button is pressed, it checks the
 * area, then the phone number, then the privacy checkbox, stopping at the first failure with a
 * toast. It then reads city and area ids from a cached location and sends the request. Every
 * subscription goes into one CompositeDisposable, which is cleared in beforeDismiss, so results
 * that arrive after closing are not delivered.
 */
package com.misavik.qz.widget.dialog

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.action.ResourceAction
import com.misavik.common.util.action.ToastAction
import com.misavik.qz.R
import com.misavik.qz.bean.LocationBean
import com.misavik.qz.bean.request.FindSheJiParam
import com.misavik.qz.databinding.DialogDesignHouseBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.utils.singleClick
import com.misavik.qz.utils.UtilMap
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.widget.ImgEditText
import com.misavik.qz.widget.IntRangeFilter
import com.umeng.analytics.MobclickAgent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DesignHouseDialog(context: Context) : CenterPopupView(context), ToastAction, ResourceAction {
    private lateinit var binding: DialogDesignHouseBinding
    /**
     * This holds the requests started here and any passed in through addDisposable.
     */
    private val compositeDisposable = CompositeDisposable()
    internal val orderModel: OrderModel by lazy { OrderModel() }

    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogDesignHouseBinding.bind(popupImplView)
        initView()
        initClick()

        // This logs a view under "3D_VR" on every creation; both handlers are empty, so a failure
        // is ignored.
        compositeDisposable.add(
            orderModel.addBrowseNum("3D_VR")
                .subscribe({}, {})
        )
    }

    private fun initView() {
        // The area field is limited by IntRangeFilter with bounds 1 and 999.
        binding.etArea.filters = arrayOf(IntRangeFilter(1, 999))
        // The phone field is prefilled from the logged-in user; it stays empty when there is no
        // user or no phone.
        AccountManager.getInstance().getUser()?.apply {
            phone?.also {
                binding.etMobileNum.setText(it)
            }
        }
    }

    private fun initClick() {
        // Tapping the right drawable clears the number, and the left drawable does nothing.
        binding.etMobileNum.setDrawableClick(object : ImgEditText.OnDrawableClick {
            override fun rightDrawableClick() {
                binding.etMobileNum.setText("")
            }

            override fun leftDrawableClick() {
            }
        })
        binding.ivClose.singleClick {
            dismiss()
        }
        binding.btDesign.singleClick {
            val area = binding.etArea.text.toString()
            // A blank area is rejected after trimming, so "  " counts as empty.
            if (TextUtils.isEmpty(area.trim())) {
                toast("请输入您家房屋面积")
                binding.etArea.requestFocus()
                // This moves the cursor to the end of the current text; for example, text of
                // length 2 puts the cursor after both characters.
                val length = binding.etArea.text?.length
                if (length != null) {
                    Selection.setSelection(binding.etArea.text as Spannable, length)
                }
            } else {
                val mobileNum = binding.etMobileNum.text.toString().trim()
                if (VerificationUtil.isInvalidTelNumber(mobileNum)) {
                    toast("请输入正确的手机号")
                    binding.etMobileNum.requestFocus()
                    val length = binding.etMobileNum.text?.length
                    if (length != null) {
                        Selection.setSelection(binding.etMobileNum.text as Spannable, length)
                    }
                    // This leaves only the click lambda, so no request is sent.
                    return@singleClick
                }
                if (!binding.privacyCheckView.isChecked) {
                    toast(getResString(R.string.login_user_protocol))
                    return@singleClick
                }
                // Both ids stay null when no location is cached, and they are sent as null.
                var cityId: String? = null
                var areaId: String? = null

                val sysMap = CommonUtil.getSysMap("location_info")
                // An empty "location_info" value skips JSON parsing entirely.
                val locationBean = if (TextUtils.isEmpty(sysMap)) null else Gson().fromJson(
                    sysMap,
                    LocationBean::class.java
                )
                locationBean?.apply {
                    cityId = this.cityId
                    areaId = this.areaId
                }
                // The popup closes on success or error, and the completion popup opens only when
                // the response code is "0".
                compositeDisposable.add(
                    orderModel.findSheJi(FindSheJiParam(mobileNum,cityId,areaId,binding.etArea.text.toString().trim(),"22040717"))
                        .subscribe({
                            dismiss()
                            if("0"==it.code){
                                DesignHouseCompleteDialog(context).show()
                            }
                        }, {
                            dismiss()
                        })
                )
                // This event fires as soon as the request starts, without waiting for its result,
                // tagged with the calling context's class name.
                MobclickAgent.onEvent(
                    context, "3dvr_detail_sehji_button", UtilMap<String, String>().putX(
                        "frompage", context.javaClass.name
                    )
                )
            }
        }
    }

    /**
     * This lets outside code tie a subscription to this popup's lifetime.
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        compositeDisposable.clear()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_design_house
    }

}
