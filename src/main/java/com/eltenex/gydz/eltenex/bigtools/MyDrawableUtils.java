/*
 * Loads a drawable resource styled with the given context's current theme.
 */
package com.eltenex.gydz.eltenex.bigtools;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MyDrawableUtils {
    public static Drawable getDrawble(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
