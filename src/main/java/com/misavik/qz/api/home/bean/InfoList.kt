/*
 * Generic wrapper exposing a single nullable info value of type T.
 */
package com.misavik.qz.api.home.bean

class InfoList<T> {

    var info:T? = null
}
