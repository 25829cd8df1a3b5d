package com.victor.student.main.beans;

/** Reply of getLastVersion (and addDetail): code, msg and the latest version's number, notes and apk url. */
public class versionbean {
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
        private String number;
        private String notes;
        private String url;

        public String getNumber() {
            return number;
        }

        public String getNotes() {
            return notes;
        }

        public String getUrl() {
            return url;
        }
    }
}
