/*
 * Request parameter carrying one optional id, null unless set.
 */
package com.misavik.qz.api.tao.param

class GoodsCouponParam(var id: String? = null)
