/*
 * Collects a new user's favoured styles, decoration stage, house state and location, saves them as
 * JSON under the "user_guide" key and then starts one-key login. When a login-success message
 * arrives over EventBus, the saved JSON is read back and sent to orderModel.zhuangxiu. If that
 * reply has code "0" and non-empty data, the data and the house state id go to orderModel.improve.
 * Every network reply or error, and the skip button, ends in goToMainPage. The activity stays
 * registered with EventUtils from onCreate to onDestroy so that it receives the login message.
 */
package com.misavik.qz.ui.activity

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.bean.UserGuide
import com.misavik.qz.bean.UserLike
import com.misavik.qz.bean.request.ImproveParam
import com.misavik.qz.databinding.ActivityUserGuideBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.ui.adapter.UserLikeChoiceAdapter
import com.misavik.qz.ui.adapter.UserLikeSquareAdapter
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.initDecorationGrid
import com.misavik.qz.utils.lastClickTime
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户信息完善页面
 */
@Route(path = "/qz/UserGuideActivity")
class UserGuideActivity : RxBaseActivity() {

    private lateinit var binding: ActivityUserGuideBinding

    private val orderModel: OrderModel by lazy {
        OrderModel()
    }

    /**
     * Created in initView. save reads all three, so it relies on initView having run first, which
     * onCreate ensures by setting up the clicks afterwards.
     */
    private lateinit var houseStateAdapter:UserLikeChoiceAdapter
    private lateinit var decorationStageAdapter:UserLikeChoiceAdapter
    private lateinit var userLikeAdapter:UserLikeSquareAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserGuideBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Registered before any login can start, so the success message sent after goToDialogLogin
        // reaches onMessageEvent. It is undone in onDestroy.
        EventUtils.register(this)

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init()

        initView()
        initClick()

