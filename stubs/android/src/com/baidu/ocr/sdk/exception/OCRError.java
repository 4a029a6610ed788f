/*
 * Stand-in for the OCR kit's error (no served package has it); the stand-in client never raises it.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
}
