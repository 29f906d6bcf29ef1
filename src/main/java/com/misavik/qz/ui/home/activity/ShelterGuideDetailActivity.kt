/*
 * Shows one shelter guide: an H5 page for the guide id inside a WebView fragment, plus a
 * like/collect bar filled from a separate detail request. onCreate registers for events and builds
 * the views, then initView loads the page and calls doQuery, which stores the response in
 * shelterGuideDetail. The like and collect handlers do nothing until that field is set. After a
 * successful toggle request, the local object and labels are flipped in place rather than fetched
 * again. Response code "3000003" from any request clears the saved user, broadcasts a logout
 * refresh and shows the exit dialog; any other non-"0" code ends up as a toast.
 */
package com.misavik.qz.ui.home.activity

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.api.home.bean.ShelterGuideDetailRes
import com.misavik.qz.api.home.param.ShelterGuideCollectParam
import com.misavik.qz.api.home.param.ShelterGuideLikeParam
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityShelterGuideDetailBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.HomeModel
import com.misavik.qz.model.OperateModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.share.ShareData
import com.misavik.qz.share.ShareManager
import com.misavik.qz.ui.common.activity.ComplainActivity
import com.misavik.qz.ui.common.widget.MorePopWindow
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.singleClick

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/qz/ShelterGuideDetailActivity")
class ShelterGuideDetailActivity : RxBaseActivity() {
    @JvmField
    var id: String? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityShelterGuideDetailBinding by lazy {
        ActivityShelterGuideDetailBinding.inflate(LayoutInflater.from(this))
    }

    private val homeMode: HomeModel by lazy { HomeModel() }
    private val operateModel: OperateModel by lazy { OperateModel() }

