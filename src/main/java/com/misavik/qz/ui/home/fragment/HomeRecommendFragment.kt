/*
 * Shows a paged recommendation list in a two-column staggered grid, starting on the fragment's
 * lazy init. Pull-to-refresh resets page to 1 and load-more increments it. getData requests that
 * page, and initRecommend either replaces the list or appends to it. initRecommend also marks the
 * end of data when a page brings fewer than 10 items. EventBus is registered in onLazyInit and
 * unregistered in onDestroy. Collect messages arrive through it and update the adapter's tracked
 * item in place.
 */
package com.misavik.qz.ui.home.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.qz.R
import com.misavik.qz.base.InfoResult
import com.misavik.qz.base.PageInfo
import com.misavik.qz.base.PageResult
import com.misavik.qz.base.RxBaseFragment
import com.misavik.qz.bean.local.home.HomeIsCollectionBean
import com.misavik.qz.bean.request.HomeRecommendBean
import com.misavik.qz.databinding.FragmentHomeRecommendBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.HomeModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.HomeRecommendAdapter
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecommendFragment : RxBaseFragment() {
    private lateinit var binding: FragmentHomeRecommendBinding
    private val homeModel by lazy { HomeModel() }
    private val adapter by lazy { HomeRecommendAdapter() }
    var pageInfo: PageInfo? = null
    /**
     * The 1-based page that the next getData call requests. A failed load-more rolls it back.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLazyInit() {
        EventUtils.register(this)
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycler.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
                // The spinner is closed right away and does not wait for the response.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
                refreshLayout.finishLoadMore()
            }
        })
        onRefresh()
    }

    private fun initRecommend(page: Int, list: List<HomeRecommendBean>) {
        // For example, page 3 returning 7 items turns off further load-more. Returning 10 or more
        // keeps it on.
        if (list.size < 10) {
            binding.smartRefreshLayout.setNoMoreData(true)
        } else {
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Page 1 replaces the whole list, so a refresh drops items from older pages.
        if (page == 1)
            adapter.setList(list)
        else
            adapter.addData(list)
    }

    fun onRefresh() {
        page = 1
        getData()
    }

    private fun getData() {
        // The page is captured so the callbacks act on the page this request asked for. On
        // failure, page is decremented only if it is above 1 and still equals that request. A
        // failed page 3 therefore retries page 3, while a refresh that reset page to 1 in the
        // meantime is left alone.
        val requestPage = page
        val disposable = homeModel.hotRecommend(requestPage)
            .subscribe(Consumer { result: InfoResult<PageResult<HomeRecommendBean>> ->
                when (result.code) {
                    "0" -> result.data?.run {
                        initRecommend(requestPage, this.result)
                    }
                    "3000003" -> {
                        // For this code, the saved user is cleared, a logout refresh is broadcast
                        // and the exit dialog is shown on the top activity.
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    }
                    else -> {
                        // RxJava routes an exception thrown in the success consumer to the error
                        // consumer, so these codes end up as a toast.
                        throw ApiException(result.errmsg)
                    }
                }
            }, Consumer { e: Throwable ->
                if (requestPage > 1 && page == requestPage) page--
                toast(ExceptionHandle.handleException(e))
            })
        addDisposable(disposable)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mDispatchEvent: Message?) {
        if (mDispatchEvent == null) return
        when (mDispatchEvent.what) {
            R.id.main_home_collect_refresh -> {//收藏和取消收藏
                val isCollectionBean = mDispatchEvent.obj as? HomeIsCollectionBean
                // Only the single item the adapter tracks by itemId is updated. Messages for any
                // other item are ignored.
                if (null == isCollectionBean || isCollectionBean.itemId != adapter.itemId) return
                val position = adapter.position
                val item = adapter.getItem(position)
                // When isCollection is 1, collect becomes 2 and the count drops, so 5 becomes 4.
                // Otherwise collect becomes 1 and the count rises. A null collects count throws.
                item.collect = if (isCollectionBean.isCollection == 1) 2 else 1
                item.collects = if (isCollectionBean.isCollection == 1) item.collects!! - 1
                else item.collects!! + 1
                // Only the row at the tracked position is redrawn.
                adapter.notifyItemChanged(position)
            }
        }
    }
}
