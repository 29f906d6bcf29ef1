package com.misavik.qz.api.shop.bean

/**
 * A row of the my-house option dialog. isChoose is 1 for the chosen row (Kotlin names its getter
 * isChoose()); id is what is saved for it.
 */
class HomeBean(var name: String?, var isChoose: Int, var id: String?)
