/*
 * Shows a paged list of decoration companies for one city, with area and sort filters, a search
 * entry and a floating button that opens a web page. The city comes from the JSON saved under
 * "selected_city", from CityPickerActivity, or from the device location, and each one is applied
 * through resetRefresh, which clears both filters, saves the city and reloads page 1. doQuery is
 * the only path to the company list; pull-to-refresh, load-more, the LoadSir retry and the two
 * filter dialogs all call it. A city picked in CityPickerActivity is posted on the event bus and
 * applied in onMessageEvent, so this fragment must already be registered by onLazyInit.
 */
package com.misavik.qz.ui.fragment.decoration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.CommonDialog
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.IntentUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.FragmentDecorationBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.AddressModel
import com.misavik.qz.model.DecorationModel
import com.misavik.qz.other.OnRefreshCallback
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.DecorationCompanyListAdapter
import com.misavik.qz.ui.decoration.activity.CityPickerActivity
import com.misavik.qz.ui.decoration.activity.DecorationSearchActivity
import com.misavik.qz.utils.BdLocationUtil
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.setData
import com.misavik.qz.utils.singleClick
import com.misavik.qz.widget.decoration.LinearItemDecoration
import com.misavik.qz.widget.dialog.SelectServerAreaDialog
import com.misavik.qz.widget.dialog.SelectSortDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer
import kotlin.text.replace
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DecorationFragment : RxBaseFragment() {
    private lateinit var binding: FragmentDecorationBinding
    /**
     * Created on first use; resetRefresh and doQuery call decorationModel, and the location
     * lookups call addressModel.
     */
    private val decorationModel: DecorationModel by lazy { DecorationModel() }
    private val addressModel: AddressModel by lazy { AddressModel() }


    /**
     * Null until a saved, picked or located city is applied; queries and labels then fall back to
     * "320500" and "苏州".
     */
    var selectedCity: CityEntity? = null
    /**
     * Sort filter id from SelectSortDialog, sent to getCompanyList and cleared to null by
     * resetRefresh.
     */
    var strengthId: String? = null
    /**
     * Area filter id from SelectServerAreaDialog, sent to getCompanyList and cleared to null by
     * resetRefresh.
     */
    var countryId: String? = null
    /**
     * Last page loaded, taken from setData after each successful query; load-more asks for
     * currentPage + 1.
     */
    var currentPage = 1
    val adapter: DecorationCompanyListAdapter by lazy { DecorationCompanyListAdapter(0) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDecorationBinding.inflate(inflater, container, false)
        // LoadSir wraps layoutMain, so its error and retry views replace only that part of the
        // screen.
        loadSir.register(binding.layoutMain)
        // The retry button does the same as pull-to-refresh: reload the banner and ask for page 1
        // again.
        loadSir.setOnRefreshCallback(object : OnRefreshCallback {
            override fun onClick() {
                binding.bannerView.refresh()
                doQuery(1)
            }
        })
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The status bar is transparent with light icons here; it is set again each time the
            // fragment is shown, because other screens may change it.
            ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init()
        }
    }

    /**
     * initView runs before initClick, and its resetRefresh fires the first page-1 query.
     */
    override fun onLazyInit() {
        EventUtils.register(this)
        initView()
        initClick()
    }

    private fun initView() {
        // The header is padded by the status bar height because the transparent bar draws over the
        // top of the layout.
        binding.llHead.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.refreshLayout.setOnRefreshListener {
            binding.bannerView.refresh()
            doQuery(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page after the last one loaded; currentPage changes only when
            // that query succeeds.
            doQuery(currentPage + 1)
        }
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.addItemDecoration(LinearItemDecoration(context, 0, 1f, R.color.color_efefef))
        binding.rv.adapter = adapter
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // While the list moves, the floating image switches to its shrunk icon and both
                // dropdowns are disabled; at rest they return to normal.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.ivFreeDesign.setImageResource(R.drawable.ic_decoration_float_price)
                    binding.dropDownArea.isEnabled = true
                    binding.dropDownSort.isEnabled = true
                } else {
                    binding.ivFreeDesign.setImageResource(R.drawable.icon_decoration_shrink)
                    binding.dropDownArea.isEnabled = false
                    binding.dropDownSort.isEnabled = false
                }
            }
        })

        // Restores the city saved by an earlier resetRefresh; missing or unparsable JSON leaves it
        // null instead of crashing.
        selectedCity = try {
            Gson().fromJson(CommonUtil.getSysMap("selected_city"), CityEntity::class.java)
        } catch (e: Exception) {
            null
        }
        // Applies the restored city, or with null keeps the fallbacks, and loads page 1 before any
        // location result arrives.
        resetRefresh(selectedCity)

        // The location may later suggest a different city; see cityIdToAll.
        requestLocation()
    }

    private fun initClick() {
        // Request code 0 is the one onActivityResult checks for the picked city.
        binding.itvLocation.singleClick(800) {
            IntentUtil.startActivityForResult(this, CityPickerActivity::class.java, 0)
        }
        binding.dropDownArea.singleClick(800) {
            // Clicks are ignored while a refresh or load-more is running, so the filter cannot
            // change in the middle of a query.
            if (binding.refreshLayout.state == RefreshState.Loading || binding.refreshLayout.state ==
                    RefreshState.Refreshing) {
                return@singleClick
            }
            // The dialog is built once with the current city name and reused; resetRefresh nulls
            // it so the next click rebuilds it for the new city.
            if (selectServerAreaDialog == null) {
                selectServerAreaDialog = SelectServerAreaDialog(requireContext(), selectedCity?.name, object : SelectServerAreaDialog.ItemClickCallBack {
                    override fun click(id: String, name: String) {
                        countryId = id
                        // Load-more is switched back on before the filtered page-1 query.
                        binding.refreshLayout.setEnableLoadMore(true)
                        doQuery(1)
                        // Picking "全部" puts back the default "服务区域" label with the flag off; any
                        // other name is shown with the flag on.
                        if (name == "全部") {
                            binding.dropDownArea.setState("服务区域", false, false)
                        } else {
                            binding.dropDownArea.setState(name, true, false)
                        }
                    }

                    override fun onShow() {
                        binding.dropDownArea.setExpand(true)
                    }

                    override fun dismiss() {
                        binding.dropDownArea.setExpand(false)
                    }
                })
            }
            XPopup.Builder(context).atView(it).popupPosition(PopupPosition.Bottom).asCustom(selectServerAreaDialog).show()
        }
        binding.dropDownSort.singleClick(800) {
            if (binding.refreshLayout.state == RefreshState.Loading || binding.refreshLayout.state == RefreshState.Refreshing) {
                return@singleClick
            }
            if (selectSortDialog == null) {
                selectSortDialog = SelectSortDialog(requireContext(), selectedCity?.name, object : SelectSortDialog.ItemClickCallBack {
                    override fun click(id: String, name: String) {
                        strengthId = id
                        binding.refreshLayout.setEnableLoadMore(true)
                        doQuery(1)
                        // Picking "综合实力" shows the default label with the flag off; any other sort
                        // name is shown with the flag on.
                        if (name == "综合实力") {
                            binding.dropDownSort.setState("综合实力", false, false)
                        } else {
                            binding.dropDownSort.setState(name, true, false)
                        }
                    }

                    override fun onShow() {
                        binding.dropDownSort.setExpand(true)
                    }

                    override fun dismiss() {
                        binding.dropDownSort.setExpand(false)
                    }
                })
            }
            XPopup.Builder(context).atView(it).popupPosition(PopupPosition.Bottom).asCustom(selectSortDialog).show()
        }

        binding.tvSearch.singleClick(800) {
            val bundle = Bundle()
            // The search screen gets the current region id, or "320500" when no city is set, the
            // same fallback doQuery uses.
            bundle.putString("detail_id", selectedCity?.regionId ?: "320500")
            IntentUtil.startActivity(activity, DecorationSearchActivity::class.java, bundle)
        }
        binding.ivFreeDesign.singleClick(800) {
            // An analytics event is logged before the web page opens.
            MobclickAgent.onEvent(activity, "zxdetail_request")
            ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/quote-free-issu?from=app&source=qz&authcode=19070117", true, "", true)
        }
    }

    private fun requestLocation() {
        // Works only if fine location was already granted; no permission is asked for here, so
        // without it nothing happens.
        if (RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            BdLocationUtil.getInstance().requestLocation(object : BdLocationUtil.MyLocationListener {
                override fun myLocation(location: BDLocation?) {
                    location?.apply {
                        city?.let { buyCity ->
                            addDisposable(addressModel.baiduCityToUs(buyCity.replace("市", "")).subscribe(Consumer {
                                when (it.code) {
                                    "0" -> {
                                        cityIdToAll(it.data?.city_id)
                                    }
                                    "3000003" -> {
                                        // Code "3000003" clears the saved user, posts
                                        // auth_logout_refresh and shows the exit dialog, as in the
                                        // other two requests.
                                        AccountManager.getInstance().saveUser(null)
                                        EventUtils.postMessage(R.id.auth_logout_refresh)
                                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                    }
                                    else -> {
                                        // Thrown inside the success consumer, so RxJava passes it
                                        // to the error consumer below and ExceptionHandle deals
                                        // with it.
                                        throw ApiException(it.errmsg)
                                    }
                                }
                            }, Consumer {
                                ExceptionHandle.handleException(it)
                            }))
                        }
                    }
                    // Location stops after the first callback, even when the location or its city
                    // is null, so this runs once per requestLocation.
                    BdLocationUtil.getInstance().stop()
                }
            })
        }
    }


    /**
     * Takes the id from baiduCityToUs and looks up the full city entry.
     */
    private fun cityIdToAll(cityName: String?) {
        addDisposable(addressModel.cityIdToAll(cityName).subscribe(Consumer {
            when (it.code) {
                "0" -> {
                    // With no city chosen yet, the located one is applied at once; if it differs
                    // by name from the chosen one the user is asked; if the names match nothing
                    // happens.
                    if (selectedCity == null) {
                        resetRefresh(it.data)
                    } else if (it.data?.name != selectedCity?.name) {
                        showCityChangeDialog(selectedCity, it.data)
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
        }, Consumer {
            ExceptionHandle.handleException(it)
        }))
    }

    private fun doQuery(page: Int) {
        // Queries with the selected region (or "320500"), both filter ids and the page.
        addDisposable(decorationModel.getCompanyList(selectedCity?.regionId
                ?: "320500", countryId, strengthId, page).subscribe(Consumer {
            when (it.code) {
                "0" -> {
                    // setData fills the adapter, updates the refresh layout and LoadSir, and
                    // returns the page number kept for the next load-more.
                    currentPage = binding.refreshLayout.setData(it.data, adapter, loadSir)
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
        }, Consumer {
            // On failure LoadSir shows the error, and both refresh and load-more are finished as
            // failed so neither spinner keeps running.
            loadSir.showException(it)
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        }))
    }

    private fun resetRefresh(cityRefresh: CityEntity?) {
        // The old dialogs were built with the previous city name, so they are dropped and both
        // filters are cleared with them.
        selectServerAreaDialog = null
        selectSortDialog = null
        countryId = null
        strengthId = null
        binding.dropDownArea.setState("服务区域", false, false)
        binding.dropDownSort.setState("综合实力", false, false)
        // A null city keeps the current selectedCity, but the filters are still reset and page 1
        // reloaded.
        cityRefresh?.let {
            selectedCity = it
            // Saved as JSON under the same key initView reads at the next start.
            CommonUtil.addSysMap("selected_city", Gson().toJson(cityRefresh))
        }
        binding.itvLocation.text = selectedCity?.city_name ?: "苏州"
        doQuery(1)
    }

    /**
     * Offers to switch from the chosen city to the located one.
     * @param select the currently chosen city
     * @param auto the located city
     */
    private fun showCityChangeDialog(select: CityEntity?, auto: CityEntity?) {
        // The located city name fills the first placeholder of the string resource and the chosen
        // one the second; the result is parsed as HTML.
        val msg = String.format(CommonUtil.getString(R.string.str_location_location), auto?.city_name, select?.city_name)
        CommonDialog(activity, null, Html.fromHtml(msg), "取消", "确定", object : CommonDialog.OnClickCallBack {
            override fun leftClick() {

            }

            // "确定" switches to the located city through resetRefresh; "取消" keeps the chosen one.
            override fun rightClick() {
                resetRefresh(auto)
            }
        }).show()
    }


    /**
     * Receives msg_refresh_location on the main thread, posted by onActivityResult, and resets to
     * the city it carries; an obj that is not a CityEntity leads to resetRefresh(null).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message?) {
        event?.also {
            when (it.what) {
                R.id.msg_refresh_location -> {
                    resetRefresh(it.obj as? CityEntity)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // city picked in CityPickerActivity
            if (requestCode == 0) {
                (data?.getSerializableExtra("selectCity") as? CityEntity)?.let {
                    // A picked city with the same name as the current one is ignored, so the list
                    // is not reloaded for nothing.
                    if (it.name != selectedCity?.name) {
                        EventUtils.post(R.id.msg_refresh_location, it)
                    }
                }
            }
        }
    }


    /**
     * Created on the first click of its dropdown and set back to null by resetRefresh.
     */
    var selectSortDialog: SelectSortDialog? = null
    var selectServerAreaDialog: SelectServerAreaDialog? = null
}
