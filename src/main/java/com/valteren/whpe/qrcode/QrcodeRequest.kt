/*
 * Holds one Retrofit-backed instance per base URL, and each public request only names the endpoint
 * and the type string. send wraps head, type and data into one JsonObject and adds the sign that
 * generateSign makes from head and data with priKey. The JSON and the sign are built when the
 * method is called; the request goes out only when a subscriber subscribes.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.Base
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack
import com.valteren.whpe.qrcode.bean.request.CardNewApplyRequstBody
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.NewCardRefundBody
import com.valteren.whpe.qrcode.bean.request.UserCardQueryBody
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's requests to one server. Each sends {head, type, data, sign} to its service and emits
 * the Ack; a failure reaches the subscriber as NetExceptionHandle words it.
 */
class QrcodeRequest private constructor(url: String) : Base() {

    /**
     * An OkHttp client with default settings, Gson for both directions, and the RxJava2 adapter,
     * so that each endpoint returns an Observable of Ack.
     */
    private val service: QrcodeService = Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(QrcodeService::class.java)

    companion object {
        // A cache keyed by the exact URL string; getInstance is synchronized, so getOrPut cannot
        // build two instances for one URL.
        private val instances = HashMap<String, QrcodeRequest>()

        @Synchronized
        fun getInstance(url: String): QrcodeRequest = instances.getOrPut(url) { QrcodeRequest(url) }
    }

    //  城市二维码参数
    fun loadQrcodeParam(head: Head): Observable<Ack> =
            send(service::baseService, head, "loadQrcodeParam", JsonObject())

    //  按卡类型和证件号查询用户卡
    fun userCardQuery(head: Head, body: UserCardQueryBody): Observable<Ack> =
            send(service::cardService, head, "userCardQuery", body)

    //  新卡申请
    fun cardNewApply(head: Head, body: CardNewApplyRequstBody): Observable<Ack> =
            send(service::cardService, head, "cardNewApply", body)

    //  查询新卡申请
    fun queryCardNewApply(head: Head, body: Any): Observable<Ack> =
            send(service::cardService, head, "queryCardNewApply", body)

    //  新卡申请退款
    fun cardNewApplyRefund(head: Head, body: NewCardRefundBody): Observable<Ack> =
            send(service::cardService, head, "cardNewApplyRefund", body)

    //  卡片年审
    fun cardCareful(head: Head, body: Any): Observable<Ack> =
            send(service::cardService, head, "cardCareful", body)

    //  新闻、帮助内容
    fun showNewsContentList(head: Head, type: String, phone: String, contentId: String): Observable<Ack> {
        // The only request whose type is chosen by the caller and whose data is built here.
        val body = JsonObject()
        body.addProperty("phone", phone)
        body.addProperty("contentId", contentId)
        return send(service::news, head, type, body)
    }

    private fun send(call: (JsonObject) -> Observable<Ack>, head: Head, type: String, body: Any): Observable<Ack> {
        // body must serialize to a JSON object: a string, a number or null makes asJsonObject
        // throw.
        val data = mGson.toJsonTree(body).asJsonObject
        val json = JsonObject()
        json.add("head", mGson.toJsonTree(head))
        json.addProperty("type", type)
        json.add("data", data)
        // type is not part of the signed input; only head and data are.
        json.addProperty("sign", generateSign(head, data, priKey))
        // Each subscription calls the endpoint again. Success emits the one Ack and completes; any
        // error goes to NetExceptionHandle with this emitter.
        return Observable.create { emitter ->
            call(json).subscribe({
                emitter.onNext(it)
                emitter.onComplete()
            }, { NetExceptionHandle<Ack>().handle(emitter, it) })
        }
    }
}
