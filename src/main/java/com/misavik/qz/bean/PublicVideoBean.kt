/*
 * Serializable bundle of send parameters, video and cover paths, and video dimensions, which
 * default to 0.
 */
package com.misavik.qz.bean

import com.misavik.qz.api.circle.param.SendPictureOrVideoParam
import java.io.Serializable

class PublicVideoBean : Serializable {
    var sendPictureOrVideoParam: SendPictureOrVideoParam? = null
    var videoPath: String? = null
    var coverPath: String? = null
    var videoWidth = 0
    var videoHeight = 0
}
