package com.misavik.qz.api.my.param

import java.io.Serializable

/**
 * 申请质保. hetong_imgs (contract) and jine_imgs (amount) start with the pictures already uploaded;
 * the urls of newly uploaded ones are added before it is sent.
 */
class ApplyActionParam(
    var order_id: String?,
    var name: String?,
    var sex: String?,
    var tel: String?,
    var xiaoqu_name: String?,
    var address: String?,
    var detail_address: String?,
    var city: String?,
    var lng: String?,
    var lat: String?,
    var contract_company: String?,
    var contract_amount: String?,
    var start_time: String?,
    var hetong_imgs: MutableList<String>,
    var jine_imgs: MutableList<String>
) : Serializable
