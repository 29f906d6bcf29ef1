/*
 * Shows a list of system-message entries fetched by Android device id, and opens a different
 * screen depending on which entry is tapped. onLazyInit subscribes to the event bus and wires the
 * list, and every reload goes through doQuery, which replaces the adapter's whole list. Tapping
 * the second entry first fetches the latest order status, then may mark that entry's notices read
 * and reload. Every response handler treats code "0" as success; code "3000003" clears the saved
 * user, posts auth_logout_refresh and shows the exit dialog; any other code throws into the error
 * consumer.
 */
package com.misavik.qz.ui.message.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.api.message.bean.SystemNewsBean
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.FragmentSystemMessageListBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.MessageModel
import com.misavik.qz.model.OrderModel
import com.misavik.qz.model.UserInfoModel
import com.misavik.qz.other.OnRefreshCallback
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.SystemMessageListAdapter
import com.misavik.qz.ui.my.activity.DecorateLiveActivity
import com.misavik.qz.ui.my.activity.DecorateLiveReservationActivity
import com.misavik.qz.ui.my.dialog.CustomDialog
import com.misavik.qz.utils.DeviceIdUtil
import com.misavik.qz.utils.DialogUtil
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系统消息
 */
class SystemMessageListFragment : RxBaseFragment() {
    /**
     * The models and the adapter are created lazily, on first use, and the same instances then
     * serve for the fragment's lifetime.
     */
    private val messageModel by lazy {
        MessageModel()
    }
    private val userInfoModel by lazy {
        UserInfoModel()
    }
    private val orderModel by lazy {
        OrderModel()
    }
    private val messageAdapter by lazy {
        SystemMessageListAdapter()
    }

