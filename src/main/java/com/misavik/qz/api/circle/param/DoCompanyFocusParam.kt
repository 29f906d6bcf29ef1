/*
 * Holds an id and collect_type, where collect_type defaults to 0, not null.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class DoCompanyFocusParam(var id: String? = null, var collect_type: Int? = 0) : Serializable
