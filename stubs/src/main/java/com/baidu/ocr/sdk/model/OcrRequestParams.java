// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk): the request of one recognition call.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
