/*
 * A drop-down popup that loads sort options (DropDownType items) from DecorationModel.strengthList
 * into a list and reports the tapped option to the caller. onCreate sets up the list and click
 * handling, then starts the first query. onShow reloads when the list is still empty, and
 * beforeDismiss cancels pending loads; both also notify the ItemClickCallBack. All subscriptions
 * share one CompositeDisposable, so closing the popup cancels any load still in flight.
 */
package com.misavik.qz.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.impl.PartShadowPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.action.ToastAction
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.DropDownType
import com.misavik.qz.databinding.DialogSelectSortBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.DecorationModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.ChooseSortAdapter
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.widget.decoration.LinearItemDecoration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 排序
 */
class SelectSortDialog(context: Context, var cityName: String?, var itemClickCallBack: ItemClickCallBack?) : PartShadowPopupView(context), ToastAction {

    private val binding by lazy { DialogSelectSortBinding.bind(popupImplView) }
    private val decorationModel by lazy { DecorationModel() }
    private val chooseSortAdapter by lazy { ChooseSortAdapter() }
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * A null disposable is ignored, so callers can pass a subscribe result straight through.
     */
    fun addDisposable(disposable: Disposable?) {
        disposable?.let { compositeDisposable.add(it) }
    }

    override fun onCreate() {
        super.onCreate()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.addItemDecoration(LinearItemDecoration(context, 0, 1f, R.color.color_f5f5f5))
        binding.rv.adapter = chooseSortAdapter
        chooseSortAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val item = adapter.getItem(i) as DropDownType
                // The callback fires only when both id and name are non-empty, but the row is
                // still marked selected and the popup still closes either way.
                item.id?.takeIf { it.isNotEmpty() }?.let { id ->
                    item.name?.takeIf { it.isNotEmpty() }?.let {
                        itemClickCallBack?.click(id, item.name!!)
                    }
                }
                chooseSortAdapter.setSelectPosition(i)
                chooseSortAdapter.notifyDataSetChanged()
                dismiss()
            }
        })
        doQuery()
    }

    private fun doQuery() {
        // The success branch receives the response envelope, and its code field decides whether to
        // fill the list, log out or fail.
        addDisposable(decorationModel.strengthList.subscribe({
            when (it.code) {
                "0" -> {
                    // An empty or null list gives the user nothing to pick, so the popup closes
                    // instead.
                    if (!it.data.isNullOrEmpty()) {
                        chooseSortAdapter.setList(it.data)
                    } else {
                        dismiss()
                    }
                }
                "3000003" -> {
                    AccountManager.getInstance().saveUser(null)
                    EventUtils.postMessage(R.id.auth_logout_refresh)
                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                }
                else -> {
                    // In RxJava, an exception thrown inside the success lambda is passed to the
                    // error lambda below, which closes the popup and shows the handled message.
                    throw ApiException(it.errmsg)
                }
            }
        }, {
            dismiss()
            toast(ExceptionHandle.handleException(it))
        }))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_server_area
    }

    override fun onShow() {
        super.onShow()
        // A list with no items means no earlier query filled it, for example because it failed, so
        // the options are requested again.
        if (chooseSortAdapter.itemCount == 0) {
            doQuery()
        }
        itemClickCallBack?.onShow()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear() disposes every pending subscription but keeps the container usable, so a later
        // onShow can add new queries.
        compositeDisposable.clear()
        itemClickCallBack?.dismiss()
    }

    interface ItemClickCallBack {
        fun click(id: String, name: String)
        fun onShow()
        fun dismiss()
    }
}
