/*
 * The order to refund, sent as the data by cardNewApplyRefund.
 */
package com.valteren.whpe.qrcode.bean.request

class NewCardRefundBody {
    var orderId: String? = null
}
