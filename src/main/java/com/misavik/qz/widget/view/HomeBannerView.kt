/*
 * Home-screen banner that fetches banners for the selected city and shows them in a carousel, or a
 * fallback image when the list is empty or the request fails. init inflates the layout, registers
 * the banner frame with loadSir and calls refresh during construction. refresh reads the stored
 * city, subscribes to homeModel.bannerList and passes the data to bindBannerInfo. While the view
 * is attached to a window it is registered with EventUtils, and a msg_refresh_location message
 * reloads the banners.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.google.gson.Gson
import com.misavik.common.framework.image.ImageLoaderFactory
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl
import com.misavik.common.framework.ui.widget.bannerView.listener.OnItemClickListener
import com.misavik.common.util.APKUtil
import com.misavik.common.util.CommonUtil
import com.misavik.commonlib.scheme.JCScheme
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.api.home.bean.Banner
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.databinding.ViewHomeBannerBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.HomeModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.UtilMap
import com.misavik.qz.utils.Utils
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeBannerView : BaseLinearLayout {
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    lateinit var binding: ViewHomeBannerBinding

    /**
     * Created on first use, which is the refresh call made from init.
     */
    private val homeModel: HomeModel by lazy {
        HomeModel()
    }

    private fun init() {
        binding = ViewHomeBannerBinding.bind(inflate(context, R.layout.view_home_banner, this))
        // Registered before refresh so that both the success and error paths below can call
        // showSuccess on it.
        loadSir.registerLite(binding.flBanner)
        refresh()
    }

    fun refresh() {
        // Kept when no city is stored or the stored JSON cannot be read, because any exception in
        // the block below is swallowed, including one from a null fromJson result.
        var city_id = "320500" //默认苏州
        try {
            val cityEntity = Gson().fromJson(
                CommonUtil.getSysMap("selected_city"),
                CityEntity::class.java
            )
            city_id = cityEntity.regionId
        } catch (e: Exception) {
        }
        // The subscription is handed to addDisposable; the first lambda handles the response by
        // its code and the second handles errors.
        addDisposable(homeModel.bannerList(1, city_id).subscribe({
            when (it.code) {
                "0" -> {
                    bindBannerInfo(it.data)
                    loadSir.showSuccess()
                }
                "3000003" -> {
                    // For this code the stored user is cleared, a logout refresh event is posted
                    // and an exit dialog opens on the last activity; the banner area is still
                    // marked as loaded.
                    AccountManager.getInstance().saveUser(null)
                    EventUtils.postMessage(R.id.auth_logout_refresh)
                    Utils.exitDialog(
                        ActivityStack.getInstance().lastActivity, 1
                    )
                    loadSir.showSuccess()
                }
                else -> {
                    // Any other code becomes an ApiException carrying errmsg, so no banner data is
                    // bound here.
                    throw ApiException(it.errmsg)
                }
            }
        }, {
            // On error the fallback image is shown before the error goes to ExceptionHandle.
            bindBannerInfo(null)
            loadSir.showSuccess()
            ExceptionHandle.handleException(it)
        }))
    }

    fun bindBannerInfo(bannerList: List<Banner>?) {
        // Null and empty lists both take the fallback path; the carousel is hidden and its pages
        // are not replaced.
        if (bannerList.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
            binding.ivBanner.visibility = View.VISIBLE
            return
        } else {
            binding.ivBanner.visibility = View.GONE
            binding.banner.visibility = View.VISIBLE
        }
        binding.banner.setPages(object : BannerItemCreatorImpl<Banner>(bannerList) {
            // Each page is a bare ImageView cropped to fill, and getItemView then loads that
            // item's img_url into it with rounded corners.
            override fun onCreateView(context: Context): View {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return imageView
            }

            override fun getItemView(view: View?, position: Int, data: Banner?) {
                val imageView = view as ImageView
                ImageLoaderFactory.createDefault().displayRoundedCorners(
                    imageView.context,
                    imageView,
                    data?.img_url,
                    APKUtil.dip2px(this@HomeBannerView.context, 3f)
                )
            }
        }).setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(position: Int) {
                // position indexes the same list given to the creator, so it matches the clicked
                // page; a null or empty go_url does nothing.
                val url = bannerList[position].go_url
                if (!TextUtils.isEmpty(url)) {
                    MobclickAgent.onEvent(
                        context,
                        "main_banner",
                        UtilMap<String, String>().putX("frompage", topActivity.javaClass.name)
                    )
                    // Links containing QZ_DECORATION_GUARANTEE also log main_qzb and store that
                    // name under key_um_pair_name, on top of the main_banner event.
                    if (url?.contains("QZ_DECORATION_GUARANTEE") == true) {
                        MobclickAgent.onEvent(
                            context,
                            "main_qzb",
                            UtilMap<String, String>().putX("frompage", topActivity.javaClass.name)
                        )
                        CommonUtil.addSysMap("key_um_pair_name", "main_qzb")
                    }
                    JCScheme.getInstance().handle(topActivity, url)
                }
            }

        }).start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to the window, so events reach the view only while it is attached;
        // onDetachedFromWindow undoes it.
        EventUtils.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message?) {
        // Only msg_refresh_location triggers a reload; null events and other ids are ignored.
        // Delivery runs on the main thread, so refresh and its view updates start there.
        event?.let {
            when (it.what) {
                R.id.msg_refresh_location -> {
                    refresh()
                }
                else -> {}
            }
        }
    }
}
