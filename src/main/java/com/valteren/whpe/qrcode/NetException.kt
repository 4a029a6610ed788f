package com.valteren.whpe.qrcode

/**
 * A request failure with the message that the user sees.
 */
class NetException(message: String) : Exception(message)
