package com.valteren.whpe.qrcode.bean.ack

import com.google.gson.JsonObject

/**
 * Every answer of the server: a code ("01" is success), its message and the data.
 */
class Ack {
    var respCode: String? = null
    var respMsg: String? = null
    var data: JsonObject? = null
}
