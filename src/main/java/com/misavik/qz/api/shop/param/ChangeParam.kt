package com.misavik.qz.api.shop.param

import java.io.Serializable

/**
 * 积分兑换: num pieces of good id; a good of type 1 is shipped, so it needs the address_id.
 */
class ChangeParam(var id: String?, var num: String?, var address_id: String?, var type: Int) : Serializable {
    constructor(id: String?, num: String?, type: Int) : this(id, num, null, type)
}
