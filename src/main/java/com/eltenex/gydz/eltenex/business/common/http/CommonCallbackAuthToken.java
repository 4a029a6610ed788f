/*
 * Declares the outcome hooks a caller implements. The concrete subclass's type argument decides
 * what type the response data is parsed into.
 */
package com.eltenex.gydz.eltenex.business.common.http;

/**
 * HttpClient 的回调，都在主线程；onFinished 在每个结果之后调用
 */
public abstract class CommonCallbackAuthToken<T> {
    public abstract void onTokenFail(String msg);

    public abstract void onSuccess(T res, String msg);

    public abstract void onFailed(String msg);

    public abstract void onFinished();
}