        // Location is requested at once. save later stores whatever getSaveLocation returns at
        // that moment.
        binding.locationView.requestLocation()
        // Stores false under "first_launch" each time this screen is created.
        CommonUtil.addSysBoolMap("first_launch",false)
    }

    private fun initView() {
        userLikeAdapter = UserLikeSquareAdapter()
        binding.rvStyle.initDecorationGrid(this, 3, 12, userLikeAdapter)

        // Style items toggle on each tap, so several can be selected at once. The payload 0 lets
        // the adapter rebind only part of the item.
        userLikeAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as UserLike).let {
                it.isSelected = !it.isSelected
                adapter.notifyItemChanged(position,0)
            }
        }

        // The id ("1" to "3") of the selected stage is saved as decoration_stage.
        decorationStageAdapter = UserLikeChoiceAdapter()
        binding.rvDecorationStage.initDecorationGrid(this, 3, 12, decorationStageAdapter)
        val data1 = mutableListOf<UserLike>()
        data1.add(UserLike("1", "准备中", R.drawable.ic_decorate_state_item_1))
        data1.add(UserLike("2", "进行中", R.drawable.ic_decorate_state_item_2))
        data1.add(UserLike("3", "已结束", R.drawable.ic_decorate_state_item_3))
        decorationStageAdapter.setList(data1)

        // The id of the selected house state is saved as decoration_type, which improve later
        // sends.
        houseStateAdapter = UserLikeChoiceAdapter()
        binding.rvHouseState.initDecorationGrid(this, 3, 12, houseStateAdapter)
        val data = mutableListOf<UserLike>()
        data.add(UserLike("1", "新房装修", R.drawable.ic_house_state_item_1))
        data.add(UserLike("2", "整体翻新", R.drawable.ic_house_state_item_2))
        data.add(UserLike("3", "局部改造", R.drawable.ic_house_state_item_3))
        houseStateAdapter.setList(data)
    }

    private fun initClick() {
        // 800ms 内的重复点击被忽略
        val tvBtn = binding.tvBtn
        tvBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The window is measured from the last accepted click. With clicks at 1000, 1500 and
            // 1900 ms, the second is ignored (500 ≤ 800) and the third runs (900 > 800). A
            // Checkable view skips the check.
            if (currentTimeMillis - tvBtn.lastClickTime > 800L || tvBtn is Checkable) {
                tvBtn.lastClickTime = currentTimeMillis
                save()
            }
        }
        val tvJump = binding.tvJump
        tvJump.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvJump.lastClickTime > 800L || tvJump is Checkable) {
                tvJump.lastClickTime = currentTimeMillis
                goToMainPage()
            }
        }
    }

    fun save() {
        // The checks run in order: styles, then stage, then house state. The first one missing
        // shows a toast and stops. Only the house-state check also scrolls to the bottom.
        if (userLikeAdapter.getSelect().isEmpty()){
            toast("请选择"+getResString(R.string.guide_love))
            return
        }

        if (decorationStageAdapter.getSelect() == null){
            toast("请选择"+getResString(R.string.my_decoration_stage))
            return
        }

        if (houseStateAdapter.getSelect() == null){
            toast("请选择"+getResString(R.string.my_house_state))
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
            return
        }

        //将信息存起来
        val userGuide = UserGuide().apply {
            my_favour = userLikeAdapter.getSelect()
            decoration_stage = decorationStageAdapter.getSelect()?.id
            decoration_type = houseStateAdapter.getSelect()?.id
            locationInfo = binding.locationView.getSaveLocation()
        }
        // Saved before login starts, because receipt reads this entry back after the login
        // callback.
        CommonUtil.addSysMap("user_guide",Gson().toJson(userGuide))
        OneKeyLoginUtil.getInstance().goToDialogLogin(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }

    /**
     * 登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: Message?) {
        // A null message and any message other than auth_login_success are ignored.
        message?.let {
            when(it.what){
                R.id.auth_login_success -> {
                    receipt()
                }
            }
        }
    }

    fun receipt() {// 1.领取装修补贴 2.提交用户完善信息
        val jsonData = CommonUtil.getSysMap("user_guide")
        // With no saved entry, nothing is sent and the screen stays open.
        if (jsonData != null) {

            val userGuide: UserGuide? = Gson().fromJson<UserGuide>(jsonData, object : TypeToken<UserGuide?>() {}.type)
            // Sends the current user's phone and the province, city and area ids from the saved
            // location, together with two fixed strings.
            addDisposable(orderModel.zhuangxiu(
                    ZhuangXiuParam(
                            AccountManager.getInstance().user?.phone,
                            userGuide?.locationInfo?.provinceId,
                            userGuide?.locationInfo?.cityId,
                            userGuide?.locationInfo?.areaId,
                            "22033136",
                            "mianfeiliangfang"
                    )
            )
                    .subscribe(
                            Consumer {
                                // Only code "0" with a non-empty data string leads on to improve.
                                // The data string becomes the first field of ImproveParam. Any
                                // other code goes straight to the main page.
                                when(it.code){
                                    "0" -> {
                                        if (TextUtils.isEmpty(it.data.toString())){
                                            goToMainPage()
                                        }else{
                                            //提交完善信息
                                            improve(
                                                    ImproveParam(
                                                            it.data.toString(),
                                                            userGuide?.decoration_type
                                                    )
                                            )
                                        }
                                    }
                                    else -> {
                                        goToMainPage()
                                    }
                                }
                            },
                            Consumer {
                                // A request error also leaves for the main page, so the user is
                                // never stuck here.
                                goToMainPage()
                            }
                    ))
        }
    }

    /**
     * The improve reply is not inspected. Success and error both move on to the main page.
     */
    fun improve(improveParam: ImproveParam?) {
        addDisposable(orderModel.improve(improveParam)
                .subscribe({
                    goToMainPage()

                }, {
                    goToMainPage()
                }))
    }

    fun goToMainPage(){// 跳转到首页
        // Overwrites the saved guide JSON with an empty string before leaving.
        CommonUtil.addSysMap("user_guide","")
        ActivityLauncher.gotoMainActivityWithAlphaAnimation(this, null)
        // Runs after the main activity is launched and before this activity finishes.
        binding.schemeInstallView.handleScheme()
        finish()
    }

}
