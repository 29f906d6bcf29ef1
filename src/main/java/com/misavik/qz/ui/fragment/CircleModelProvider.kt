package com.misavik.qz.ui.fragment

import com.misavik.qz.model.CircleModel

/**
 * Lazily supplies the [CircleModel] used by the web view fragment.
 */
internal object CircleModelProvider : () -> CircleModel {
    override fun invoke(): CircleModel {
        return CircleModel()
    }
}
