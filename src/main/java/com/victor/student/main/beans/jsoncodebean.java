package com.victor.student.main.beans;

/** The code and message of any reply, read before the reply is parsed into its own bean. */
public class jsoncodebean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
