package com.misavik.qz.ui.fragment

import com.google.gson.reflect.TypeToken
import com.misavik.qz.share.ShareData

/**
 * Gson type token for parsing [ShareData] sent by the page.
 */
class ShareDataType : TypeToken<ShareData>()
