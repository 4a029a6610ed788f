/*
 * The fields of a new card application, which cardNewApply serializes as the request's data.
 */
package com.valteren.whpe.qrcode.bean.request

class CardNewApplyRequstBody {
    var businessType: String? = null
    var IDCard: String? = null
    var name: String? = null
    var cardType: String? = null
    var oldCardNo: String? = null
    var phone: String? = null
}
