/*
 * Shows a reservation form with the logged-in user's phone filled in, and submits it through
 * OrderModel. onCreateView only inflates the binding, and onLazyInit then fills the views and
 * registers the click handlers. Every click goes through singleClick, which drops taps that come
 * too close together. A reservation tap checks the input, sends the request, handles the returned
 * code, and logs an analytics event chosen by a stored key.
 */
package com.misavik.qz.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager

import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.FragmentProfessionalRoomBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.home.dialog.ReservationSuccessDialog
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.lastClickTime
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil

// 防重复点击：间隔超过 time 毫秒（或控件可勾选）时才响应
private inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // All singleClick handlers here share one lastClickTime, so a tap on any view blocks the
        // others too. With time 800 and a last tap at 1000, a tap at 1500 is ignored and a tap at
        // 1900 runs. Checkable views always respond.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

class ProfessionalRoomFragment : RxBaseFragment() {

    private lateinit var binding: FragmentProfessionalRoomBinding
    /**
     * This listener is null-checked at each scroll event, so a parent may set it before or after
     * the views are wired.
     */
    private var onScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener) {
        this.onScrollChangeListener = listener
    }

    private val orderModel by lazy { OrderModel() }

    companion object {
        fun init(fragmentManager: FragmentManager, layoutId: Int): ProfessionalRoomFragment {
            val fragment = ProfessionalRoomFragment()
            fragment.arguments = Bundle()
            // commitAllowingStateLoss lets the replace run even after state is saved, but the
            // transaction may be lost if the activity is restored.
            fragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfessionalRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLazyInit() {
        initView()
        initClick()
    }

    private fun initView() {
        binding.edtPhone.setText(AccountManager.getInstance().user?.phone)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, pX, pY, oX, oY ->
            onScrollChangeListener?.onScrollChange(v, pX, pY, oX, oY)
        })
        //设置默认选中城市
        binding.selectCityView.queryDefaultCity()

        // The browse count is reported with empty handlers, so a failure is ignored silently; the
        // disposable is tracked so the request is cancelled with the fragment.
        addDisposable(
            orderModel.addBrowseNum("main_lf")
                .subscribe({}, {})
        )
    }

    private fun initClick() {
        binding.tvStatement.singleClick {
            //免责声明
            ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
        }

        binding.btnScroll.singleClick {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        binding.edtPhone.singleClick {
            context?.let { addEvent(it, "lf_mobile") }
        }

        binding.llSelectAddress.singleClick {
            binding.selectCityView.select()
        }

        binding.btnReservation.singleClick {
            // The checks run in order: city, empty phone, phone format, disclaimer checkbox. The
            // first one that fails shows a toast and stops the submit.
            if (binding.selectCityView.isEmpty()) {
                toast("请选择城市")
                return@singleClick
            }
            val phone = binding.edtPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                toast("输入手机号")
                return@singleClick
            }
            if (VerificationUtil.isInvalidTelNumber(phone)) {
                toast(CommonUtil.getString(R.string.login_mobile_error2))
                return@singleClick
            }
            if (!binding.checkbox.isChecked) {
                toast("请先阅读并同意QZ的免责声明")
                return@singleClick
            }
            // The last two strings are passed through unchanged.
            val param = ZhuangXiuParam(
                phone,
                binding.selectCityView.provinceId,
                binding.selectCityView.cityId,
                binding.selectCityView.areaId,
                "20050707", "mianfeiliangfang"
            )
            // The request runs asynchronously, and the analytics event below fires at once without
            // waiting for the result.
            val dd = orderModel.zhuangxiu(param).subscribe({ result ->
                when (result.code) {
                    "0" -> {
                        ReservationSuccessDialog(requireContext(), 2).show()
                    }

                    "3000003" -> {
                        //退出登录
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        val activity =
                            ActivityStack.getInstance().lastActivity
                        Utils.exitDialog(activity, 1)
                    }

                    else -> {
                        // Any other code is thrown as an ApiException carrying errmsg. RxJava's
                        // lambda subscriber routes it to the error lambda, which shows it as a
                        // toast.
                        throw ApiException(result.errmsg)
                    }
                }

            }, {
                toast(ExceptionHandle.handleException(it))
            })
            addDisposable(dd)

            // Which button event is logged depends on the stored key_um_pair_name. If the key is
            // empty or unmatched, no event is logged.
            when (CommonUtil.getSysMap("key_um_pair_name", "")) {
                "main_lf" -> {
                    context?.let { addEvent(it, "main_lf_button") }
                }
                "my_liangfang" -> {
                    context?.let { addEvent(it, "my_liangfang_button") }
                }
                "main_zx" -> {
                    context?.let { addEvent(it, "my_qzb_button") }
                }
            }
        }
    }
}
