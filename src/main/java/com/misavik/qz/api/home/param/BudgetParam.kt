/*
 * Serializable holder: string total and area, four counts defaulting to zero, nullable version_id.
 */
package com.misavik.qz.api.home.param

import java.io.Serializable

class BudgetParam(var total: String? = null, var area: String? = null, var room: Int? = 0, var sitting_room: Int? = 0, var kitchen: Int? = 0, var bathroom: Int? = 0,var version_id: Int? = null) : Serializable
