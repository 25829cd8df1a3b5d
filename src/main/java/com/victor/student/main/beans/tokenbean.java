package com.victor.student.main.beans;

/** The activation poll: the token once a parent has scanned, and error_code 2 when a face is still to be added. */
public class tokenbean {
    private int code;
    private String msg;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int error_code;

        public String getToken() {
            return token;
        }

        public int getError_code() {
            return error_code;
        }
    }
}
