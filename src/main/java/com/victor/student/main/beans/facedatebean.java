package com.victor.student.main.beans;

/** The reply of face-add (a student's face registered): its code and message. */
public class facedatebean {
    private int code;
    private String msg;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }
}
