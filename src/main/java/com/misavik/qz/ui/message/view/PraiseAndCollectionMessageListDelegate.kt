/*
 * Message list for praise and collection notices, with a RecyclerView and a LoadSir-managed empty
 * state. getContentLayout inflates the list and registers a Transport on EmptyCallback. The
 * Transport binds the empty view, loads its image, wires a login button and applies the
 * login-dependent text. initWidget then sets the layout manager and adapter. refreshDefaultState
 * reads emptyBinding, so it can only run after the Transport has bound it.
 */
package com.misavik.qz.ui.message.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.kingja.loadsir.core.Transport
import com.misavik.qz.R
import com.misavik.qz.base.SimpleRefreshDelegate
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding
import com.misavik.qz.databinding.LayoutRefreshListBinding
import com.misavik.qz.ui.callback.EmptyCallback
import com.misavik.qz.ui.message.adapter.PraiseAndCollectMsgListAdapter
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils

class PraiseAndCollectionMessageListDelegate : SimpleRefreshDelegate() {
    override fun getContentLayout(): Any {
        binding = LayoutRefreshListBinding.inflate(LayoutInflater.from(activity))
        // order runs against the EmptyCallback's view, which is where emptyBinding gets its value.
        getLoadService(binding.root).setCallBack(
                EmptyCallback::class.java,
                object : Transport {
                    override fun order(context: Context, view: View) {
                        emptyBinding = LayoutDefaultEmptyBinding.bind(view)
                        emptyBinding.apply {
                            Glide.with(context).load(R.drawable.ic_default_message_empty)
                                    .into(ivDefaultCover)
                            tvDefaultBtn.text = getResString(R.string.login_now)
                            tvDefaultBtn.setOnClickListener {
                                // Opens the one-key login dialog; activity must be a
                                // FragmentActivity for this cast.
                                OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
                            }
                            refreshDefaultState()
                        }
                    }
                })
        // Returns the LoadSir container built around binding.root rather than binding.root itself,
        // so the load service can switch between states.
        return loadService.loadLayout
    }

    lateinit var binding: LayoutRefreshListBinding
    lateinit var emptyBinding: LayoutDefaultEmptyBinding
    lateinit var mPraiseAndCollectMsgListAdapter: PraiseAndCollectMsgListAdapter

    override fun initWidget() {
        super.initWidget()
        binding.rv.apply {
            layoutManager = LinearLayoutManager(activity)
            mPraiseAndCollectMsgListAdapter = PraiseAndCollectMsgListAdapter(
                    activity,
                    R.layout.item_message_praise_and_collection
            )
            adapter = mPraiseAndCollectMsgListAdapter
        }
    }


    /**
     * 没登陆的默认状态
     * 登陆的话显示 暂无消息  ==未登陆显示立即登陆
     */
    fun refreshDefaultState() {
        // When logged in, the button is hidden with INVISIBLE, so it still takes up its space.
        // When logged out, the empty callback is shown first, and then the login prompt text and
        // button are set.
        if (Utils.checkLogin()) {
            emptyBinding.tvDefaultContent.text = getResString(R.string.message_empty)
            emptyBinding.tvDefaultBtn.visibility = View.INVISIBLE
        } else {
            showEmptyView()
            emptyBinding.tvDefaultContent.text = getResString(R.string.login_check_more_message)
            emptyBinding.tvDefaultBtn.visibility = View.VISIBLE
        }
    }

    override fun showEmptyView() {
        // The empty view is always the EmptyCallback registered in getContentLayout.
        showEmptyCallback()
    }

    override fun showSuccessView() {
        loadService?.showSuccess()
    }
}
