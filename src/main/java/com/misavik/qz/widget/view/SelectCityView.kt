/*
 * A compound view shows a chosen province, city and district in one text view and lets the user
 * pick them from a cascading picker dialog. The region tree is fetched once through AddressModel
 * and cached in provinceList. It is then split into three nested lists that the picker reads by
 * position. Each selection, from the picker or from queryDefaultCity, goes through
 * setLocationInfo, which stores the LocationBean, sets the label by itemLevel and notifies the
 * callback. Set itemLevel before the first select call, because the dialog is built once with that
 * level and then reused.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.qz.R
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.bean.Area
import com.misavik.qz.bean.City
import com.misavik.qz.bean.LocationBean
import com.misavik.qz.bean.Province
import com.misavik.qz.databinding.ViewSelectCityBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.AddressModel
import com.misavik.qz.retrofit.ProgressTransformer
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.widget.dialog.OptionsPickerDialog

class SelectCityView : BaseLinearLayout {
    /**
     * Last selection. provinceId, cityId and areaId read from it, so they are null until something
     * is selected.
     */
    var location: LocationBean? = null
    /**
     * Built on the first select that succeeds, then shown again on later calls instead of being
     * rebuilt.
     */
    var optionsPickerDialog: OptionsPickerDialog<Any>? = null
    private var onSelectedCallBack: OnSelectedCallBack? = null
    /**
     * Null until the first fetch succeeds, so only the first select goes to the network.
     */
    private var provinceList: ArrayList<Province>? = null

    /**
     * 最多选择几级，默认3， 1：仅省，2：省市 3：省市 区
     */
    @JvmField
    var itemLevel = 3

    lateinit var binding: ViewSelectCityBinding

    private val addressMode by lazy { AddressModel() }

    private var textColor = 0

    private var textColorHint = 0

    private var textColorSize = 0f

    private var hint: String? = null

    constructor(context: Context) : super(context) {
        textColor = getResColor(R.color.color_333333)
        textColorHint = getResColor(R.color.color_999999)
        textColorSize = getDimension(R.dimen.sp_13)
        init()
    }

    /**
     * Attributes are read by raw index in styleable order: 0 is text size, 1 text colour, 2 hint
     * colour, 3 hint. Missing attributes fall back to the same defaults as the one-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SelectCity)
        textColor = typeArray.getColor(1, getResColor(R.color.color_333333))
        textColorHint = typeArray.getColor(2, getResColor(R.color.color_999999))
        textColorSize = typeArray.getDimension(0, getDimension(R.dimen.sp_13))
        hint = typeArray.getString(3)
        typeArray.recycle()
        init()
    }

    fun setOnSelectedCallBack(onSelectedCallBack: OnSelectedCallBack?) {
        this.onSelectedCallBack = onSelectedCallBack
    }

    /**
     * Applies the text fields, so both constructors set those fields before calling it.
     */
    private fun init() {
        binding = ViewSelectCityBinding.bind(inflate(context, R.layout.view_select_city, this))
        binding.tvCity.setTextColor(textColor)
        binding.tvCity.setHintTextColor(textColorHint)
        binding.tvCity.setTextSize(TypedValue.COMPLEX_UNIT_PX, textColorSize)
        hint?.let {
            binding.tvCity.hint = it
        }
    }

    /**
     * Errors are dropped. A response without data leaves the view unchanged.
     */
    fun queryDefaultCity() {
        addDisposable(addressMode.locationCity.subscribe({
            it.data?.let {
                setLocationInfo(LocationBean(it))
            }
        }, {
        }))
    }

    fun select() {
        val provinceList = provinceList
        if (provinceList == null) {
            addDisposable(addressMode.cityList
                .compose(ProgressTransformer.create())
                .subscribe({
                    // On code "0" the tree is cached and shown. "3000003" clears the saved user,
                    // posts a logout event and opens the exit dialog. Any other code throws inside
                    // the success lambda, and RxJava routes that throw to the error handler below,
                    // which shows it as a toast.
                    when (it.code) {
                        "0" -> {
                            it.data?.let {
                                this.provinceList = it
                                showDialog(it)
                            }
                        }
                        "3000003" -> {
                            AccountManager.getInstance().saveUser(null)
                            EventUtils.postMessage(R.id.auth_logout_refresh)
                            Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                        }
                        else -> {
                            throw ApiException(it.errmsg)
                        }
                    }
                }, {
                    toast(ExceptionHandle.handleException(it))
                }))
        } else {
            // The cached tree is reused. A dialog is built only if none exists yet.
            if (optionsPickerDialog == null) {
                showDialog(provinceList)
            } else {
                optionsPickerDialog?.show()
            }
        }
    }

    /**
     * Example: province P0 has city C0 with districts A and B, and city C1 with none. This gives
     * options2 [[C0, C1]] and options3 [[[A, B], [Area(C1.code, C1.region)]]]. A province with
     * null regionEntitys still adds empty lists, so the indices stay aligned with options1.
     */
    private fun showDialog(provinces: ArrayList<Province>) {
        val options1Items: MutableList<*> = provinces
        var options2Items: MutableList<ArrayList<City>>? = arrayListOf()
        var options3Items: MutableList<ArrayList<ArrayList<Area>>>? = arrayListOf()
        provinces.forEach {
            val cities = arrayListOf<City>()
            val areas = arrayListOf<ArrayList<Area>>()
            it.regionEntitys?.forEach {
                cities.add(it)
                val city = arrayListOf<Area>()
                val area = it.area
                // a city without districts is offered as its own single district
                if (area != null && area.isNotEmpty()) {
                    city.addAll(area)
                } else {
                    city.add(Area(it.code, it.region))
                }
                areas.add(city)
            }
            options2Items?.add(cities)
            options3Items?.add(areas)
        }
        // Level 1 drops the city and district lists, and level 2 drops the district lists. Any
        // other value keeps all three.
        when (itemLevel) {
            1 -> {
                options2Items = null
                options3Items = null
            }
            2 -> {
                options3Items = null
            }
        }
        optionsPickerDialog = OptionsPickerDialog(topActivity as Context, "", options1Items, options2Items as List<List<Any>>?, options3Items as List<List<List<Any>>>?,
            OnOptionsSelectListener { options1, options2, options3, v ->
                val province1 = options1Items[options1] as Province
                // At levels 1 and 2 the dropped lists are null, so the matching LocationBean
                // fields are passed as null.
                val city1 = options2Items?.get(options1)?.get(options2)
                val area1 = options3Items?.get(options1)?.get(options2)?.get(options3)
                //返回的分别是三个级别的选中位置
                setLocationInfo(
                    LocationBean(
                        province1.code, province1.region, city1?.code,
                        city1?.region, area1?.code, area1?.region
                    )
                )
            })
        optionsPickerDialog?.show()
    }

    val provinceId: String?
        get() = location?.provinceId

    val cityId: String?
        get() = location?.cityId

    val areaId: String?
        get() = location?.areaId

    fun setLocationInfo(location: LocationBean) {
        this.location = location
        // Level 1 shows only the province name and level 2 only the city name. Any other level
        // joins all three names with spaces.
        when (itemLevel) {
            1 -> binding.tvCity.text = location.provinceName
            2 -> binding.tvCity.text = location.cityName
            else -> binding.tvCity.text = "${location.provinceName} ${location.cityName} ${location.areaName}"
        }
        // Fires on every call, including the default city from queryDefaultCity.
        onSelectedCallBack?.onSelected(location)
    }

    /**
     * Only changes the label: location is left as it was, but isEmpty will now report false.
     */
    fun setText(text: String?) {
        binding.tvCity.text = text
    }

    fun isEmpty() = TextUtils.isEmpty(binding.tvCity.text)
}
