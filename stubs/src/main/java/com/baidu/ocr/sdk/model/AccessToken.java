// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk): the token initAccessToken hands back.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
