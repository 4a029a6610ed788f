/*
 * Stand-in for the OCR kit's ID card recognition result (no served package has it); the stand-in
 * client answers with none.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name;
    private Word idNumber;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
