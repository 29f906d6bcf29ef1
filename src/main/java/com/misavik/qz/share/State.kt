/*
 * Enum of three answers to whether an app is present: yes, no, unknown.
 */
package com.misavik.qz.share

enum class State {
    STATE_APP_EXIST, STATE_APP_NOT_EXIST, STATE_APP_UNKNOWN_EXIST
}
