// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk): the error an OCR call reports.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }
}
