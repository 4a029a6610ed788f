/*
 * Holds one app-wide constant that is read statically.
 */
package com.eltenex.gydz.eltenex.bigtools;

public class GlobalConfig {
    /**
     * 上传签名私钥，与请求层的 priKey 相同
     */
    public static final String priKey = "YOUR_PRIVATE_KEY";
}
