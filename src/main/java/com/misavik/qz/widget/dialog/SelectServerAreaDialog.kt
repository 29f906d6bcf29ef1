/*
 * Drops down a four-column grid of areas for one city and reports the tapped area through
 * ItemClickCallBack. The list is fetched with RxJava when the popup is created, and again on show
 * if it is still empty. Each subscription goes into one CompositeDisposable, which is cleared
 * before every dismissal. An empty result or a failed request closes the popup, and the callback
 * also hears each show and dismiss.
 */
package com.misavik.qz.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.action.ToastAction
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.DropDownType
import com.misavik.qz.databinding.DialogSelectServerAreaBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.DecorationModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.adapter.ChooseTypeAdapter
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SelectServerAreaDialog(
    context: Context,
    var cityName: String?,
    var itemClickCallBack: ItemClickCallBack?
) :
    PartShadowPopupView(context), ToastAction {

    private val binding: DialogSelectServerAreaBinding by lazy {
        DialogSelectServerAreaBinding.bind(popupImplView)
    }

    private val model: DecorationModel by lazy { DecorationModel() }

    private val chooseTypeAdapter: ChooseTypeAdapter by lazy { ChooseTypeAdapter() }

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) compositeDisposable.add(disposable)
    }

    override fun onCreate() {
        super.onCreate()

        binding.rv.layoutManager = GridLayoutManager(context, 4)
        binding.rv.adapter = chooseTypeAdapter
        chooseTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val type = adapter.getItem(position) as DropDownType
            // Only an item with both id and name is reported, but any tap still marks the item
            // selected and closes the popup.
            if (type.id != null && type.name != null) {
                itemClickCallBack?.click(type.id!!, type.name!!)
            }
            chooseTypeAdapter.setSelectPosition(position)
            chooseTypeAdapter.notifyDataSetChanged()
            dismiss()
        }
        doQuery()
    }

    private fun doQuery() {
        addDisposable(model.getAreaList(cityName).subscribe({
            when (it.code) {
                "0" -> {
                    val data = it.data
                    // Each result row becomes a DropDownType of area_id and area_name. A null or
                    // empty list leaves nothing to pick, so the popup closes.
                    if (data != null && data.isNotEmpty()) {
                        val dropList: MutableList<DropDownType> = mutableListOf()
                        data.forEach { value ->
                            dropList.add(DropDownType(value.area_id, value.area_name))
                        }
                        chooseTypeAdapter.setList(dropList)
                    } else {
                        dismiss()
                    }
                }
                "3000003" -> {//token失效
                    // The saved user is cleared, a logout event is posted and the exit dialog
                    // opens on the top activity. This branch does not dismiss the popup.
                    AccountManager.getInstance().saveUser(null)
                    EventUtils.postMessage(R.id.auth_logout_refresh)
                    Utils.exitDialog(ActivityStack.getInstance().lastActivity as Context, 1)
                }
                else -> {
                    // Throwing inside the success handler makes RxJava route the ApiException to
                    // the error handler below, which dismisses the popup and toasts the handled
                    // message.
                    throw ApiException(it.errmsg)
                }
            }
        }, {
            dismiss()
            toast(ExceptionHandle.handleException(it))
        }))
    }

    override fun onShow() {
        super.onShow()
        // Re-fetching only when the list is empty lets a popup that closed after an empty or
        // failed load try again, without reloading a list it already has.
        if (chooseTypeAdapter.itemCount == 0) {
            doQuery()
        }
        itemClickCallBack?.onShow()

    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear disposes pending requests so late results cannot touch a closed popup, yet leaves
        // the composite usable for the next show.
        compositeDisposable.clear()
        itemClickCallBack?.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_server_area
    }

    interface ItemClickCallBack {
        fun onShow()
        fun click(id: String, name: String)
        fun dismiss()
    }
}
