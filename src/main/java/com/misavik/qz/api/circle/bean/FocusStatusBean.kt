/*
 * Holds a single Int field, is_focus_me, which starts at 0.
 */
package com.misavik.qz.api.circle.bean

class FocusStatusBean {
    var is_focus_me: Int=0
}
