/*
 * Builds the home screen: a header with a search hint, a top logo and a background image, two
 * banner lists, and a tab strip whose pages come from server configuration. onLazyInit registers
 * for EventBus messages, requests the search hint and requests the home configuration. A
 * successful configuration response fills the banners, keeps its pubuBannerList entries in
 * tabAddList and then requests topics. The topics are merged with tabAddList to build the pager's
 * fragments. Pull-to-refresh and the load-state retry both go through doQuery, which repeats that
 * configuration-then-topic chain, and EventBus messages toggle the login prompt or switch tabs.
 */
package com.misavik.qz.ui.main.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.misavik.common.framework.image.ImageLoaderFactory
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter
import com.misavik.common.util.APKUtil
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.scheme.JCScheme
import com.misavik.qz.R
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.bean.local.home.HomeTitleTipsBean
import com.misavik.qz.bean.request.HomeConfigurationBean
import com.misavik.qz.bean.request.HomeTopicBean
import com.misavik.qz.databinding.FragmentHomeBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.HomeModel
import com.misavik.qz.other.OnRefreshCallback
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.HomeAdvBannerAdapter
import com.misavik.qz.ui.adapter.HomeBannerAdapter
import com.misavik.qz.ui.circle.fragment.CircleFocusFragment
import com.misavik.qz.ui.fragment.FeaturedCaseFragment
import com.misavik.qz.ui.fragment.IntegralFragment
import com.misavik.qz.ui.fragment.ProfessionalRoomFragment
import com.misavik.qz.ui.fragment.VRListFragment
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.ui.fragment.configuration.DecorationReceiptFragment
import com.misavik.qz.ui.fragment.configuration.FullHouseCustomizationFragment
import com.misavik.qz.ui.fragment.home.HomeTopicFragment
import com.misavik.qz.ui.home.dialog.HomeCustomerServiceDialog
import com.misavik.qz.ui.home.fragment.HomeRecommendFragment
import com.misavik.qz.utils.AbScreenUtils
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.initDecorationGrid
import com.misavik.qz.utils.singleClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : RxBaseFragment() {

    private val homeModel by lazy { HomeModel() }

    private lateinit var binding: FragmentHomeBinding
    /**
     * Null until the first setHomeTopics call creates it. Later calls reuse it and only swap its
     * data source.
     */
    private var fragmentPagerItemAdapter: FragmentStatePagerItemAdapter? = null

    /**
     * Tab entries taken from pubuBannerList of the latest configuration response. getHomeConfig
     * clears and refills this list before it calls getHomeTopic, so setHomeTopics always reads the
     * current entries.
     */
    private var tabAddList:MutableList<HomeTitleTipsBean> = ArrayList()
    /**
     * tabAddList entries followed by one entry per topic, rebuilt from scratch in setHomeTopics.
     * Index i here is tab position i + 2, because the Follow and Recommend tabs come first.
     */
    private val tabAllList:MutableList<HomeTitleTipsBean> = ArrayList()

    private val homeBannerAdapter: HomeBannerAdapter by lazy { HomeBannerAdapter() }
    private val homeAdvBannerAdapter: HomeAdvBannerAdapter by lazy { HomeAdvBannerAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The load-state layer wraps the inflated root, and onCreateView returns that layer's
        // layout rather than binding.root. showSuccess and showException can then switch what the
        // fragment displays.
        loadSir.register(binding.root)
        loadSir.setOnRefreshCallback(object : OnRefreshCallback {
            override fun onClick() {
                // Retrying from the exception state reruns the same configuration-then-topic chain
                // as pull-to-refresh.
                doQuery()
            }

        })
        return loadSir.loadLayout
    }

    override fun onLazyInit() {
        // This registration is paired with the unregister call in onDestroy, not onDestroyView, so
        // messages can arrive while the fragment has no visible view.
        EventUtils.register(this)
        initView()
        initClick()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            // Reapplies light status-bar text on a transparent status bar each time the fragment
            // is shown again after being hidden.
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init()
        }
    }

    private fun initView() {
        // The status bar is transparent, so the header is padded down by the bar's height to keep
        // its content below it.
        binding.llHomeTop.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0)
        // The login prompt is shown only when Utils.checkLogin() is false. onMessageEvent
        // re-evaluates the same expression after auth messages.
        binding.rlLogin.visibility = if (Utils.checkLogin()) View.GONE else View.VISIBLE

        binding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doQuery()
                // Refreshing is marked finished right away, without waiting for the requests
                // started by doQuery to complete.
                refreshLayout.finishRefresh()
            }
        })

        //搜索框信息
        addDisposable(homeModel.searchTip()
            .subscribe({
                // Code "0" is success. Any other code except "3000003" throws ApiException inside
                // the success consumer, which RxJava passes on to the error consumer and so to
                // ExceptionHandle.
                when (it.code) {
                    "0" -> {
                        binding.tvSearch.text = it.data?.keyword
                    }
                    "3000003" -> {//未登录
                        // Code "3000003" clears the stored user, posts the logout message that
                        // onMessageEvent also handles, and shows the exit dialog on the top
                        // activity. getHomeConfig and getHomeTopic repeat this same sequence.
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    }
                    else -> throw ApiException(it.errmsg)
                }
            }, { ExceptionHandle.handleException(it) })
        )

        getHomeConfig()

        binding.recyclerBtn.initDecorationGrid(requireContext(), 4, 0, homeBannerAdapter)
        homeBannerAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as HomeConfigurationBean.JinBannerList).goUrl?.let {
                // Only the first matching substring records an analytics event. Navigation through
                // JCScheme still runs for every non-null goUrl, whether or not any case matched. A
                // null goUrl does nothing at all.
                when {
                    it.contains("design-free-bill") -> {
                        context?.addEvent("main_sheji")
                    }
                    it.contains("QZ_MY_HOME") -> {
                        context?.addEvent("main_jia")
                        // Besides the event, this case stores a pair name through
                        // CommonUtil.addSysMap. The "QZ_FREELF" and "QZ_APPONITMENTDECORATE" cases
                        // below do the same.
                        CommonUtil.addSysMap("key_um_pair_name", "main_jia")
                    }
                    it.contains("QZ_VR") -> { // 3D | VR看房
                        context?.addEvent("3dvr_click")
                    }
                }
                JCScheme.getInstance().handle(
                    activity, it
                )
            }
        }

        // The second banner list scrolls horizontally.
        binding.rvHomeBannerAdb.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvHomeBannerAdb.adapter = homeAdvBannerAdapter
        homeAdvBannerAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as HomeConfigurationBean.AdvBannerList).goUrl?.let {
                when {
                    it.contains("quote-free-issu") -> {
                        context?.addEvent("main_sbj_page")
                    }
                    it.contains("QZ_FREELF") -> {
                        context?.addEvent("main_lf")
                        CommonUtil.addSysMap("key_um_pair_name", "main_lf")
                    }
                    it.contains("QZ_APPONITMENTDECORATE") -> {
                        context?.addEvent("main_zx")
                        CommonUtil.addSysMap("key_um_pair_name", "main_zx")
                    }
                    it.contains("zxkb") -> {
                        context?.addEvent("main_zxkb")
                    }
                }
                JCScheme.getInstance().handle(
                    activity, it
                )
            }
        }

        // rvhindHome is tied to the horizontal banner list bound just above.
        binding.rvhindHome.bindRecyclerView(binding.rvHomeBannerAdb)
    }

    private fun initClick() {
        binding.tvSearch.singleClick(800) {
            //对应事件名
            context?.addEvent("main_search")

            // The search screen opens with the current hint text as its keyword, which is the
            // searchTip keyword once that response has arrived.
            ARouter.getInstance().build("/qz/SearchActivity")
                .withString("keyword", binding.tvSearch.text.toString()).navigation()

        }
        binding.imgHomeService.singleClick(800) {
            // The popup is anchored to the service icon. The offsets are converted from dp to px
            // and are negative, so the popup moves 5 dp left and 1 dp up.
            XPopup.Builder(activity)
                .atView(binding.imgHomeService)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .offsetX(-AbScreenUtils.dp2px(activity, 5f))
                .offsetY(-AbScreenUtils.dp2px(activity, 1f))
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(HomeCustomerServiceDialog(requireActivity()))
                .show()
        }
        binding.tvLogin.singleClick(800) {
            OneKeyLoginUtil.getInstance().goToDialogLogin(activity)
        }
    }

    private fun doQuery() {
        // Only the banner view and the configuration are reloaded here. Topics reload as a
        // consequence of configuration success, and the search hint is not requested again.
        binding.bannerView.refresh()
        getHomeConfig()
    }

    /**
     * 获取首页置顶及导航相关信息
     * */
    private fun getHomeConfig(){
        addDisposable(homeModel.homeConfiguration()
            .subscribe({
                when (it.code) {
                    "0" -> {
                        val data = it.data
                        if (data != null) {
                            // Glide.with(this@HomeFragment) ties the load to the fragment's
                            // lifecycle. The custom target applies the loaded drawable as the
                            // header background.
                            Glide.with(this@HomeFragment)
                                .load(data.topImgList?.imgUrl)
                                .error(R.drawable.bg_home_top)
                                .into(object : SimpleTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        binding.llHomeTop.background = resource
                                    }
                                })
                            setTopLogo(data.topLogoList)
                            homeBannerAdapter.setList(data.jinBannerList)
                            homeAdvBannerAdapter.setList(data.advBannerList)
                            // The list is cleared before it is refilled so that repeated refreshes
                            // do not pile up entries. If pubuBannerList is null, the list stays
                            // empty.
                            tabAddList.clear()
                            data.pubuBannerList?.forEach{ list ->
                                tabAddList.add(HomeTitleTipsBean(list.title, list.type, list.goUrl))
                            }
                        }
                        // Success is shown even when data is null. getHomeTopic runs only in this
                        // branch, so the tabs are never rebuilt after a failed configuration
                        // request.
                        loadSir.showSuccess()
                        getHomeTopic()
                    }
                    "3000003" -> {//未登录
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    }
                    else -> throw ApiException(it.errmsg)
                }
            }, { loadSir.showException(it) })
        )
    }

    /**
     * 获取首页主题信息
     * */
    private fun getHomeTopic() {
        addDisposable(homeModel.homeTopic()
            .subscribe({
                when (it.code) {
                    "0" -> {
                        val data = it.data
                        if (data != null) {
                            // A null topic payload leaves the existing tabs unchanged.
                            setHomeTopics(data)
                        }
                    }
                    "3000003" -> {//未登录
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    }
                    else -> throw ApiException(it.errmsg)
                }
            }, { loadSir.showException(it) })
        )
    }

    private fun setTopLogo(topLogoList: HomeConfigurationBean.TopLogoList?) {
        if (topLogoList == null){
            // INVISIBLE keeps the logo's space in the header, so the layout does not shift when no
            // logo is configured.
            binding.imgHomeTopAd.visibility = View.INVISIBLE
            return
        }
        binding.imgHomeTopAd.visibility = View.VISIBLE
        ImageLoaderFactory.createDefault().display(
            activity,
            binding.imgHomeTopAd,
            topLogoList.imgUrl,
            R.drawable.img_home_top_ad,
            R.drawable.img_home_top_ad
        )
        // The click opens the logo's goUrl through JCScheme. A null goUrl makes the click do
        // nothing.
        binding.imgHomeTopAd.singleClick(800) {
            topLogoList.goUrl?.let { it1 ->
                JCScheme.getInstance().handle(
                    activity, it1
                )
            }
        }

    }

    /**
     * 首页主题
     * */
    private fun setHomeTopics(tabList: List<HomeTopicBean>) {
        // The titles and fragments are built in parallel, so the title at each index labels the
        // fragment at the same index.
        val tabTitles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()

        // Positions 0 and 1 are always the Follow and Recommend tabs, which is what the later
        // selections of index 1 rely on.
        tabTitles.add("关注")
        tabTitles.add("推荐")
        fragments.add(CircleFocusFragment())
        fragments.add(HomeRecommendFragment())
        tabAllList.clear()
        tabAllList.addAll(tabAddList)
        if(tabList.isNotEmpty()){
            tabList.forEach {
                // Topic entries use the topic id as their type and an empty goUrl, so they always
                // fall into the HomeTopicFragment branch below.
                tabAllList.add(HomeTitleTipsBean(it.name, it.id,""))
            }
        }
        for (i in tabAllList.indices) {
            tabTitles.add(
                tabAllList[i].title
            )
            val goUrl = tabAllList[i].goUrl
            // An empty or null goUrl gives a HomeTopicFragment for the entry's type. An http or
            // https goUrl gives a WebViewFragment. Any other goUrl is routed by the result of
            // APKUtil.actionUrl: for example, "QZ_VR" gives a VRListFragment, and an unmatched
            // action falls back to a WebViewFragment with the raw goUrl.
            if (goUrl.isNullOrEmpty()){
                fragments.add(HomeTopicFragment.getInstance(  tabAllList[i].type.toString()))
            }else{
                if (goUrl.startsWith("http://") || goUrl.startsWith("https://")){
                    fragments.add( WebViewFragment.init(tabAllList[i].goUrl))
                }else{

                    when(APKUtil.actionUrl(goUrl)){
                        "QZ_HOUSECUSTOMIZATION" -> {
                            fragments.add( FullHouseCustomizationFragment())
                        }
                        "QZ_AMOUNTFREEROOM" -> {
                            fragments.add( ProfessionalRoomFragment())
                        }
                        "QZ_VR" -> {
                            fragments.add( VRListFragment())
                        }
                        "QZ_MEMBERSHIP_MALL" -> {
                            fragments.add( IntegralFragment())
                        }
                        "QZ_APPONITMENTDECORATE" -> {
                            fragments.add( DecorationReceiptFragment())
                        }
                        "QZ_FEATURED_CASE_LIST" -> {
                            fragments.add( FeaturedCaseFragment())
                        }
                        else ->{
                            fragments.add( WebViewFragment.init(tabAllList[i].goUrl))
                        }
                    }
                }

            }
        }

        //未设置过adpter时
        if (fragmentPagerItemAdapter == null) {
            // The adapter is created only on the first build. Existing views are removed before it
            // is attached to the pager.
            fragmentPagerItemAdapter =
                FragmentStatePagerItemAdapter(childFragmentManager, fragments, tabTitles)
            binding.viewpager.removeAllViewsInLayout()
            binding.viewpager.adapter = fragmentPagerItemAdapter
        } else {
            // On later builds the same adapter gets the new fragments and titles, and the notify
            // call below then makes the pager rebuild its pages.
            fragmentPagerItemAdapter!!.setDataSource(fragments, tabTitles)
        }
        fragmentPagerItemAdapter!!.notifyDataSetChanged()
        // Keeps every page alive off screen. For example, 2 fixed tabs, 3 configuration tabs and 4
        // topics give 9 titles, so the limit is 8. With only the fixed tabs the limit is 1.
        binding.viewpager.offscreenPageLimit = tabTitles.size - 1

        //指定tab 绑定viewpager
        binding.stHomeDefultTab.setViewPager(binding.viewpager)

        //默认选中推荐
        binding.stHomeDefultTab.currentTab = 1
        // Only the title at index 1 is made bold. That index always exists because the two fixed
        // tabs are added unconditionally.
        binding.stHomeDefultTab.getTitleView(1).paint.isFakeBoldText = true
        binding.stHomeDefultTab.setTextBold(1)
    }

    /** 设置当前位置 */
    private fun selectTab(index: Int) {
        val tabCount = binding.stHomeDefultTab.tabCount //tab 数量
        // The index is applied only when it is within [0, tabCount), so an index is ignored until
        // the tabs have been built.
        if (index >= 0 && tabCount > index) binding.stHomeDefultTab.currentTab = index
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the EventBus subscription made in onLazyInit.
        EventUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message?) {
        // A null event matches neither check, so it is ignored.
        if (event?.what == R.id.auth_refresh || event?.what == R.id.auth_logout_refresh) {
            binding.rlLogin.visibility = if (Utils.checkLogin()) View.GONE else View.VISIBLE
        }
        if (event?.what == R.id.msg_circle_switch_recommend) {
            // Switches to the Recommend tab at its fixed index 1.
            selectTab(1)
        }
    }

}
