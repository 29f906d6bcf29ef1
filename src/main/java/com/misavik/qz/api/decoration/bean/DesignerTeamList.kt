/*
 * Serializable link of a company_id to one DesignerTeam, both nullable.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class DesignerTeamList : Serializable {
    var company_id: String? = null
    var designer: DesignerTeam? = null
}
