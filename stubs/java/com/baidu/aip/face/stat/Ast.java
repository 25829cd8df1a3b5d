package com.baidu.aip.face.stat;

/**
 * Plain stand-in for the Baidu face SDK's usage statistics (not served): counts the hits by kind.
 */
public class Ast {
    private static final Ast INSTANCE = new Ast();
    private final java.util.Map<String, Integer> hits = new java.util.HashMap<>();

    public static Ast getInstance() {
        return INSTANCE;
    }

    public synchronized void faceHit(String kind) {
        hits.merge(kind, 1, Integer::sum);
    }
}
