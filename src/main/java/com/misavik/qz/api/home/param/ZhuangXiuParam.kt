/*
 * Mutable holder for tel, mianji, province, cs, qx, source, source_in and fb_type, filled through
 * one of five constructors that differ in which fields they set; it does not implement
 * Serializable.
 */
package com.misavik.qz.api.home.param

class ZhuangXiuParam {
    var tel: String? = null
    /**
     * Non-null and starts at 0; only the constructor taking mianji changes it.
     */
    var mianji: Int = 0
    var province: String? = null
    var cs: String? = null
    var qx: String? = null
    var source: String? = null
    var source_in: String? = null
    var fb_type: String? = null

    /**
     * Leaves every field at its default: all strings null and mianji 0.
     */
    constructor()

    /**
     * Sets source_in to "1" and leaves fb_type null and mianji 0.
     */
    constructor(tel: String? = null, province: String? = null, cs: String? = null, qx: String? = null, source: String? = null) {
        this.tel = tel
        this.province = province
        this.cs = cs
        this.qx = qx
        this.source = source
        this.source_in = "1"
    }

    /**
     * Same as the constructor above but also sets mianji, which has no default and must be passed.
     */
    constructor(tel: String? = null, mianji:Int, province: String? = null, cs: String? = null, qx: String? = null, source: String? = null){
        this.tel = tel
        this.mianji = mianji
        this.province = province
        this.cs = cs
        this.qx = qx
        this.source = source
        this.source_in = "1"
    }

    /**
     * Sets fb_type; source_in stays null here, unlike in the two constructors above.
     */
    constructor(tel: String? = null, province: String? = null, cs: String? = null, qx: String? = null, source: String? = null,fb_type: String? = null) {
        this.tel = tel
        this.province = province
        this.cs = cs
        this.qx = qx
        this.source = source
        this.fb_type = fb_type
    }

    /**
     * The only constructor that lets the caller choose source_in.
     */
    constructor(tel: String? = null, province: String? = null, cs: String? = null, qx: String? = null, source: String? = null,fb_type: String? = null,source_in: String? = null) {
        this.tel = tel
        this.province = province
        this.cs = cs
        this.qx = qx
        this.source = source
        this.fb_type = fb_type
        this.source_in = source_in
    }
}
