package com.misavik.qz.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 首页置顶及导航配置: top background, top logo, 金刚区 buttons, ad banners and the extra feed tabs.
 */
class HomeConfigurationBean {
    @SerializedName("top_img_list")
    var topImgList: TopImgList? = null

    @SerializedName("top_logo_list")
    var topLogoList: TopLogoList? = null

    @SerializedName("jin_banner_list")
    var jinBannerList: List<JinBannerList>? = null

    @SerializedName("adv_banner_list")
    var advBannerList: List<AdvBannerList>? = null

    @SerializedName("pubu_banner_list")
    var pubuBannerList: List<PubuBannerList>? = null

    class TopImgList {
        @SerializedName("img_url")
        var imgUrl: String? = null
    }

    class TopLogoList {
        @SerializedName("img_url")
        var imgUrl: String? = null

        @SerializedName("go_url")
        var goUrl: String? = null
    }

    class JinBannerList {
        var title: String? = null

        @SerializedName("img_url")
        var imgUrl: String? = null

        @SerializedName("go_url")
        var goUrl: String? = null
    }

    class AdvBannerList {
        var title: String? = null

        @SerializedName("img_url")
        var imgUrl: String? = null

        @SerializedName("go_url")
        var goUrl: String? = null
    }

    /**
     * A feed tab: type is its category id; a non-empty goUrl makes it an H5 tab.
     */
    class PubuBannerList {
        var title: String = ""
        var type: Int = 0

        @SerializedName("go_url")
        var goUrl: String? = null
    }
}
