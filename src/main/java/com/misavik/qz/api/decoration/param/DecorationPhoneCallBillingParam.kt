/*
 * Serializable parameter of three nullable strings, with source preset to a constant string rather
 * than passed in.
 */
package com.misavik.qz.api.decoration.param

import java.io.Serializable

class DecorationPhoneCallBillingParam (var tel: String?=null,var cs: String?= null, var company_id: String?=null): Serializable{

    var source = "19102332"
}
