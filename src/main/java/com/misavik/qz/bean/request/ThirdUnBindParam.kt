/*
 * Carries one nullable third_type that defaults to 0; the class is Serializable.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class ThirdUnBindParam(var third_type: Int? = 0) : Serializable
