package com.victor.student.main.beans;

/** The reply of an ApiService call that no screen reads yet: its code and message. */
public class classbean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
