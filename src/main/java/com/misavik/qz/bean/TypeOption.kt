package com.misavik.qz.bean

/**
 * One choosable option (装修方式/类型) of the house form; isSelected marks the chosen one.
 */
class TypeOption(var id: String?, var name: String?) {
    var isSelected: Boolean = false

    constructor(name: String?) : this(null, name)
}
