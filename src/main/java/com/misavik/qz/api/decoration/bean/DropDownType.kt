package com.misavik.qz.api.decoration.bean

import java.io.Serializable

/**
 * A filter option (区域 / 实力 / 排序): id sent with the query, name shown.
 */
class DropDownType(var id: String?, var name: String?) : Serializable
