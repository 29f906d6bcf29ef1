/*
 * A custom linear layout that, when created, loads a list of banner entries and then two ad slots.
 * It shows either a rotating banner or a fallback card, plus top and bottom ad images that fall
 * back to bundled drawables. Control runs from init to refresh to the banner request, and only a
 * banner response with code "0" starts getAds. The loading state is set to success only after the
 * ad request finishes, whether it succeeds or fails, or when a "3000003" code arrives. Image
 * clicks hand their URLs to JCScheme with the top activity and are guarded per image by an 800 ms
 * window.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl
import com.misavik.common.util.APKUtil
import com.misavik.commonlib.scheme.JCScheme
import com.misavik.qz.R
import com.misavik.qz.api.home.bean.Banner
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.bean.request.decoration.DecorationAdBean
import com.misavik.qz.databinding.ViewDecorationBannerBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.DecorationModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.GlideUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

class DecorationBannerView: BaseLinearLayout {

    /**
     * Assigned in init, which both constructors call, so it is set before refresh or any later
     * method reads it.
     */
    lateinit var binding: ViewDecorationBannerBinding

    /**
     * Created on first use, which is the refresh call that init makes.
     */
    private val decorationModel: DecorationModel by lazy { DecorationModel() }

    constructor(context: Context?):super(context){
        init()
    }

    constructor(context: Context?, attrs:AttributeSet?):super(context,attrs){
        init()
    }

    private fun init(){
        // Inflating with this as the parent attaches the layout to this view, and the returned
        // root is what gets bound.
        binding = ViewDecorationBannerBinding.bind(inflate(context, R.layout.view_decoration_banner, this))

        // The retry callback reruns refresh, so a retry repeats both the banner request and the ad
        // request.
        loadSir.registerLite(binding.layoutBanner,{ refresh() })
        refresh()
    }

    /**
     * Code "0" does not call showSuccess here; that is left to getAds. Code "3000003" clears the
     * saved user, posts the logout event and opens the exit dialog. Any other code raises an
     * ApiException built from errmsg.
     */
    fun refresh(){
        addDisposable(decorationModel.getBanner().subscribe(
            {
                when(it.code){
                    "0" -> {
                        getAds()
                        bindBannerInfo(it.data)
                    }
                    "3000003" -> {
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                        loadSir.showSuccess()
                    }
                    else -> throw ApiException(it.errmsg)
                }

            },
            {
                // Shows the exception state on the area registered in init, and this is the only
                // path that does so.
                loadSir.showLiteException(it)
            }
        ))
    }

    private fun getAds(){
        addDisposable(decorationModel.getAds("15").subscribe(
            {
                when(it.code){
                    "0" -> {
                        // A null data or result is passed on as null, and setBannerAdImg treats it
                        // like an empty list.
                        setBannerAdImg(it.data?.result)
                        loadSir.showSuccess()
                    }
                    "3000003" -> {
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                        loadSir.showSuccess()
                    }
                    else -> throw ApiException(it.errmsg)
                }
            },
            {

                // A failed ad request falls back to both default images and still marks the view
                // as loaded, so ad errors never show the error state.
                setBannerAdImg(null)
                loadSir.showSuccess()
            }
        ))
    }

    private fun bindBannerInfo(bannerList:List<Banner>?){
        // A null or empty list swaps the banner for the cvBanner card.
        if(bannerList == null || bannerList.isEmpty()){
            binding.banner.visibility = View.GONE
            binding.cvBanner.visibility = View.VISIBLE
        }else{
            binding.cvBanner.visibility = View.GONE
            binding.banner.visibility = View.VISIBLE

            binding.banner.setPages(object : BannerItemCreatorImpl<Banner>(bannerList){
                override fun getItemView(view: View?, position: Int, data: Banner?) {
                    if(view is ImageView){
                        // The 5 dp corner radius is converted to pixels for the current display.
                        GlideUtil.loadRoundedImage(this@DecorationBannerView.context,data?.img_url,view,APKUtil.dip2px(this@DecorationBannerView.context, 5F))
                    }
                }

                override fun onCreateView(context: Context): View {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return imageView
                }
            }).setOnItemClickListener {
                // The click index points into bannerList, and an entry with a null go_url opens
                // nothing.
                bannerList[it].go_url?.apply {
                    JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity,this)
                }
            }.start()
        }
    }

    private fun setBannerAdImg(adList: List<DecorationAdBean>?) {
        // Zero ads gives both defaults, one ad fills the top slot and keeps the default bottom,
        // and two or more fill both slots from the first two entries while ignoring the rest.
        if(adList.isNullOrEmpty()){
            setAdTopDefault()
            setAdBottomDefault()
        }else if(adList.size == 1){
            GlideUtil.loadImage(context, adList[0].imgUrl, binding.imgDecorationAdTop)
            binding.imgDecorationAdTop.setOnClickListener {
                val now = System.currentTimeMillis()
                // Debounce: clicks at t=1000 and t=1500 differ by 500, which is not above 800, so
                // the second is ignored. The stored time only moves on an accepted click, and
                // Checkable views skip the check.
                if (now - binding.imgDecorationAdTop.getLastClickTime() > 800L || binding.imgDecorationAdTop is Checkable) {
                    binding.imgDecorationAdTop.setLastClickTime(now)
                    JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity, adList[0].goUrl)
                }
            }
            setAdBottomDefault()
        } else if ( adList.size > 1) {
            GlideUtil.loadImage(context, adList[0].imgUrl, binding.imgDecorationAdTop)
            binding.imgDecorationAdTop.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - binding.imgDecorationAdTop.getLastClickTime() > 800L || binding.imgDecorationAdTop is Checkable) {
                    binding.imgDecorationAdTop.setLastClickTime(now)
                    JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity, adList[0].goUrl)
                }
            }

            // This branch never calls the default setters, so each slot keeps the listener set
            // here.
            GlideUtil.loadImage(context, adList[1].imgUrl, binding.imgDecorationAdBottom)
            binding.imgDecorationAdBottom.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - binding.imgDecorationAdBottom.getLastClickTime() > 800L || binding.imgDecorationAdBottom is Checkable) {
                    binding.imgDecorationAdBottom.setLastClickTime(now)
                    JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity, adList[1].goUrl)
                }
            }
        }
    }

    private fun setAdTopDefault(){
        binding.imgDecorationAdTop.setImageResource(R.drawable.img_decoration_ad_top)
        binding.imgDecorationAdTop.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.imgDecorationAdTop.getLastClickTime() > 800L || binding.imgDecorationAdTop is Checkable) {
                binding.imgDecorationAdTop.setLastClickTime(now)
                // The default top image always opens this fixed scheme URL.
                JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity, "misavik-qz://qz/go?action=QZ_DECORATION_ACTIVE")
            }
        }
    }

    private fun setAdBottomDefault(){
        binding.imgDecorationAdBottom.setImageResource(R.drawable.img_decoration_ad_bottom)
        binding.imgDecorationAdBottom.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.imgDecorationAdBottom.getLastClickTime() > 800L || binding.imgDecorationAdBottom is Checkable) {
                binding.imgDecorationAdBottom.setLastClickTime(now)
                // The default bottom image opens its own fixed scheme URL, with the same 800 ms
                // guard as the top.
                JCScheme.getInstance().handle(ActivityStack.getInstance().lastActivity, "misavik-qz://qz/go?action=QZ_DECORATION_TRUST")
            }
        }
    }

}
