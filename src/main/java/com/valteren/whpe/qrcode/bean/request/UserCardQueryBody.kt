/*
 * The card type and ID number that userCardQuery sends as data.
 */
package com.valteren.whpe.qrcode.bean.request

class UserCardQueryBody {
    var cardType: String? = null
    var IDCard: String? = null
}
