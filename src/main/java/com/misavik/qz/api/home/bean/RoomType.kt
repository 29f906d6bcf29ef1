/*
 * Serializable room counts as four non-null Ints with no defaults, so every count must be
 * supplied.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class RoomType(
    var room: Int,
    var sitting_room: Int,
    var kitchen: Int,
    var bathroom: Int
) :
    Serializable
