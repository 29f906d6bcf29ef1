/*
 * Single-field parameter holder; id defaults to null and stays reassignable.
 */
package com.misavik.qz.api.shop.param

class DelAddressParam(var id: String? = null)
