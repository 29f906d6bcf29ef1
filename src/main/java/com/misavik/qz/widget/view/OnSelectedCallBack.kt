/*
 * Callback that receives a chosen LocationBean.
 */
package com.misavik.qz.widget.view

import com.misavik.qz.bean.LocationBean

interface OnSelectedCallBack {
    fun onSelected(location: LocationBean)
}
