package com.misavik.qz.bean.request.decoration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 装修公司优惠券. type/activeType pick the card layout (money2 as price or gift as text);
 * received is 1 once taken, 2 before; amount - usenum is what is left.
 */
class CardBean : Serializable {
    @SerializedName("card_id")
    var cardId: String? = null
    var type: Int = 0

    @SerializedName("active_type")
    var activeType: Int = 0

    @SerializedName("card_title")
    var cardTitle: String? = null
    var money2: String? = null
    var gift: String? = null
    var remark: String? = null

    @SerializedName("effective_time")
    var effectiveTime: String? = null
    var amount: Int = 0
    var usenum: Int = 0
    var received: Int = 0

    /**
     * Local state: the row's remark is unfolded.
     */
    @Transient
    var isExpanded: Boolean = false
}
