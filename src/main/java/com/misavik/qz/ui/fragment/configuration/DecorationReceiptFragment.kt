/*
 * Fragment that collects a city and a mobile number for a decoration request and submits them
 * through OrderModel.receipt. init swaps a new instance into a container. onCreateView inflates
 * the binding. onLazyInit wires the city selector and both click handlers and logs a browse.
 * onResume fills in the phone field for logged-in users. The submit handler validates the input,
 * builds a ReceiptParam from the selector ids and the checked radio type, and handles the response
 * codes, including a forced local logout. Rx subscriptions are registered through addDisposable.
 */
package com.misavik.qz.ui.fragment.configuration

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.api.decoration.param.ReceiptParam
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.ActivityDecorationBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.UtilMap
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime
import com.misavik.qz.widget.dialog.DesignHouseCompleteDialog
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

/**
 * 功能：马上装修配置
 **/
class DecorationReceiptFragment: RxBaseFragment() {

    companion object{
        /**
         * Replaces whatever is in layoutResId with a new instance that has empty arguments.
         * commitAllowingStateLoss lets this run even after the host has saved its state, at the
         * cost of the change being lost if that state is later restored.
         */
        fun init(fragmentManager: FragmentManager, layoutResId: Int): DecorationReceiptFragment {
            val fragment=DecorationReceiptFragment()
            fragment.arguments=Bundle()
            fragmentManager.beginTransaction().replace(layoutResId,fragment).commitAllowingStateLoss()
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; onLazyInit, onResume and the click handlers all read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDecorationBinding
    /**
     * Built on first use and shared by the browse-count call and the receipt submission.
     */
    private val orderModel by lazy { OrderModel() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= ActivityDecorationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onLazyInit() {
        initView()
        initClick()
        // Records a browse under the key main_zxservice; both consumers are empty, so a success
        // and a failure are handled the same way and nothing is shown.
        addDisposable(orderModel.addBrowseNum("main_zxservice")
            .subscribe(Consumer {  }, Consumer {  }))
    }

    override fun onResume() {
        super.onResume()
        // The phone field is only filled when it is still empty, so a number the user typed is not
        // overwritten when the fragment resumes.
        if (Utils.checkLogin() && TextUtils.isEmpty(binding.etMobileNum.text)) {
            val phone = AccountManager.getInstance().user?.phone
            phone?.let {
                // The analytics event fires only when a stored phone exists, and it carries that
                // phone plus this class name as frompage.
                MobclickAgent.onEvent(context, "fadan_zx_mobile", UtilMap<String, String>().putX("", it)?.putX("frompage", javaClass.name))
                binding.etMobileNum.setText(it)
            }
        }
    }

    fun initView() {
        binding.selectCityView.queryDefaultCity()
    }

    /**
     * Both handlers keep their own 800 ms last-click window, each keyed by its own view.
     */
    fun initClick() {
        val llCity: View = binding.llCity
        llCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 800 ms
                if (currentTimeMillis - getLastClickTime(llCity) > 800L || llCity is Checkable) {
                    setLastClickTime(llCity, currentTimeMillis)
                    (llCity as LinearLayout).let {
                        // The cast requires llCity to be a LinearLayout; select opens the city
                        // selector.
                        binding.selectCityView.select()
                    }
                }
            }
        })
        val tvCommit: View = binding.tvCommit
        tvCommit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - getLastClickTime(tvCommit) > 800L || tvCommit is Checkable) {
                        setLastClickTime(tvCommit, currentTimeMillis)
                        (tvCommit as TextView).let {
                            // Checks run in order: city chosen, then phone non-empty, then phone
                            // format on the trimmed text. The first failure shows its toast and
                            // stops the submission.
                            if (binding.selectCityView.isEmpty()) {
                                toast(R.string.decoration_select_city_empty)
                            } else if (TextUtils.isEmpty(binding.etMobileNum.text.toString().trim())) {
                                toast(R.string.decoration_mobile_empty)
                            } else if (VerificationUtil.isInvalidTelNumber(binding.etMobileNum.text.toString().trim())) {
                                toast(R.string.decoration_mobile_error)
                            } else {
                                // This default covers the case where no radio button is checked:
                                // checkedRadioButtonId is then -1, the else branch runs, and the
                                // type stays the "all" string.
                                var type = CommonUtil.getString(R.string.decoration_type_all)
                                when (binding.rgType.checkedRadioButtonId) {
                                    R.id.rb_discuss -> type = CommonUtil.getString(R.string.decoration_type_discuss)
                                    R.id.rb_half -> type = CommonUtil.getString(R.string.decoration_type_half)
                                    R.id.rb_all -> type = CommonUtil.getString(R.string.decoration_type_all)
                                    else -> {
                                    }
                                }
                                // The province, city and area ids come from the city selector; the
                                // last argument is a fixed code string.
                                val param = ReceiptParam(binding.etMobileNum.text.toString(),
                                    binding.selectCityView.provinceId,
                                    binding.selectCityView.cityId,
                                    binding.selectCityView.areaId,
                                    type,
                                "19070105")
                                addDisposable(orderModel.receipt(param)
                                    .subscribe(Consumer {
                                        // Code "0" shows the completion dialog and code "3000003"
                                        // forces a logout. Any other code throws ApiException
                                        // inside onNext; RxJava routes that to the error consumer,
                                        // which toasts the text from ExceptionHandle.
                                        when (it.code) {
                                            "0" -> DesignHouseCompleteDialog(requireActivity()).show()
                                            "3000003" -> {
                                                // Log out locally and show the exit dialog
                                                AccountManager.getInstance().saveUser(null)
                                                // The user is cleared before this broadcast, so
                                                // receivers refreshing on auth_logout_refresh
                                                // already see the logged-out state.
                                                EventUtils.postMessage(R.id.auth_logout_refresh)
                                                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                            }
                                            else -> throw ApiException(it.errmsg)
                                        }
                                    }, Consumer { toast(ExceptionHandle.handleException(it)) }))
                                // This runs right after subscribing, before any response, so the
                                // event is sent whether or not the receipt succeeds. Any stored
                                // value other than the two listed, including the default, sends
                                // nothing.
                                when (CommonUtil.getSysMap("key_um_pair_name", "")) {
                                    "my_zhzx"-> MobclickAgent.onEvent(context, "my_zhzx_button", UtilMap<String, String>().putX("frompage", this@DecorationReceiptFragment.javaClass.name))
                                        "main_zx"-> MobclickAgent.onEvent(context, "main_zx_getsubmit", UtilMap<String, String>().putX("frompage", this@DecorationReceiptFragment.javaClass.name))
                                }
                            }
                        }
                    }
                }
        })

    }

}
