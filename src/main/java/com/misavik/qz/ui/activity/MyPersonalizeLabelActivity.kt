/*
 * Lets the signed-in user pick style tags, a decoration stage and a house state, then saves them
 * to the server and the local account cache. onCreate reads the cached user before initView, which
 * fills three grid adapters and preselects the stored choices. It then calls initClick, whose
 * submit handler reads from those adapters. Submitting checks each section in turn and sends the
 * choices through UserInfoModel. A success copies the server's reply into the cached account
 * before the screen closes.
 */
package com.misavik.qz.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.commonlib.bean.UserInfo
import com.misavik.qz.R
import com.misavik.qz.api.my.bean.CharacterTagsRes
import com.misavik.qz.api.my.param.CharacterTagsParam
import com.misavik.qz.base.InfoResult
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.bean.UserLike
import com.misavik.qz.databinding.ActivityMyPersonalizeLabelBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.UserInfoModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.UserLikeChoiceAdapter
import com.misavik.qz.ui.adapter.UserLikeSquareAdapter
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.initDecorationGrid
import com.misavik.qz.utils.setLastClickTime

import io.reactivex.functions.Consumer

@Route(path = "/My/MyPersonalizeLabelActivity")
class MyPersonalizeLabelActivity : RxBaseActivity() {

    private lateinit var binding: ActivityMyPersonalizeLabelBinding
    private val userInfoModel by lazy { UserInfoModel() }
    private lateinit var userLikeAdapter: UserLikeSquareAdapter
    /**
     * Snapshot of the cached account, read once in onCreate and used only to preselect stored
     * choices; the success handler reads the account again instead of this copy.
     */
    var userInfo: UserInfo? = null
    private lateinit var decorationStageAdapter: UserLikeChoiceAdapter
    private lateinit var houseStateAdapter: UserLikeChoiceAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPersonalizeLabelBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        setContentView(binding.root)
        initTitleBar(binding.titleBar)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        // Must run before initView, which reads this user's tags, stage and type.
        userInfo = AccountManager.getInstance().user
        initView()
        initClick()
    }

    private fun initView() {
        userLikeAdapter = UserLikeSquareAdapter()
        binding.rvStyle.initDecorationGrid(this, 3, 12, userLikeAdapter)
        userLikeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as UserLike
            // Style tags are multi-select: a tap flips only that item's flag, so any number can be
            // on at once.
            item.isSelected = !item.isSelected
            // The payload asks the adapter for a partial rebind of this one row.
            adapter.notifyItemChanged(position, 0)
        }
        // Mark the styles the user has already chosen
        (0 until userLikeAdapter.data.size).forEach { i ->
            userInfo?.character_tags?.indices!!.forEach { j ->
                if (userLikeAdapter.data[i].id == userInfo!!.character_tags[j].id) {
                    // Items match on id; a tag listed twice in the user's tags just sets the same
                    // flag again.
                    userLikeAdapter.data[i].isSelected = true
                    userLikeAdapter.notifyItemChanged(i, 1)
                }
            }
        }
        decorationStageAdapter = UserLikeChoiceAdapter()
        binding.rvDecorationStage.initDecorationGrid(this, 3, 12, decorationStageAdapter)
        // Ids "1" to "3" are what setSelectById compares with the stored decoration_stage and what
        // is later sent as the chosen stage.
        decorationStageAdapter.setList(ArrayList<UserLike>().apply {
            add(UserLike("1", "准备中", R.drawable.ic_decorate_state_item_1))
            add(UserLike("2", "进行中", R.drawable.ic_decorate_state_item_2))
            add(UserLike("3", "已结束", R.drawable.ic_decorate_state_item_3))
        })
        decorationStageAdapter.setSelectById(userInfo?.decoration_stage)

        houseStateAdapter = UserLikeChoiceAdapter()
        binding.rvHouseState.initDecorationGrid(this, 3, 12, houseStateAdapter)
        // Same id scheme as the stage list, matched against the stored decoration_type.
        houseStateAdapter.setList(ArrayList<UserLike>().apply {
            add(UserLike("1", "新房装修", R.drawable.ic_house_state_item_1))
            add(UserLike("2", "整体翻新", R.drawable.ic_house_state_item_2))
            add(UserLike("3", "局部改造", R.drawable.ic_house_state_item_3))
        })
        houseStateAdapter.setSelectById(userInfo?.decoration_type)
    }

    private fun initClick() {
        binding.tvBtn.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            var lastTime = it.getLastClickTime()
            // Taps within 800 ms of the last accepted one are dropped unless the view is
            // Checkable: with a last accepted tap at 10000 ms, a tap at 10500 ms gives 500 and is
            // ignored, while one at 10900 ms gives 900 and goes through.
            if (currentTime - lastTime > 800 || it is Checkable) {
                lastTime = currentTime
                it.setLastClickTime(lastTime)
                val btn = it as TextView
                // Sections are checked in the order styles, stage, house state, and only the first
                // missing one is reported.
                if (userLikeAdapter.getSelect().isEmpty()) {
                    toast("请选择${getResString(R.string.guide_love)}")
                    return@setOnClickListener
                }
                if (decorationStageAdapter.getSelect() == null) {
                    toast("请选择${getResString(R.string.my_decoration_stage)}")
                    return@setOnClickListener
                }
                if (houseStateAdapter.getSelect() == null) {
                    toast("请选择${getResString(R.string.my_house_state)}")
                    // Only this case also scrolls the page to the bottom before returning.
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    return@setOnClickListener
                }
                val characterTagsParam = CharacterTagsParam(
                    userLikeAdapter.getSelect(),
                    decorationStageAdapter.getSelect()?.id,
                    houseStateAdapter.getSelect()?.id
                )
                // A code of "0" is success and "3000003" logs the user out. Any other code is
                // thrown as ApiException, which RxJava passes from this consumer to the error
                // consumer below, so it ends in the same toast as a network failure.
                addDisposable(userInfoModel.characterTags(characterTagsParam).subscribe(
                    Consumer<InfoResult<CharacterTagsRes>> { result ->
                        when (result.code) {
                            "0" -> {
                                // Updates the account freshly read from AccountManager; when there
                                // is no account or no data, the screen still closes.
                                val user = AccountManager.getInstance().user
                                if (user != null) {
                                    result.data?.let {
                                        if (user.character_tags == null) {
                                            user.character_tags = ArrayList()
                                        }
                                        // Cleared and refilled so the cached list mirrors the
                                        // server's reply instead of merging with the old tags.
                                        user.character_tags.clear()
                                        user.character_tags.addAll(result.data.character_tags!!)
                                        user.had_charactertags = result.data.had_charactertags
                                        user.decoration_stage = result.data.decoration_stage
                                        user.decoration_type = result.data.decoration_type
                                        AccountManager.getInstance().saveUser(user)
                                    }
                                }
                                finish()
                            }
                            "3000003" -> {
                                // Clears the stored account, posts the logout event and shows the
                                // exit dialog on whichever activity is on top of ActivityStack.
                                AccountManager.getInstance().saveUser(null)
                                EventUtils.postMessage(R.id.auth_logout_refresh)
                                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                            }
                            else -> {
                                throw ApiException(result.errmsg)
                            }
                        }
                    },
                    Consumer<Throwable> {
                        // Shows the message ExceptionHandle builds for both network errors and the
                        // ApiException thrown above.
                        toast(ExceptionHandle.handleException(it))
                    }
                ))
            }
        }
    }
}
