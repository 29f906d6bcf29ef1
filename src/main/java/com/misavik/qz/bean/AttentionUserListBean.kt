package com.misavik.qz.bean

import java.io.Serializable

/**
 * One shape for both follow and fan lists, so fields absent for one list stay at defaults.
 */
class AttentionUserListBean : Serializable {
    /**
     * 关注：
     * id  (用户id)
     * avatar 头像
     * avatar_full_url  头像(全路径)
     * focus_user_id 关注人id
     * nickname 昵称
     * to_user_fans_num 用户粉丝数量
     *
     * 粉丝
     * id  (用户id)
     * avatar 头像
     * avatar_full_url  头像(全路径)
     * fans_user_id  粉丝id
     * focus_user_id  关注人id
     * nickname 昵称
     */

    var id: String? = null
    var avatar: String? = null
    var avatar_full_url: String? = null
    var avatar_url_full: String? = null
    var fans_user_id: String? = null
    var focus_user_id: String? = null
    var nickname: String? = null
    /**
     * 0 when not set, as for fan entries per the list above.
     */
    var to_user_fans_num: Int = 0
    /**
     * Kept as the Int received; 0 when absent.
     */
    var follow_each_other: Int = 0
}
