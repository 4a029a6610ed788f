/*
 * Base type for beans that sign a JSON body together with its Head. Both are flattened to a sorted
 * key-and-value string and encrypted through RSASecurityServerUtil, and checkSign rebuilds that
 * string to compare it.
 */
package com.valteren.whpe.qrcode.bean

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil

abstract class Base {

    @Transient
    protected val priKey: String =
            "YOUR_PRIVATE_KEY"

    @Transient
    protected val puKey = ""

    @Transient
    protected val mGson = Gson()

    protected fun checkSign(head: Head, jsonObject: JsonObject, key: String, compareStr: String): Boolean {
        var str = generateSign(head, jsonObject, key)
        return str == compareStr
    }

    /**
     * Body keys come first, then Head keys, each group sorted separately. A failed encryption
     * returns an empty string.
     */
    protected fun generateSign(head: Head, jsonObject: JsonObject, key: String): String {
        var str = ""
        str += jsonObject2KeyValue(jsonObject)
        val headJsonObject = mGson.toJsonTree(head).asJsonObject
        str += jsonObject2KeyValue(headJsonObject)
        try {
            return RSASecurityServerUtil.encryptByPrivateKey(str, key)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Appends key, '&', value for each key in sorted order, with no separator between pairs, and
     * recurses into nested objects, so {"b":"2","a":"1"} gives a&1b&2. If reading a value throws,
     * the key and '&' already appended stay.
     */
    private fun jsonObject2KeyValue(jsonObject: JsonObject): String {
        val keySet = jsonObject.keySet()
        //keySet进行排序
        val list = keySet.sorted()
        val sBuilder = StringBuilder()
        list.forEach {
            try {
                sBuilder.append(it).append("&")
                if (jsonObject[it].isJsonObject) {
                    sBuilder.append(jsonObject2KeyValue(jsonObject[it].asJsonObject))
                } else {
                    sBuilder.append(jsonObject[it].asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sBuilder.toString()
    }
}
