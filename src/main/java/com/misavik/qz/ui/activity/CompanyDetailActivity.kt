/*
 * Shows one company's details, loaded by the routed id, as a vertical list of sections with a tab
 * strip kept in step with it. doQuery fetches the company; getCompanyInfo builds the adapter items
 * and the tab names in the same order, so list position n and tab n are the same section. Both
 * scroll listeners and the tab click handlers depend on that match. A second scroll listener
 * drives a motion transition while the user drags. The province and city ids from
 * checkNeedFreshLocation are needed only by the phone consult request.
 */
package com.misavik.qz.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.graphics.Typeface

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.CommonDialog
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.api.decoration.param.ConsultSaveParam
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.bean.CompanyImageBean
import com.misavik.qz.bean.CompanyInfoEntity
import com.misavik.qz.bean.TextIntroduceBean
import com.misavik.qz.bean.request.decoration.CompanyBean
import com.misavik.qz.bean.request.decoration.FwFenggeBean
import com.misavik.qz.databinding.ActivityCompanyDetailBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.AddressModel
import com.misavik.qz.model.DecorationModel
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.share.ShareData
import com.misavik.qz.share.ShareManager
import com.misavik.qz.ui.adapter.CompanyDetailAdapter
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.GlideUtil
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.lastClickTime

import io.reactivex.functions.Consumer

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/qz/CompanyDetailActivity")
class CompanyDetailActivity : RxBaseActivity() {

    /**
     * Inflated lazily; the first access is setContentView in onCreate.
     */
    private val binding by lazy { ActivityCompanyDetailBinding.inflate(layoutInflater) }

    private val companyDetailAdapter by lazy { CompanyDetailAdapter() }

    private val decorationModel by lazy { DecorationModel() }

    private val addressModel by lazy { AddressModel() }

    private val orderModel by lazy { OrderModel() }

    @JvmField
    var id: String? = null

    /**
     * Set only after a successful load; until then the share button does nothing.
     */
    private var companyBean: CompanyBean? = null

    /**
     * Filled from the stored city choice or the location request, and sent with the consult
     * request; both may still be null if neither has given a value yet.
     */
    private var provinceId: String? = null
    private var cityId: String? = null

    /**
     * initView runs before doQuery so the RecyclerView has its layout manager before
     * getCompanyInfo sets the adapter. The refresh callback simply repeats doQuery.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        setTitleBarWhite()
        initTitleBar(binding.titleBar)
        initView()
        initClick()
        setOnRefreshCallback { doQuery() }
        checkNeedFreshLocation()
        doQuery()
    }

    // Ignores clicks that follow the previous one on the same view within `time` ms, except on checkable views
    private inline fun <T : View> T.clickWithTrigger(time: Long = 800, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is one shared top-level value, so a click on any throttled view blocks
            // the others too. Example: a click at 1000 ms, then a click elsewhere at 1500 ms: 500
            // is not above 800, so it is ignored.
            if (currentTimeMillis - lastClickTime > time || this is Checkable) {
                lastClickTime = currentTimeMillis
                block(this)
            }
        }
    }

    /**
     * Code "0" renders the data. "3000003" clears the saved user, posts a logout event and shows
     * the exit dialog. Any other code throws ApiException inside the success consumer, which
     * RxJava passes to the error consumer, so it ends as a toast.
     */
    private fun doQuery() {
        addDisposable(
            decorationModel.getCompanyInfo(id)
                .subscribe(Consumer {
                    when (it?.code) {
                        "0" -> {
                            getCompanyInfo(it.data)
                        }
                        "3000003" -> {
                            AccountManager.getInstance().saveUser(null)
                            EventUtils.postMessage(R.id.auth_logout_refresh)
                            Utils.exitDialog(
                                ActivityStack.getInstance().lastActivity as Context?,
                                1
                            )
                        }
                        else -> throw ApiException(it.errmsg)
                    }
                }, Consumer {
                    toast(ExceptionHandle.handleException(it))
                })
        )
    }

