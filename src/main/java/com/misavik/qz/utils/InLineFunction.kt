/*
 * Kotlin extension helpers for list screens. One sets up a grid RecyclerView, one sends a Umeng
 * event tagged with the caller's class, and one feeds paged results into the list. setData reads
 * the current and total page from a PageResult. It then updates the SmartRefreshLayout, the
 * BaseQuickAdapter and an optional LoadSirUtil together, using refresh handling for the first page
 * and load-more handling for later ones. Callers pass each page's response to it and keep the
 * returned number to track paging.
 */
package com.misavik.qz.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misavik.qz.base.PageResult
import com.misavik.qz.widget.decoration.GridItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent

inline fun <T : RecyclerView> T.initDecorationGrid(
    context: Context, spanCount: Int, spacing: Int, adapter: RecyclerView.Adapter<*>
) {
    // The layout manager and the decoration take the same spanCount, so the spacing lines up with
    // the column count.
    layoutManager = GridLayoutManager(context, spanCount)
    addItemDecoration(GridItemDecoration(context, spanCount, spacing, false))
    setAdapter(adapter)
}

inline fun <T : Context> T.addEvent(name: String) {
    // The frompage value is the runtime simple class name of the receiver, such as the concrete
    // activity subclass, not T's declared type.
    MobclickAgent.onEvent(this, name, UtilMap<String, String>().putX("frompage", javaClass.simpleName))
}


/**
 * 设置分页数据
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : SmartRefreshLayout> T.setData(
    pageResult: PageResult<*>?,
    adapter: BaseQuickAdapter<*, *>,
    loadSir: LoadSirUtil?
): Int {

    // A null result or missing page info gives 0, which the when below treats as a failed load.
    val page = pageResult?.page?.page_current ?: 0
    val totalPage = pageResult?.page?.page_total_number ?: 0
    val data = pageResult?.result
    when (page) {
        // For page 0, refresh and load-more both end as failed, load-more is disabled and the
        // empty view is shown. It returns 1 rather than 0.
        0 -> {
            finishRefresh(false)
            finishLoadMore(false)
            setEnableLoadMore(false)
            loadSir?.showEmptyCallback()
            return 1
        }
        1 -> {
            // A first page with no rows clears the list and shows the empty view instead of
            // keeping stale rows.
            if (data.isNullOrEmpty()) {
                finishRefresh(false)
                setEnableLoadMore(false)
                adapter.setList(null)
                loadSir?.showEmptyCallback()
            } else {
                // For example, page 1 of 1 ends refresh with no more data. Page 1 of 3 ends
                // normally and clears any earlier no-more-data state, so load-more works again.
                if (page >= totalPage) {
                    finishRefreshWithNoMoreData()
                } else {
                    finishRefresh()
                    resetNoMoreData()
                }
                // The cast to Collection<Nothing> lets the star-projected adapter accept the list.
                // Element types are not checked here.
                adapter.setList(data as Collection<Nothing>)
                setEnableLoadMore(true)
                loadSir?.showSuccess()
            }
        }
        else -> {
            // On later pages, an empty result ends load-more as failed and leaves the existing
            // rows alone.
            if (data.isNullOrEmpty()) {
                finishLoadMore(false)
            } else {
                // For example, page 3 of 3 stops further loading, while page 2 of 3 just ends this
                // load normally.
                if (page >= totalPage) {
                    finishLoadMoreWithNoMoreData()
                } else {
                    finishLoadMore()
                }
                // Later pages append rows, whereas page 1 replaces them.
                adapter.addData(data as Collection<Nothing>)
            }
        }
    }
    return page
}
