/*
 * Shows a paged list of circle posts from followed users, with pull-to-refresh, load-more and an
 * empty view whose button asks for a switch to recommendations. onLazyInit registers for events
 * and sets up the list, and every refresh, load-more or login event goes through doQuery, which
 * records the page and hands a successful response to initList. There, the page number reported by
 * the server decides whether the list is replaced, appended to, or swapped for the empty state.
 * currentPage is shared by doQuery and the load-more handler, so each load-more asks for the page
 * after the last one requested. onActivityResult copies like and collect state back from a detail
 * screen into the row it was opened from.
 */
package com.misavik.qz.ui.circle.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.qz.R
import com.misavik.qz.api.circle.bean.CircleListBean
import com.misavik.qz.base.PageResult
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.databinding.FragmentCircleFocusBinding
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.CircleModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.ui.callback.EmptyCallback
import com.misavik.qz.ui.circle.adapter.CircleRecommendAdapter
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.net.cookie.ExceptionHandle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleFocusFragment : RxBaseFragment() {
    private lateinit var binding: FragmentCircleFocusBinding
    private val adapter by lazy { CircleRecommendAdapter(this, 98) }
    private val circleModel by lazy { CircleModel() }
    private var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCircleFocusBinding.inflate(inflater, container, false)
        val root = binding.root
        // The fragment returns loadSir.loadLayout rather than binding.root, so the empty and
        // success states that loadSir switches between belong to the fragment's own view.
        loadSir.register(root).setCallBack(EmptyCallback::class.java) { _, it ->
            LayoutDefaultEmptyBinding.bind(it).apply {
                ivDefaultCover.setImageResource(R.drawable.ic_default_box_empty)
                tvDefaultContent.text = "你还没有关注任何人哦~"
                tvDefaultBtn.text = "去逛逛"
                tvDefaultBtn.visibility = View.VISIBLE
                tvDefaultBtn.setOnClickListener { EventUtils.postMessage(R.id.msg_circle_switch_recommend) }
            }
        }
        return loadSir.loadLayout
    }

    override fun onLazyInit() {
        EventUtils.register(this)
        initView()
    }

    private fun initView() {
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.rvData.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The indicators are closed right after the request starts, before any response
                // arrives, and initList later closes them again with the final state, such as no
                // more data.
                doQuery(1)
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                doQuery(currentPage + 1)
                refreshLayout.finishLoadMore()
            }
        })
        doQuery(1)
    }

    private fun doQuery(page: Int) {
        // This is set before the request runs, so a failed load-more still moves currentPage
        // forward, and the next load-more then skips to the page after it.
        currentPage = page
        addDisposable(circleModel.focus(page).subscribe({
            // Only "0" fills the list. "3000003" logs the user out. Any other code throws, which
            // sends it to the error callback below, where the empty state is shown for page 1.
            when (it.code) {
                "0" -> initList(it.data)
                "3000003" -> {
                    AccountManager.getInstance().saveUser(null)
                    EventUtils.postMessage(R.id.auth_logout_refresh)
                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    return@subscribe
                }
                else -> throw ApiException(it.errmsg)
            }
        }, {
            // A failure on any later page leaves the rows already shown in place and only passes
            // the error to ExceptionHandle.
            if (page == 1) loadSir.showEmptyCallback()
            ExceptionHandle.handleException(it)
        }))
    }

    fun initList(pageResult: PageResult<CircleListBean>?) {
        // A missing pageResult or page gives 0 here, which shows the empty state. For example,
        // current 2 with a total of 2 appends rows and marks no more data.
        val current: Int = pageResult?.page?.page_current ?: 0
        val pageTotalNumber: Int = pageResult?.page?.page_total_number ?: 0
        val list = pageResult?.result
        when (current) {
            //通过接口数据来判断
            0 -> {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.setEnableLoadMore(false)
                loadSir.showEmptyCallback()
            }
            1 -> {
                if (list.isNullOrEmpty()) {
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                    loadSir.showEmptyCallback()
                } else {
                    // With current 1 and a total of 1, load-more is shut off as no more data. With
                    // a total of 3, resetNoMoreData re-opens it after an earlier refresh that hit
                    // the end.
                    if (current >= pageTotalNumber)
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    else {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.resetNoMoreData()
                    }
                    // Page 1 replaces every existing row, so a refresh never leaves stale posts
                    // behind.
                    adapter.list.clear()
                    adapter.list.addAll(list)
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.setEnableLoadMore(true)
                    loadSir.showSuccess()
                }
            }
            else -> {
                if (list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMore(false)
                } else {
                    if (current >= pageTotalNumber)
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else
                        binding.refreshLayout.finishLoadMore()

                    // The old size is where the insert starts. For example, 10 existing rows plus
                    // 10 new ones notify positions 10 through 19.
                    val size = adapter.list.size
                    adapter.list.addAll(list)
                    adapter.notifyItemRangeInserted(size, list.size)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onLazyInit. Events are received from first lazy
        // init until the fragment is destroyed.
        EventUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: Message?) {
        when (msg?.what) {
            // Logging in reloads from page 1. Logging out, which doQuery itself posts on code
            // 3000003, only shows the empty state and does not clear the adapter.
            R.id.auth_login_success -> doQuery(1)
            R.id.auth_logout_refresh -> loadSir.showEmptyCallback()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled. If the position extra is missing, it
        // falls back to row 0, and only the four like and collect fields are copied, so the rest
        // of the row stays as loaded.
        if (data == null) return
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val newBean = data.getSerializableExtra(Constant.DETAIL) as CircleListBean
                    val position = data.getIntExtra(Constant.POSITION, 0)
                    val circleListBean = adapter.list[position]
                    circleListBean.apply {
                        thumbsup_count_total = newBean.thumbsup_count_total
                        is_thumbsup = newBean.is_thumbsup
                        collect_count_total = newBean.collect_count_total
                        is_collect = newBean.is_collect
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
