/*
 * A list screen for received comments, wrapped in a load service that swaps between the list and
 * an empty-state view. getContentLayout inflates the list and registers a callback that fills in
 * the empty view when it is created; initWidget then attaches a vertical adapter to the same
 * RecyclerView. The empty view's text and login button depend on login state, which
 * refreshDefaultState reapplies.
 */
package com.misavik.qz.ui.message.view

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.misavik.qz.R
import com.misavik.qz.base.SimpleRefreshDelegate
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding
import com.misavik.qz.databinding.LayoutRefreshListBinding
import com.misavik.qz.ui.callback.EmptyCallback
import com.misavik.qz.ui.message.adapter.ReceivedCommentAdapter
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils

class ReceivedCommentDelegate : SimpleRefreshDelegate() {

    lateinit var binding: LayoutRefreshListBinding
    lateinit var emptyBinding: LayoutDefaultEmptyBinding
    lateinit var mReceivedCommentAdapter: ReceivedCommentAdapter

    override fun getContentLayout(): Any {
        binding = LayoutRefreshListBinding.inflate(LayoutInflater.from(activity))
        // emptyBinding is assigned only inside this callback, so refreshDefaultState cannot run
        // before the empty view has been created.
        getLoadService(binding.root).setCallBack(EmptyCallback::class.java) { context, view ->
            emptyBinding = LayoutDefaultEmptyBinding.bind(view)
            Glide.with(context).load(R.drawable.ic_default_message_empty).into(emptyBinding.ivDefaultCover)
            emptyBinding.tvDefaultBtn.text = getResString(R.string.login_now)
            emptyBinding.tvDefaultBtn.setOnClickListener {
                // The cast assumes the host activity is a FragmentActivity.
                OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
            }
            refreshDefaultState()
        }
        // Returns the load service's wrapping layout rather than binding.root, so the state views
        // can replace the list in place.
        return loadService.loadLayout
    }

    override fun initWidget() {
        super.initWidget()
        binding.rv.layoutManager = LinearLayoutManager(activity)
        mReceivedCommentAdapter = ReceivedCommentAdapter(activity, R.layout.item_message_comment)
        binding.rv.adapter = mReceivedCommentAdapter
    }

    override fun showEmptyView() {
        showEmptyCallback()
    }

    override fun showSuccessView() {
        showSuccess()
    }

    /**
     * Logged in, the button becomes INVISIBLE, so its space is kept. Logged out, it also forces
     * the empty state and offers login.
     */
    fun refreshDefaultState() {
        if (Utils.checkLogin()) {
            emptyBinding.tvDefaultContent.text = getResString(R.string.message_empty)
            emptyBinding.tvDefaultBtn.visibility = View.INVISIBLE
        } else {
            showEmptyView()
            emptyBinding.tvDefaultContent.text = getResString(R.string.login_check_more_message)
            emptyBinding.tvDefaultBtn.visibility = View.VISIBLE
        }
    }
}
