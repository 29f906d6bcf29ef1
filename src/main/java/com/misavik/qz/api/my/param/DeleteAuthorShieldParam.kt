/*
 * Serializable wrapper for one nullable author_id, null by default.
 */
package com.misavik.qz.api.my.param

import java.io.Serializable

class DeleteAuthorShieldParam (
    var author_id: String? = null
) : Serializable
