/*
 * Shows one strategy article: a web fragment renders the page for id, and a native bar offers
 * share, like and collect actions that depend on the detail fetched by doQuery. strategyDetail is
 * the shared state. It stays null until the query succeeds, and the three buttons do nothing while
 * it is null. Like and collect requests go through OperateModel, and on success setLike or
 * setCollect update the same bean and its icon. An auth_refresh event reruns the query.
 */
package com.misavik.qz.ui.home.activity

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable

import com.alibaba.android.arouter.facade.annotation.Route
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.api.home.bean.StrategyDetail
import com.misavik.qz.api.home.param.CollectParam
import com.misavik.qz.api.home.param.LikeParam
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityStrategyDetailBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.HomeModel
import com.misavik.qz.model.OperateModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.lastClickTime
import com.misavik.qz.share.ShareData
import com.misavik.qz.share.ShareManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/qz/StrategyDetailActivity")
class StrategyDetailActivity : RxBaseActivity() {

    @JvmField
    var id: String? = null
    /**
     * Set on every code-0 query response, including to null when that response has no data; each
     * button handler reads it at click time.
     */
    var strategyDetail: StrategyDetail? = null

    /**
     * Inflated on first access, which is setContentView in onCreate, so the views exist before
     * initTitleBar and the click wiring.
     */
    private val binding by lazy { ActivityStrategyDetailBinding.inflate(LayoutInflater.from(this)) }
    private val homeModel by lazy { HomeModel() }

    internal val operateModel by lazy { OperateModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so onMessageEvent receives events only between
        // these two calls.
        EventUtils.register(this)
        setContentView(binding.root)
        initTitleBar(binding.titleBar)

        initView()
        initClick()
    }

    private fun initView() {
        // String interpolation turns a null id into the literal text null in the URL.
        WebViewFragment.init(
            supportFragmentManager,
            binding.fragment.id,
            "${Constant.BASE_H5_URL}/gonglue?id=${id}"
        )
        doQuery()
    }

    private fun initClick() {
        // Each click handler ignores repeated clicks within 800 ms
        val ivMenu = binding.ivMenu
        ivMenu.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check. Otherwise a tap at 1300 ms after one at 1000
            // ms gives a gap of 300, so it is dropped and the stored time stays at 1000.
            if (currentTimeMillis - ivMenu.lastClickTime > 800 || ivMenu is Checkable) {
                ivMenu.lastClickTime = currentTimeMillis
                // No share dialog opens before the detail has loaded.
                strategyDetail?.apply {
                    ShareManager.showShare(this@StrategyDetailActivity,
                        ShareData(
                            "${title}-安居APP",
                            "收下这篇攻略，让你的装修不会踩坑",
                            "${Constant.BASE_H5_URL}/share-gonglue?from=app&sharebtnid=qztopshare_qzbottomshare&id=${id}",
                            image_path,
                            null), 123)
                }
            }
        }

