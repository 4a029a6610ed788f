package com.valteren.whpe.qrcode.bean.request

/**
 * The head of every request: who asks, from which app and city, and when.
 */
class Head {
    var appId: String? = null
    var appVersion: String? = null
    var cityCode: String? = null
    var uid: String? = null
    var token: String? = null
    var currentTime: String? = null
    var cityQrParamVersion: String? = null
}
