/*
 * Stand-in for the OCR kit's recognized word (no served package has it).
 */
package com.baidu.ocr.sdk.model;

public class Word {
    private String words;

    @Override
    public String toString() {
        return words;
    }
}
