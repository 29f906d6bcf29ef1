/*
 * Shows a rules page in a web view fragment whose reported page title becomes the screen title,
 * with a share button and bottom actions chosen by the type field. The url and type fields come
 * from intent extras, and switchBtn uses type to pick which buttons are visible. Every button
 * accepts at most one click per 800 ms. The apply action sends a signed-out user to the one-key
 * login dialog; for a signed-in user it opens the /qz/ProtectActivity route when type is 1 and
 * logs an analytics event chosen by the stored key_um_pair_name value.
 */
package com.misavik.qz.ui.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.LogUtil
import com.misavik.qz.R
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityWebRulesBinding
import com.misavik.qz.other.WebStateCallback
import com.misavik.qz.share.ShareData
import com.misavik.qz.share.ShareManager
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.lastClickTime
import com.misavik.qz.widget.jsbridge.X5BridgeWebView

@Route(path = "/qz/WebRulesActivity")
class WebRulesActivity : RxBaseActivity() {

    /**
     * Page address handed to the web view fragment; read from the url extra.
     */
    @JvmField
    @Autowired()
    var url: String? = null

    /**
     * Chooses the bottom buttons in switchBtn; stays 0 when the type extra is absent.
     */
    @JvmField
    @Autowired(required = false)
    var type = 0

    /**
     * Null until the fragment calls onInit with its web view.
     */
    private var webView: X5BridgeWebView? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares that one binding.
     */
    private val binding: ActivityWebRulesBinding by lazy {
        ActivityWebRulesBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleBar(binding.titleBar)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init()

        initView()
        initClick()
    }

    private fun initView() {
        // The fragment goes into the layout's fragment container, and its callback forwards the
        // page title to the title bar.
        WebViewFragment.init(supportFragmentManager, binding.fragment.id, url, 2)
                .setOnStateCallback(object : WebStateCallback() {
                    override fun onInit(webView: X5BridgeWebView) {
                        this@WebRulesActivity.webView = webView
                    }

                    override fun onReceivedTitle(title: String?) {
                        binding.titleBar.setTitle(title)
                    }
                })

        switchBtn(type)
    }

    private fun initClick() {
        // Each button ignores repeated clicks within 800 ms
        val ivShare = binding.ivShare
        ivShare.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivShare.lastClickTime > 800 || ivShare is Checkable) {
                ivShare.lastClickTime = currentTimeMillis
                addEvent(this@WebRulesActivity, "qzb_share")
                // The shared link is a fixed H5 path under Constant.BASE_H5_URL, passed through
                // Utils.addSrc before it is logged and shared.
                val url = Utils.addSrc(Constant.BASE_H5_URL + "/qzb?form=app&sharebtnid=qztopshare_qzbottomshare")
                LogUtil.d("url:$url")
                val shareData = ShareData("齐装保  保赔偿，最高赔付100万！", "", url, null,
                        Utils.getLogoPath(this@WebRulesActivity, R.drawable.icon_qzb_share))
                ShareManager.showShare(this@WebRulesActivity, shareData, 123)
            }
        }

        val btvApply = binding.btvApply
        btvApply.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btvApply.lastClickTime > 800 || btvApply is Checkable) {
                btvApply.lastClickTime = currentTimeMillis
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(this@WebRulesActivity)
                } else {
                    // Navigation happens only for type 1, but the analytics event below is logged
                    // for any type once the user is signed in.
                    if (type == 1) {
                        ARouter.getInstance().build("/qz/ProtectActivity").navigation()
                    }
                    val map = CommonUtil.getSysMap("key_um_pair_name", "")
                    // A stored value of my_qzb logs my_qzb_button, main_qzb logs main_qzb_button,
                    // and any other value, including the empty default, logs nothing.
                    if ("my_qzb" == map) {
                        addEvent(this@WebRulesActivity, "my_qzb_button")
                    } else if ("main_qzb" == map) {
                        addEvent(this@WebRulesActivity, "main_qzb_button")
                    }
                }
            }
        }

        val tvBack = binding.tvBack
        tvBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvBack.lastClickTime > 800 || tvBack is Checkable) {
                tvBack.lastClickTime = currentTimeMillis
                finish()
            }
        }
    }

    /**
     * Type 0 shows back and hides apply, 1 does the reverse, 2 hides back only and leaves apply as
     * laid out, and any other value changes neither.
     */
    private fun switchBtn(type: Int) {
        when (type) {
            0 -> {
                binding.tvBack.visibility = View.VISIBLE
                binding.btvApply.visibility = View.GONE
            }
            1 -> {
                binding.tvBack.visibility = View.GONE
                binding.btvApply.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvBack.visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