    private fun initView() {
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvData.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // The first visible item's position is used directly as the tab index. This is
                    // only valid because each adapter item is one section in tabNames order.
                    // Example: with no honours, position 1 is the introduction and tab 1 is
                    // "公司介绍".
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstItemPosition != RecyclerView.NO_POSITION) {
                        binding.magicIndicator.onPageSelected(firstItemPosition)
                        // An offset of 0 leaves the indicator fully on the tab, with no part-way
                        // slide.
                        binding.magicIndicator.onPageScrolled(firstItemPosition, 0f, 0)
                    }
                }
            }
        })

        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var curState: Int = 0
            private var scrolling = false

            // One-second countdown with a 1 ms tick that does nothing. Each drag scroll restarts
            // it. Only a full second with no drag scroll lets onFinish reverse the motion layout.
            private val scrollCountTimer = object : CountDownTimer(1000, 1) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    scrolling = false
                    binding.motion.transitionToStart()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the latest state is kept. onScrolled reacts only while it is DRAGGING.
                curState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolls during a fling (SETTLING) do not restart the timer, so the motion can
                // return to start while the list is still moving.
                when (curState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrollCountTimer.cancel()
                        scrollCountTimer.start()
                        // transitionToEnd runs once per drag session. The flag is cleared only by
                        // the timer's onFinish.
                        if (!scrolling) {
                            binding.motion.transitionToEnd()
                        }
                        scrolling = true
                    }
                }
            }
        })
    }

    private fun initClick() {
        // Needs a loaded company. The title is its jc plus "-QZ", and the link carries the company
        // id.
        binding.ivShare.clickWithTrigger {
            companyBean?.let {
                val shareData = ShareData(
                    it.jc + "-QZ",
                    "我发现了优质装修公司，推荐你也来看看吧！",
                    Constant.BASE_H5_URL + "/share-companydetail?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + it.id,
                    it.logo,
                    Utils.getLogoPath(this, R.mipmap.ic_launcher)
                )
                ShareManager.showShare(this, shareData, 123)
            }
        }

        binding.tvDesign.clickWithTrigger {
            addEvent("zxdetail_consultation")
            ActivityLauncher.gotoWebActivity(
                "https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none",
                true,
                "",
                true
            )
        }

        // Users who are not logged in get the one-key login dialog instead. On confirm, the event
        // is logged and the consult request is sent, with both its results ignored. The dialler
        // then opens whatever the request's outcome.
        binding.ivFloatBtn.clickWithTrigger {
            if (Utils.checkLogin()) {
                CommonDialog(
                    this, "拨打电话", "400-0000-000",
                    "取消", "呼叫", object : CommonDialog.OnClickCallBack {
                        override fun rightClick() {
                            addEvent("zxdetail_phone")
                            val param = ConsultSaveParam("1", provinceId, cityId, "0")
                            addDisposable(orderModel.consultSave(param).subscribe({

                            }, {

                            }))
                            Utils.call(this@CompanyDetailActivity, "400-0000-000")
                        }

                        override fun leftClick() {

                        }
                    }).show()
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this)
            }
        }
    }

    /**
     * Builds the tab strip from the names getCompanyInfo collected. Adjust mode is on, and each
     * tab has a bold title and a red line indicator.
     */
    private fun initMagicIndicator(tabNames: List<String>?) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        val it = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val it = ColorTransitionPagerTitleView(context)
                it.text = tabNames!![index]
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.normalColor = getResColor(R.color.color_323232)
                it.selectedColor = getResColor(R.color.color_FF193E)
                it.clickWithTrigger {
                    // Puts the tapped section at the top of the list. The indicator is then set
                    // directly so it matches the tab at once.
                    val layoutManager = binding.rvData.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    binding.magicIndicator.onPageSelected(index)
                    binding.magicIndicator.onPageScrolled(index, 0f, 0)
                }
                return it
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val it = LinePagerIndicator(context)
                it.mode = LinePagerIndicator.MODE_EXACTLY
                // In MODE_EXACTLY the line is a fixed 90 dp, converted to pixels, whatever the
                // title's width.
                it.lineWidth = UIUtil.dip2px(context, 90.0).toFloat()
                it.setColors(getResColor(R.color.color_FF193E))
                return it
            }
        }
        commonNavigator.adapter = it
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * If no "selected_city" entry is stored, the ids come from the location request. Otherwise the
     * stored JSON is parsed as a CityEntity and its ids are used. A null parse result leaves both
     * ids unchanged.
     */
    private fun checkNeedFreshLocation() {
        val cityCode = CommonUtil.getSysMap("selected_city")
        if (TextUtils.isEmpty(cityCode)) {
            addDisposable(addressModel.locationCity.subscribe(Consumer {
                when (it?.code) {
                    "0" -> {
                        cityId = it.data?.city_id
                        provinceId = it.data?.province_id
                    }
                    "3000003" -> {
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(
                            ActivityStack.getInstance().lastActivity as Context?,
                            1
                        )
                    }
                    else -> throw ApiException(it.errmsg)
                }
            }, Consumer {
                // Errors are passed to handleException, but its result is dropped, so no toast
                // appears, unlike doQuery.
                ExceptionHandle.handleException(it)
            }))
        } else {
            val entity: CityEntity? =
                Gson().fromJson<CityEntity>(cityCode, CityEntity::class.java)
            if (entity != null) {
                cityId = entity.city_id
                provinceId = entity.province_id
            }
        }
    }


    /**
     * A null company shows the empty state. Otherwise the data is rendered and dataList and
     * tabNames are built in parallel: item types 1, 2 (optional) and 3 in a fixed order.
     */
    private fun getCompanyInfo(data: CompanyBean?) {
        if (data == null) {
            showEmptyCallback()
            return
        }
        showSuccess()
        companyBean = data
        val tabNames = ArrayList<String>()
        GlideUtil.loadImage(this, data.img, binding.ivBg)
        GlideUtil.loadImage(this, data.logo, binding.ivCover)
        binding.tvName.text = data.jc
        val dataList = ArrayList<CompanyInfoEntity>()
        val briefInfo = ArrayList<TextIntroduceBean>()
        // Each brief row is added only when its field is present. The scale row needs both the
        // scale name and the team count to be non-empty. Example: a scale name X with team count 5
        // gives "X，施工队伍5队".
        data.setUpTime?.let {
            briefInfo.add(TextIntroduceBean("成立时间", it))
        }
        if (!TextUtils.isEmpty(data.guiMoName) && !TextUtils.isEmpty(data.teamNum)) {
            briefInfo.add(TextIntroduceBean("公司规模", "${data.guiMoName}，施工队伍${data.teamNum}队"))
        }
        data.fwArea?.let {
            briefInfo.add(TextIntroduceBean("服务区域", it))
        }
        data.fwFengge?.let {
            // The non-empty check ensures at least one trailing comma, so deleteCharAt never runs
            // on an empty builder. Example: styles A and B become "A，B，" and then "A，B".
            if (it.isNotEmpty()) {
                val builder = StringBuilder()
                it.forEach { bean: FwFenggeBean ->
                    builder.append(bean.name + "，")
                }
                builder.deleteCharAt(builder.length - 1)
                briefInfo.add(TextIntroduceBean("擅长风格", builder.toString()))
            }
        }
        data.fwType?.let {
            briefInfo.add(TextIntroduceBean("服务类型", it))
        }
        // The company section is always first, even when briefInfo ended up empty.
        var companyInfoEntity = CompanyInfoEntity().apply {
            itemType = 1
            this.briefInfo = briefInfo
        }
        tabNames.add("公司")
        dataList.add(companyInfoEntity)
        // The honour section and its tab appear only for a non-empty list, and only the first
        // image's URL is shown.
        data.honour?.let {
            if (it.isNotEmpty()) {
                companyInfoEntity = CompanyInfoEntity().apply {
                    itemType = 2
                    honorInfo = CompanyImageBean(
                        "公司荣誉",
                        it[0].imgUrl
                    )
                }
                tabNames.add("公司荣誉")
                dataList.add(companyInfoEntity)
            }
        }
        // The introduction section is always added, even if introduction is null.
        companyInfoEntity = CompanyInfoEntity().apply {
            itemType = 3
            detailInfo = TextIntroduceBean(
                "公司介绍",
                data.introduction
            )
        }
        tabNames.add("公司介绍")
        dataList.add(companyInfoEntity)
        // The adapter is attached only once its list is set, and the tabs are rebuilt afterwards,
        // so a refresh replaces both together.
        companyDetailAdapter.setList(dataList)
        binding.rvData.adapter = companyDetailAdapter
        initMagicIndicator(tabNames)
    }
}
