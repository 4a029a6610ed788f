/*
 * Stand-in for the OCR kit's cloud access token (no served package has it).
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
