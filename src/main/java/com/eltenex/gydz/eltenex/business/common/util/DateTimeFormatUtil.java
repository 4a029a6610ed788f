/*
 * Formats the current time for request heads. A new SimpleDateFormat is created on each call, so
 * no formatter is shared across threads.
 */
package com.eltenex.gydz.eltenex.business.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormatUtil {
    /**
     * 当前时间，格式 yyyyMMddHHmmss
     */
    public static String getCurrentDateTime2() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
