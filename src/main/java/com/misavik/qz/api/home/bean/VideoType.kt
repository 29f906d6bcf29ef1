/*
 * Serializable tag whose three properties, including isSelected, are all required constructor
 * arguments.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class VideoType(var tag_id: String, var tag: String, var isSelected: Boolean) : Serializable
