/*
 * Holds one EditText helper that fills the field and then puts the cursor after the last
 * character.
 */
package com.eltenex.gydz.eltenex.bigtools;

import android.widget.EditText;

public class CommUtils {
    /**
     * 设置文字并把光标放到末尾
     */
    public static void setTextSelectEnd(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }
}
