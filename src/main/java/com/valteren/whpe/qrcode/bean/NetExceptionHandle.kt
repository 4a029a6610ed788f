/*
 * Turns a failed Retrofit call into an onError on an RxJava emitter. Listed HTTP statuses and
 * connection, timeout, unknown-host and NetException errors become a NetException with a generic
 * network-error message. JSON parse errors become one with an empty message, and any other
 * throwable passes through unchanged. Each branch also prints a diagnostic line to standard
 * output.
 */
package com.valteren.whpe.qrcode.bean

import com.google.gson.JsonParseException
import com.valteren.whpe.qrcode.NetException
import io.reactivex.ObservableEmitter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class NetExceptionHandle<T> {
    fun handle(emitter: ObservableEmitter<T>, thr: Throwable) {
        try {
            when (thr) {
                is HttpException -> {
                    when {
                        // Only the status codes listed here get the generic message. Any other
                        // HTTP status surfaces its own exception message instead.
                        thr.code() == ErrorCode.BAD_GATEWAY
                                || thr.code() == ErrorCode.NOT_FOUND
                                || thr.code() == ErrorCode.FORBIDDEN
                                || thr.code() == ErrorCode.GATEWAY_TIMEOUT
                                || thr.code() == ErrorCode.INTERNAL_SERVER_ERROR
                                || thr.code() == ErrorCode.SERVICE_UNAVAILABLE
                                || thr.code() == ErrorCode.BAD_REQUEST
                                || thr.code() == ErrorCode.UNAUTHORIZED -> {
                            println("--> " + thr.message() + ", " + (thr.message ?: ""))
                            emitter.onError(NetException("网络异常，请检查您的网络连接！"))
                        }
                        else -> {
                            emitter.onError(NetException(thr.message ?: "网络异常，请检查您的网络连接！"))
                        }
                    }
                }
                is ConnectException, is SocketTimeoutException -> {
                    println("--> " + thr.message + ", " + thr.javaClass.name)
                    emitter.onError(NetException("网络异常，请检查您的网络连接！"))
                }
                is JsonParseException -> {
                    println("--> json parse error = " + thr.message + ", " + thr.javaClass.name)
                    emitter.onError(NetException(""))
                }
                is NetException, is UnknownHostException -> {
                    // An incoming NetException is replaced by a new one, so its own message is
                    // dropped in favor of the generic text.
                    println("--> " + thr.message + ", " + thr.javaClass.name)
                    emitter.onError(NetException("网络异常，请检查您的网络连接！"))
                }
                else -> {
                    println("--> class = " + thr.javaClass.name)
                    emitter.onError(thr)
                }
            }
        } catch (e: Exception) {
            // If anything in the mapping throws, the emitter gets one more onError with the
            // generic message.
            e.printStackTrace()
            emitter.onError(NetException("网络异常，请检查您的网络连接！"))
        }
    }
}
