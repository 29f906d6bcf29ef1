/*
 * Serializable bean with counts, a score, a finish flag and a nested list of tasks.
 */
package com.misavik.qz.bean

import java.io.Serializable

class YouKuInfoBean : Serializable {
    var had_nums: Int = 0
    var had_score: Int = 0

    /**
     * Kept private behind is_finish() and set_finish(), so Kotlin code uses those exact method
     * names; Gson still maps the field by its own name.
     */
    private var is_finish: Int = 0

    fun is_finish(): Int {
        return is_finish
    }

    fun set_finish(is_finish: Int) {
        this.is_finish = is_finish
    }

    var tasklist: List<TasklistBean>? = null

    /**
     * Each task records progress as had_did out of need_did, plus its score, display text, icon
     * and sort key.
     */
    class TasklistBean {
        var had_did: Int = 0
        var need_did: Int = 0
        var score: Int = 0
        var button_text: String? = null
        var task_id: Int = 0
        var icon_url: String? = null
        var task_name: String? = null
        var sort: Int = 0
    }
}
