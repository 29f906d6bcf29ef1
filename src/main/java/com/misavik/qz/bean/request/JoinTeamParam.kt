/*
 * Wraps one optional inviter string, which stays null when omitted.
 */
package com.misavik.qz.bean.request

class JoinTeamParam(
        var inviter: String? = null,
)