    private lateinit var binding: FragmentSystemMessageListBinding
    /**
     * Holds the adapter position of the last tapped entry, or of the last long-pressed type-2
     * entry; -1 means nothing has been picked yet.
     */
    var clickPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated before loadSir wraps its root, because later code reaches
        // refreshLayout and rv through it.
        binding = FragmentSystemMessageListBinding.inflate(inflater, container, false)
        loadSir.register(binding.root)
        // The retry action on the loading or error page reruns the same query as pull-to-refresh.
        loadSir.setOnRefreshCallback(object : OnRefreshCallback {
            override fun onClick() {
                doQuery()
            }
        })
        // The loadSir wrapper is returned instead of binding.root, so the wrapper can swap between
        // its state pages and the content.
        return loadSir.loadLayout
    }

    override fun onLazyInit() {
        // Registering here pairs with the unregister in onDestroy; onMessageEvent only receives
        // events after this call.
        EventUtils.register(this)
        initView()
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            doQuery()
        }
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@SystemMessageListFragment.context)
            adapter = messageAdapter
        }
        messageAdapter.run {
            // Fixed positions are checked before the entry type, so entry 0 always opens the
            // knowledge page even if its type is 2. Entries 1, type 2 and jumpable entries need
            // login first; if not logged in, the login dialog opens and nothing else happens.
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as SystemNewsBean
                clickPosition = position
                if (0 == position) {
                    ARouter.getInstance().build("/qz/DecorationKnowledgeActivity")
                        .navigation()
                } else if (1 == position) {
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(activity)
                        return@setOnItemClickListener
                    }
                    // No navigation happens here; the screen to open is chosen later from the
                    // order status returned by the server.
                    getLastOrderStatus()
                } else if (2 == bean.type) {
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(activity)
                        return@setOnItemClickListener
                    }
                    ARouter.getInstance().build("/qz/DynamicViolationActivity").navigation()
                } else if (bean.qzbCanJump()) {
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(activity)
                        return@setOnItemClickListener
                    }
                    ARouter.getInstance().build("/qz/ProtectActivity").navigation()
                }
            }
            // Only type-2 entries offer clearing, but returning true consumes every long press, so
            // no normal click fires after one.
            setOnItemLongClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SystemNewsBean
                if (2 == item.type) {
                    clickPosition = position
                    DialogUtil.getInstance()
                        .showCustom(activity,
                            "确定清空动态违规消息？",
                            object : CustomDialog.OnClickListener {
                                override fun onClick() {
                                    // After a successful delete the list is reloaded, so the
                                    // cleared entry's new state comes from the server and is not
                                    // edited locally.
                                    addDisposable(messageModel.delDynamicViolation()
                                        .subscribe(Consumer {
                                            when (it.code) {
                                                "0" -> {
                                                    toast("清空成功")
                                                    doQuery()
                                                }
                                                "3000003" -> {
                                                    AccountManager.getInstance().saveUser(null)
                                                    EventUtils.postMessage(R.id.auth_logout_refresh)
                                                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                                }
                                                else -> {
                                                    // Throwing inside the success consumer makes RxJava
                                                    // pass the ApiException to the error consumer below,
                                                    // which handles it with the network errors.
                                                    throw ApiException(it.errmsg)
                                                }
                                            }
                                        }, Consumer {
                                            ExceptionHandle.handleException(it)
                                        }))
                                }
                            })
                }
                return@setOnItemLongClickListener true
            }
        }
        // Both consumers are empty, so the result of this browse-count call and any error it
        // raises are ignored and do not affect the page.
        addDisposable(orderModel.addBrowseNum("main_zxservice")
            .subscribe(Consumer {
            }, Consumer {

            }))
        // The first load runs once lazy init is done; later loads come from refresh, retry, the
        // bus events, or the handlers above.
        doQuery()
    }

    private fun doQuery() {
        // The query is keyed by the Android id from requireActivity(), so it throws if the
        // fragment is not attached when it runs.
        addDisposable(messageModel.systemNewsList(DeviceIdUtil.getAndroidId(requireActivity()))
            .subscribe(Consumer {
                when (it.code) {
                    "0" -> {
                        binding.refreshLayout.finishRefresh()
                        // setNoMoreData(true) is set both on success and on failure, and setList
                        // replaces the data each time, so a reload never adds to the old entries.
                        binding.refreshLayout.setNoMoreData(true)
                        messageAdapter.setList(it.data)
                        loadSir.showSuccess()
                    }
                    "3000003" -> {
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    }
                    else -> {
                        // Non-zero codes go to the error consumer below, which ends the refresh
                        // and shows the loadSir error page for the thrown ApiException.
                        throw ApiException(it.errmsg)
                    }
                }
            }, Consumer {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(true)
                loadSir.showException(it)
            }))
    }

    /**
     * 获取最新订单状态
     */
    private fun getLastOrderStatus() {
        // Order status picks the screen: 1 opens the reservation page with type 0, 2 or 3 opens it
        // with type 1, and 4 opens the live page with type 0. A null or any other value opens
        // nothing, but the read-marking below still runs.
        addDisposable(userInfoModel.getLastOrderStatus(1, 14, "", "")
            .subscribe(Consumer {
                when (it.code) {
                    "0" -> {
                        val bundle = Bundle()
                        when (it?.data?.order_status) {
                            1 -> {
                                bundle.putInt("type_t", 0)
                                bundle.putInt("type", 0)
                                // This reads the phone from the stored user, which the click
                                // handler's login check requires to be present.
                                bundle.putString("tel", AccountManager.getInstance().user.phone)
                                IntentUtil.startActivity(
                                    activity,
                                    DecorateLiveReservationActivity::class.java,
                                    bundle)
                            }
                            2, 3 -> {
                                bundle.putInt("type_t", 0)
                                bundle.putInt("type", 1)
                                bundle.putString("tel", AccountManager.getInstance().user.phone)
                                IntentUtil.startActivity(
                                    activity,
                                    DecorateLiveReservationActivity::class.java,
                                    bundle)
                            }
                            4 -> {
                                bundle.putInt("type", 0)
                                IntentUtil.startActivity(
                                    activity,
                                    DecorateLiveActivity::class.java,
                                    bundle)
                            }
                        }
                        // clickPosition is the tapped entry, normally position 1 when reached from
                        // a tap. If its news_count is 0, nothing is marked read and no reload
                        // happens.
                        if (clickPosition > -1) {
                            val item =
                                messageAdapter.getItem(clickPosition) as SystemNewsBean
                            //将工地购通知消息标记为已读
                            if (item.news_count > 0) {
                                addDisposable(messageModel.readMsgWorksite()
                                    .subscribe(Consumer {
                                        when (it.code) {
                                            "0" -> {
                                                // The list is reloaded only after the server
                                                // confirms the read, so the unread count shown comes
                                                // from fresh data.
                                                doQuery()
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
                // Errors here only show a toast from handleException; the list and the loadSir
                // state are left as they were.
                toast(ExceptionHandle.handleException(it))
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register call in onLazyInit.
        EventUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message) {
        when (event.what) {
            // Any of these four ids reloads the list. Because auth_logout_refresh is among them,
            // the "3000003" branches in this fragment also trigger a reload through their own
            // post.
            R.id.event_refresh_system_msg,
            R.id.clear_msg_and_refresh,
            R.id.auth_refresh,
            R.id.auth_logout_refresh -> {
                doQuery()
            }
        }
    }
}
