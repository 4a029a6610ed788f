/*
 * Generic callback contract that hands exactly one value of type T to its implementer.
 */
package com.eltenex.gydz.eltenex.listener;

/**
 * 有返回结果的回调
 */
public interface ResultCallback<T> {

    void onResult(T t);
}