        val ivLike = binding.ivLike
        ivLike.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivLike.lastClickTime > 800 || ivLike is Checkable) {
                ivLike.lastClickTime = currentTimeMillis
                // A logged-out user gets the login dialog, and no request is sent.
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(this)
                } else {
                    strategyDetail?.apply {
                        // Sends 2 when the strategy is already liked and 1 otherwise, so one
                        // button both likes and unlikes.
                        val data = LikeParam(id, if (is_likes) 2 else 1)
                        // An exception thrown inside this success lambda is routed by RxJava to
                        // the error lambda below, which toasts the ExceptionHandle message.
                        addDisposable(operateModel.strategyLike(data).subscribe({ it ->
                            when (it.code) {
                                "3000003" -> {
                                    // On code 3000003 the stored user is cleared, a logout refresh
                                    // is posted, and an exit dialog opens on the topmost activity;
                                    // the return skips the rest of the lambda.
                                    AccountManager.getInstance().saveUser(null)
                                    EventUtils.postMessage(R.id.auth_logout_refresh)
                                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                    return@subscribe
                                }
                                "0" -> {
                                    // The local flag changes only after the server accepts, so the
                                    // icon follows the server's answer, not the tap.
                                    setLike(strategyDetail)
                                }
                                else -> throw ApiException(it.errmsg)
                            }
                        }, {
                            toast(ExceptionHandle.handleException(it))
                        }))
                    }
                }
            }
        }

        val ivCollect = binding.ivCollect
        ivCollect.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivCollect.lastClickTime > 800 || ivCollect is Checkable) {
                ivCollect.lastClickTime = currentTimeMillis
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(this)
                } else {
                    strategyDetail?.apply {

                        // Uses the same 2-or-1 rule as the like request, driven by is_collect.
                        val data = CollectParam(id, if (is_collect) 2 else 1)
                        addDisposable(operateModel.strategyCollect(data).subscribe({
                            when (it.code) {
                                "3000003" -> {
                                    AccountManager.getInstance().saveUser(null)
                                    EventUtils.postMessage(R.id.auth_logout_refresh)
                                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                    return@subscribe
                                }
                                "0" -> {
                                    setCollect(strategyDetail)
                                    // Unlike the like path, a collect change is broadcast so
                                    // subscribers of strategy_collect_refresh can reload.
                                    EventUtils.postMessage(R.id.strategy_collect_refresh)
                                }

                                else -> throw ApiException(it.errmsg)
                            }
                        }, {
                            toast(ExceptionHandle.handleException(it))
                        }))
                    }
                }
            }
        }

    }


    /**
     * On code 0 it shows the option bar with icons matching is_likes and is_collect, or hides the
     * bar when data is null. It runs from initView and again on each auth_refresh.
     */
    private fun doQuery() {//获取攻略详情
        addDisposable(homeModel.strategyDetail(id)
            .subscribe(
                {
                    when (it.code) {
                        "0" -> {
                            strategyDetail = it.data
                            if (it.data != null) {
                                binding.llOption.visibility = View.VISIBLE
                                binding.ivLike.setImageResource(if (it.data.is_likes) R.drawable.icon_like_checked else R.drawable.icon_like_normal)
                                binding.ivCollect.setImageResource(if (it.data.is_collect) R.drawable.icon_collect_checked else R.drawable.icon_collect_normal)
                            } else binding.llOption.visibility = View.GONE
                        }
                        "3000003" -> {
                            AccountManager.getInstance().saveUser(null)
                            EventUtils.postMessage(R.id.auth_logout_refresh)
                            Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                            return@subscribe
                        }
                        else -> throw ApiException(it.errmsg)
                    }
                },
                {
                    toast(ExceptionHandle.handleException(it))
                })
        )
    }

    /**
     * Calls setIs_likes with 2 if the bean is liked and 1 otherwise, matching the request codes.
     * Only the liking direction toasts, and then the icon is redrawn from is_likes as it now
     * reads.
     */
    fun setLike(bean: StrategyDetail?) {
        bean?.apply {
            if (is_likes) {
                setIs_likes(2)
            } else {
                setIs_likes(1)
                CommonUtil.getArray(R.array.likeToast)
                    .apply {
                        // Picks a random message. Math.random() is in [0,1), so times size and
                        // truncated it gives 0 to size-1; for example, size 4 and 0.9 give 3.6,
                        // which is index 3.
                        toast(this.get((Math.random() * size).toInt()))
                    }
            }
            binding.ivLike.setImageResource(if (is_likes) R.drawable.icon_like_checked else R.drawable.icon_like_normal)
        }
    }

    /**
     * Works like setLike for the collect flag, except both directions toast: uncollect_tip when
     * removing and collect_tip when adding.
     */
    fun setCollect(bean: StrategyDetail?) {
        bean?.apply {
            if (is_collect) {
                setIs_collect(2)
                toast(CommonUtil.getString(R.string.uncollect_tip))
            } else {
                setIs_collect(1)
                toast(CommonUtil.getString(R.string.collect_tip))
            }
            binding.ivCollect.setImageResource(if (is_collect) R.drawable.icon_collect_checked else R.drawable.icon_collect_normal)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message) {
        when (event.what) {
            R.id.auth_refresh -> {
                doQuery()
            }
        }
    }
}
