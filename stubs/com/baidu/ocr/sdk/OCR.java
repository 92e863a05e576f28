// Stand-in for Baidu OCR SDK's OCR (com.baidu.ocr.sdk.OCR), a recognition service no registry serves.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the recognition service: it reads nothing from pixels. What it "reads" from
 * an image is the answer a run puts in RESULTS under the image's absolute path, as the service's
 * JSON ({"words_result": {field: {"words": text}, ...}}). An image with no entry reads as empty;
 * a missing image file is an error. Answers come back at once, on the calling thread.
 */
public class OCR {

    /** Answers by absolute image path, filled by the run. */
    public static final Map<String, String> RESULTS = new HashMap<>();

    private static final String NOTHING_READ = "{\"words_result\":{},\"words_result_num\":0}";
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The licence for the camera's local quality check, which this stand-in does not need. */
    public String getLicense() {
        return "";
    }

    /** Nothing to sign in to: the token is granted at once. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onResult(new AccessToken("local"));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        try {
            listener.onResult(new IDCardResult(new JSONObject(read(params.getImageFile())).getJSONObject("words_result")));
        } catch (OCRError e) {
            listener.onError(e);
        } catch (JSONException e) {
            listener.onError(new OCRError("识别结果无法解析：" + e.getMessage()));
        }
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    private void recognize(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        try {
            listener.onResult(new OcrResponseResult(read(params.getImageFile())));
        } catch (OCRError e) {
            listener.onError(e);
        }
    }

    private String read(File image) throws OCRError {
        if (image == null || !image.isFile()) {
            throw new OCRError("图片文件不存在：" + image);
        }
        String answer = RESULTS.get(image.getAbsolutePath());
        return answer == null ? NOTHING_READ : answer;
    }
}
