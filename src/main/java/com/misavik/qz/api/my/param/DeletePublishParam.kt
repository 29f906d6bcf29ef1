/*
 * Holds a nullable Int id that defaults to 0, not null.
 */
package com.misavik.qz.api.my.param

import java.io.Serializable

class DeletePublishParam (
    var id: Int? = 0,
) : Serializable
