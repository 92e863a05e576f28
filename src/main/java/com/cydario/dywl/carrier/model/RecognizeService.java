/*
 * Both recognize methods build OcrRequestParams from a file path and pass them to the OCR
 * singleton, and resultTo turns the SDK callback into the one-method ServiceListener. Success and
 * failure end in the same onResult call. A listener can only tell JSON from an error message by
 * inspecting the text.
 */
package com.cydario.dywl.carrier.model;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * 证件识别（百度 OCR）：把拍好的图片交给识别，识别结果的 JSON 文字（出错时为错误信息）交给 ServiceListener
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 驾驶证
     */
    public static void recDrivingLicense(Context context, String filePath, ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        // The path is wrapped as given, with no check that the file exists.
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeDrivingLicense(param, resultTo(listener));
    }

    /**
     * 行驶证，side 为 "front"（正页）或 "back"（副页）
     */
    public static void recVehicleLicense(Context context, String filePath, String side, ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        // The side string goes into the request under "vehicle_license_side"; the driving-licence
        // call sends no such parameter.
        param.putParam("vehicle_license_side", side);
        OCR.getInstance(context).recognizeVehicleLicense(param, resultTo(listener));
    }

    private static OnResultListener<OcrResponseResult> resultTo(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The JSON text is passed on unparsed, so reading the fields out of it is the
                // listener's job.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        };
    }
}
