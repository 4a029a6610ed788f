/*
 * Callback contract whose single method carries no value, used only to signal completion.
 */
package com.eltenex.gydz.eltenex.listener;

/**
 * 无参数的回调
 */
public interface Listener {

    void onResult();
}
