package com.victor.student.main.beans;

/** Reply of getUserTestClass: code, msg and the student's test class, whose channel is the room id. */
public class testClassbean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String channel;

        public String getChannel() {
            return channel;
        }
    }
}
