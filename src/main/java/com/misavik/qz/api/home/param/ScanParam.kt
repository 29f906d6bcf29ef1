/*
 * Holder for uniq and status strings; unlike its siblings, it is not Serializable.
 */
package com.misavik.qz.api.home.param

class ScanParam(var uniq: String? = null, var status: String? = null)
