package com.misavik.qz.api.shop.bean

/**
 * A card of the 装修阶段 picker: its picture and the stage name.
 */
class DecorationBean(var imgId: Int, var name: String?)
