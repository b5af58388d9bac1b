// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk): the licensed recognition service, which always refuses.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * The service needs a licence that only its maker can verify, so this stand-in never grants an
 * access token, and recognition without one is refused. Answers are posted to the main looper,
 * as the service's answers arrive there.
 */
public class OCR {

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        mainHandler.post(() -> listener.onError(new OCRError("licence cannot be verified: " + licenseFile)));
    }

    public void recognizeLicensePlate(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        mainHandler.post(() -> listener.onError(new OCRError("no access token")));
    }
}
