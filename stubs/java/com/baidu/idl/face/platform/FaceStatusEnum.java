package com.baidu.idl.face.platform;

/**
 * Plain stand-in for the Baidu face SDK (not served): the detection results the app handles.
 */
public enum FaceStatusEnum {
    OK,
    Detect_NoFace,
    Detect_PitchOutOfUpMaxRange,
    Detect_PitchOutOfDownMaxRange,
    Detect_PitchOutOfLeftMaxRange,
    Detect_PitchOutOfRightMaxRange,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
