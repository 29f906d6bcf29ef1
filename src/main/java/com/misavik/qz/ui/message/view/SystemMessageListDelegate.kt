/*
 * Shows system news items in a vertical list on a refreshable screen without a title. getAdapter
 * creates the adapter and keeps it in a field. bindInfo later replaces that adapter's data and
 * redraws the list, so bindInfo only works after getAdapter has run.
 */
package com.misavik.qz.ui.message.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter
import com.misavik.qz.R
import com.misavik.qz.api.message.bean.SystemNewsBean
import com.misavik.qz.base.RefreshNoTitleDelegate
import com.misavik.qz.ui.message.adapter.SystemMessageListAdapter

class SystemMessageListDelegate : RefreshNoTitleDelegate() {
    lateinit var mSystemMessageListAdapter: SystemMessageListAdapter
    override fun getAdapter(): CommonAdapter<*> {
        mSystemMessageListAdapter =
            SystemMessageListAdapter(activity, R.layout.item_system_message_list)
        return mSystemMessageListAdapter
    }

    override fun setDivider() {

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * Replaces the whole data source rather than appending. notifyDataSetChanged then rebinds
     * every visible row.
     */
    fun bindInfo(systemNewsBeans: List<SystemNewsBean>) {
        mSystemMessageListAdapter.dataSource = systemNewsBeans
        mSystemMessageListAdapter.notifyDataSetChanged()
    }
}
