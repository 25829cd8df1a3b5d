package com.victor.student.main.beans;

/** The reply of an ApiService call that no screen reads yet: its code and message. */
public class systemListbean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
