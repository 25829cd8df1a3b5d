package com.baidu.idl.face.platform;

import java.util.HashMap;

/**
 * Plain stand-in for the Baidu face SDK (not served): receives the result of each detected frame.
 */
public interface IDetectStrategyCallback {
    void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap);
}
