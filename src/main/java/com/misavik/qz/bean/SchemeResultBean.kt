/*
 * Holds one nullable parameter string, null until set; not Serializable.
 */
package com.misavik.qz.bean

class SchemeResultBean {
    var parameter:String? =null
}
