/*
 * Hosts a whole-house customization reservation form: the user picks a city, confirms a phone
 * number and ticks the disclaimer, then the fragment submits the request and reacts to the result
 * code. `init` creates the fragment and attaches it to a container. `onLazyInit` fills in defaults
 * and wires the click handlers. The reservation handler validates the input in a fixed order, logs
 * an analytics event, builds a `ZhuangXiuParam` from the city view's ids, and sends it through
 * `orderModel`. The reply then shows a success dialog, logs the user out, or shows an error toast.
 */
package com.misavik.qz.ui.fragment.configuration

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.ActivityFullHouseCustomizationBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.home.dialog.ReservationSuccessDialog
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.singleClick

class FullHouseCustomizationFragment : RxBaseFragment() {

    companion object {
        /**
         * Replaces whatever occupies `layoutId` with a new instance that has an empty argument
         * bundle, and returns that instance to the caller.
         */
        fun init(fragmentManager: FragmentManager, layoutId: Int): FullHouseCustomizationFragment {
            return FullHouseCustomizationFragment().apply {
                arguments = Bundle()
                // Because of `commitAllowingStateLoss`, the transaction does not throw after state
                // is saved, but it can be lost if the activity is later restored.
                fragmentManager.beginTransaction().replace(layoutId, this)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Created lazily, so the model exists only once the first reservation request is built.
     */
    val orderModel by lazy { OrderModel() }

    private lateinit var binding: ActivityFullHouseCustomizationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityFullHouseCustomizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view is wired here rather than in `onCreateView`, so the clicks are bound only when the
     * base class calls this hook.
     */
    override fun onLazyInit() {
        initView()
        initClick()

    }

    private fun initView() {
        binding.apply {
            // A missing user or phone leaves the field empty instead of failing.
            edtPhone.setText(AccountManager.getInstance().user?.phone)
            selectCityView.queryDefaultCity()
        }
    }

    private fun initClick() {

        binding.apply {
            tvStatement.singleClick {
                ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
            }


            btnScroll.singleClick {
                // Scrolls to a point above the `shadow` view; for example, a top of 1350 px
                // divides by 1.35 to a target of 1000 px.
                scrollView.smoothScrollTo(0, (shadow.top / 1.35).toInt())
            }

            edtPhone.singleClick {
                this@FullHouseCustomizationFragment.context?.addEvent("qwdz_mobile")
            }



            llSelAddress.singleClick {
                selectCityView.select()
            }



            btnReservation.singleClick {
                // The checks run in order: city, then an empty phone, then a malformed phone, then
                // the disclaimer box. The first failure shows a toast and aborts the submit.
                if (selectCityView.isEmpty()) {
                    toast("请选择城市")
                    return@singleClick
                }
                val phone = edtPhone.text?.toString()
                if (TextUtils.isEmpty(phone)) {
                    toast("输入手机号")
                    return@singleClick

                } else if (VerificationUtil.isInvalidTelNumber(phone)) {
                    toast(CommonUtil.getString(R.string.login_mobile_error2))
                    return@singleClick
                }
                if (!checkbox.isChecked) {
                    toast("请先阅读并同意QZ的免责声明")
                    return@singleClick
                }

                // The stored pair name picks the analytics event; any other value, including the
                // empty default, logs nothing.
                when (CommonUtil.getSysMap("key_um_pair_name", "")) {
                    "main_qwdz" -> this@FullHouseCustomizationFragment.context?.addEvent("main_qwdz_button")
                    "my_qwdz" -> this@FullHouseCustomizationFragment.context?.addEvent("my_qzb_button")
                }

                val param = ZhuangXiuParam(
                    phone,
                    selectCityView.provinceId,
                    selectCityView.cityId,
                    selectCityView.areaId,
                    "20050702",
                    "quanwudingzhi"
                )

                addDisposable(orderModel.zhuangxiu(param)
                    .subscribe({
                        // Code "0" means success. "3000003" clears the saved user and forces the
                        // logout flow.
                        when (it.code) {


                            "0" -> {
                                ReservationSuccessDialog(requireContext(), 1).show()
                            }

                            "3000003" -> {
                                AccountManager.getInstance().saveUser(null)

                                EventUtils.postMessage(R.id.auth_logout_refresh)
                                // The exit dialog uses the top activity from the stack, not this
                                // fragment's context.
                                Utils.exitDialog(
                                    ActivityStack.getInstance().lastActivity as Context,
                                    1
                                )
                            }

                            else -> throw ApiException(it.errmsg)
                        }
                    }, { e ->
                        toast(ExceptionHandle.handleException(e))
                    })


                )

            }



        }


    }

}
