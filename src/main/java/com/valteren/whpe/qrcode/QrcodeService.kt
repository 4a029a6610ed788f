/*
 * Declares the Retrofit endpoints of the backend. Each method POSTs a Gson JsonObject as the
 * request body to a relative path and returns an RxJava Observable of the parsed Ack reply.
 * Several methods share a path, so the server can tell those calls apart only by the body.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.ack.Ack
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * cardService, chargeHistory and cpuCard all post to com/whpe/card, so choosing one of them
 * changes nothing in the request itself.
 */
interface QrcodeService {
    //  二维码
    @POST("com/whpe/qrcode")
    fun qrcodeService(@Body jsonObject: JsonObject): Observable<Ack>


    //  卡服务
    @POST("com/whpe/card")
    fun cardService(@Body jsonObject: JsonObject): Observable<Ack>

    //  实时公交
    @POST("com/whpe/realTimeBus")
    fun timeBusService(@Body jsonObject: JsonObject): Observable<Ack>

    //  人脸识别
    @POST("com/whpe/faceRecognition")
    fun faceService(@Body jsonObject: JsonObject): Observable<Ack>

    //  定制公交
    @POST("com/whpe/customBus")
    fun bus(@Body jsonObject: JsonObject): Observable<Ack>

    //  申请退款
    @POST("com/whpe/refund/createRefundOrder")
    fun applyRefund(@Body jsonObject: JsonObject): Observable<Ack>

    // 获取退款记录
    @POST("com/whpe/refund/queryRefundOrder")
    fun getRefundRecord(@Body jsonObject: JsonObject): Observable<Ack>

    //  充值历史
    @POST("com/whpe/card")
    fun chargeHistory(@Body jsonObject: JsonObject): Observable<Ack>

    //  CPU卡
    @POST("com/whpe/card")
    fun cpuCard(@Body jsonObject: JsonObject): Observable<Ack>

    //  意见反馈
    @POST("com/whpe/suggest")
    fun suggest(@Body jsonObject: JsonObject): Observable<Ack>

    //  基本信息查询
    @POST("com/whpe/baseInfo")
    fun baseService(@Body jsonObject: JsonObject): Observable<Ack>

    //  支付
    @POST("com/whpe/pay")
    fun pay(@Body jsonObject: JsonObject): Observable<Ack>

    //  邀请码
    @POST("com/whpe/inviteCode")
    fun inviteCode(@Body jsonObject: JsonObject): Observable<Ack>

    //  功能模块
    @POST("com/whpe/functionModel")
    fun meiTuanHtml(@Body jsonObject: JsonObject): Observable<Ack>

    // 获取新闻标题
    @POST("com/whpe/newsContent")
    fun getNewsTitle(@Body jsonObject: JsonObject): Observable<Ack>


    /**
     * Posts to the same path as getNewsTitle, so which news data comes back depends only on the
     * fields placed in the JsonObject.
     */
    @POST("com/whpe/newsContent")
    fun news(@Body jsonObject: JsonObject): Observable<Ack>
}
