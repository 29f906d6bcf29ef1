/*
 * Holds a single nullable alert string, unset until assigned.
 */
package com.misavik.qz.api.my.bean

class JoinTeamSuccessAlert {

    var alert: String? = null
}
