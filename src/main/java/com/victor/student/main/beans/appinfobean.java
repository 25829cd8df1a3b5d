package com.victor.student.main.beans;

/**
 * The reply of getAppInfo and getLockStatus: a status (0 = open, else frozen / locked) and, for
 * the lock, its window as "yyyy-MM-dd HH:mm:ss" texts.
 */
public class appinfobean {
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
        private int status;
        private String start_at_text;
        private String end_at_text;

        public int getStatus() {
            return status;
        }

        public String getStart_at_text() {
            return start_at_text;
        }

        public String getEnd_at_text() {
            return end_at_text;
        }
    }
}
