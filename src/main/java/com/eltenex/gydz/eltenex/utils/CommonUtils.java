/*
 * True for a null list or for one with no elements.
 */
package com.eltenex.gydz.eltenex.utils;

import java.util.List;

public class CommonUtils {
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
