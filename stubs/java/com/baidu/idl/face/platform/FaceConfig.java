package com.baidu.idl.face.platform;

/**
 * Plain stand-in for the Baidu face SDK (not served): its settings object (the app only holds it).
 */
public class FaceConfig {
}
