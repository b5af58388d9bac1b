// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk): the raw JSON answer of one recognition call.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