    /**
     * Built on the first menu tap in showMenu and reused for later taps.
     */
    var morePopWindow: MorePopWindow? = null
    /**
     * Null until doQuery returns data; setLike and setCollect change this same object, so its
     * flags and counts track the user's toggles between queries.
     */
    var shelterGuideDetail: ShelterGuideDetailRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy; registration is what lets onMessageEvent
        // receive auth_refresh.
        EventUtils.register(this)
        setContentView(binding.root)
        initTitleBar(binding.titleBar)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        initView()
        initClick()
    }

    private fun initView() {
        WebViewFragment.init(
            supportFragmentManager,
            binding.fragment.id,
            Constant.BASE_H5_URL + "/experience?id=$id"
        )
        doQuery()
    }

    private fun initClick() {
        binding.ivMenu.singleClick(800) {
            showMenu(it)
        }

        binding.tvLike.singleClick(800) {
            // Logged-out users get the login dialog and no request is sent.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this)
                return@singleClick
            }
            shelterGuideDetail?.apply {
                // The request type follows the current local state: already liked sends 2,
                // otherwise 1; after code "0", setLike flips is_likes so the next tap sends the
                // other type.
                val type = if (this.is_likes) 2 else 1
                addDisposable(
                    operateModel.shelterGuideLike(ShelterGuideLikeParam(this@ShelterGuideDetailActivity.id, type))
                        .subscribe(Consumer {
                            // Throwing ApiException inside the success consumer makes RxJava route
                            // it to the error consumer below, so server error messages and network
                            // failures are both shown through ExceptionHandle as a toast.
                            when (it.code) {
                                "0" -> setLike(shelterGuideDetail)
                                "3000003" -> {
                                    // Clears the stored account and tells listeners about the
                                    // logout before the exit dialog opens on the top activity.
                                    AccountManager.getInstance().saveUser(null)
                                    EventUtils.postMessage(R.id.auth_logout_refresh)
                                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                }
                                else -> throw ApiException(it.errmsg)
                            }
                        }, Consumer {
                            toast(ExceptionHandle.handleException(it))
                        })
                )
            }
        }

        binding.tvCollect.singleClick(800) {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this)
                return@singleClick
            }
            shelterGuideDetail?.apply {
                // Same toggle rule as like: already collected sends 2, otherwise 1.
                val type = if (this.is_collect) 2 else 1
                addDisposable(
                    operateModel.shelterGuideCollect(ShelterGuideCollectParam(this@ShelterGuideDetailActivity.id, type))
                        .subscribe(Consumer {
                            when (it.code) {
                                "0" -> {
                                    setCollect(shelterGuideDetail)
                                    // Unlike a like, a collect change is also broadcast, so other
                                    // event subscribers can reload their collected lists.
                                    EventUtils.postMessage(R.id.shelter_collect_refresh)
                                }
                                "3000003" -> {
                                    AccountManager.getInstance().saveUser(null)
                                    EventUtils.postMessage(R.id.auth_logout_refresh)
                                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                }
                                else -> throw ApiException(it.errmsg)
                            }
                        }, Consumer {
                            toast(ExceptionHandle.handleException(it))
                        })
                )
            }
        }
    }

    private fun doQuery() {
        addDisposable(
            homeMode.shelterGuideDetail(id)
                .subscribe(Consumer {
                    when (it.code) {
                        "0" -> {
                            // A "0" response with null data hides the bar but leaves any earlier
                            // shelterGuideDetail in place.
                            it.data?.also { data ->
                                shelterGuideDetail = data
                                // The bar stays hidden until the first successful load, so it
                                // never shows counts that are missing.
                                binding.llOption.visibility = View.VISIBLE
                                binding.tvLike.text = Utils.getFormatCount(data.likes)
                                binding.tvLike.setDrawable(
                                    if (data.is_likes) R.drawable.icon_like_checked else R.drawable.icon_like_normal,
                                    this
                                )
                                binding.tvCollect.text = Utils.getFormatCount(data.collect)
                                binding.tvCollect.setDrawable(
                                    if (data.is_collect) R.drawable.icon_collect_checked else R.drawable.icon_collect_normal,
                                    this
                                )
                            } ?: run {
                                binding.llOption.visibility = View.GONE
                            }
                        }
                        "3000003" -> {
                            AccountManager.getInstance().saveUser(null)
                            EventUtils.postMessage(R.id.auth_logout_refresh)
                            Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                        }
                        else -> throw ApiException(it.errmsg)
                    }
                }, Consumer {
                    toast(ExceptionHandle.handleException(it))
                }
                )
        )
    }

    private fun showMenu(v: View?) {
        // The second constructor argument is false; the callbacks read shelterGuideDetail and id
        // at tap time, so one window serves the activity for its whole life.
        if (morePopWindow == null) {
            morePopWindow =
                MorePopWindow(this, false, object : MorePopWindow.ItemClickCallBack {
                    override fun share() {
                        // Sharing does nothing until details have loaded, because the title comes
                        // from the loaded guide.
                        shelterGuideDetail?.also { guide ->
                            ShareManager.showShare(
                                this@ShelterGuideDetailActivity,
                                ShareData(
                                    "${guide.title}-QZ",
                                    "装修必看避坑指南，让你的装修不会踩坑",
                                    "${Constant.BASE_H5_URL}/share-cheat?from=app&sharebtnid=qztopshare_qzbottomshare&id=$id",
                                    null,
                                    Utils.getLogoPath(
                                        this@ShelterGuideDetailActivity,
                                        R.mipmap.ic_launcher
                                    )
                                ),
                                123
                            )
                        }
                    }

                    override fun report() {
                        if (Utils.checkLogin()) {
                            // Reporting needs a login; 6 and the guide id are passed to
                            // ComplainActivity.
                            ComplainActivity.actionStart(
                                this@ShelterGuideDetailActivity,
                                6,
                                id
                            )
                        } else {
                            OneKeyLoginUtil.getInstance().goToDialogLogin(this@ShelterGuideDetailActivity)
                        }
                    }

                    override fun shield() {

                    }
                })
        }
        morePopWindow?.showPopupWindow(v)
    }

    /**
     * Called only after the server accepted the toggle. Example: likes = 10 and not liked gives
     * setIs_likes(2), likes = 11 and the checked icon; a second call brings it back to 10 and the
     * normal icon.
     */
    fun setLike(bean: ShelterGuideDetailRes?) {
        bean?.apply {
            // like state: 1 = not liked, 2 = liked
            if (is_likes) {
                setIs_likes(1)
                likes -= 1
            } else {
                setIs_likes(2)
                likes += 1
                val array = CommonUtil.getArray(R.array.likeToast)
                // Math.random() is in [0, 1), so the truncated index runs from 0 to size - 1;
                // likeToast must not be empty, or the lookup throws.
                toast(array[(Math.random() * array.size).toInt()])
            }
            binding.tvLike.text = Utils.getFormatCount(likes)
            binding.tvLike.setDrawable(
                if (is_likes) R.drawable.icon_like_checked else R.drawable.icon_like_normal,
                this@ShelterGuideDetailActivity
            )

        }
    }

    /**
     * Mirrors setLike, but shows a fixed tip in both directions. Example: collect = 5 and not
     * collected gives 6 and the collect_tip toast.
     */
    fun setCollect(bean: ShelterGuideDetailRes?) {
        bean?.apply {
            // collect state: 1 = not collected, 2 = collected
            if (is_collect) {
                setIs_collect(1)
                collect -= 1
                toast(CommonUtil.getString(R.string.uncollect_tip))
            } else {
                setIs_collect(2)
                collect += 1
                toast(CommonUtil.getString(R.string.collect_tip))
            }
            // The label and icon are redrawn from the updated bean, so they always match the
            // stored state.
            binding.tvCollect.text = Utils.getFormatCount(collect)
            binding.tvCollect.setDrawable(
                if (is_collect) R.drawable.icon_collect_checked else R.drawable.icon_collect_normal,
                this@ShelterGuideDetailActivity
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the destroyed activity no longer receives auth_refresh events and cannot
        // start a query.
        EventUtils.unregister(this)
    }

    /**
     * Runs on the main thread because doQuery's results touch views; only auth_refresh, for
     * example after a login, triggers a reload so the like and collect flags reflect the current
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message) {
        when (event.what) {
            R.id.auth_refresh -> doQuery()
        }
    }
}
