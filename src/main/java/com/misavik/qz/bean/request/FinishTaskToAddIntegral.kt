/*
 * task_id is always required, and to_type comes with to_id or stays null.
 */
package com.misavik.qz.bean.request

class FinishTaskToAddIntegral {
    var task_id: Int
    var to_id: String? = null
    var to_type: Int? = null

    constructor(task_id: Int, to_id: String? = null, to_type: Int) {
        this.task_id = task_id
        this.to_id = to_id
        this.to_type = to_type
    }

    /**
     * Leaves to_id and to_type at their null defaults.
     */
    constructor(task_id: Int) {
        this.task_id = task_id
    }
}
