/*
 * Holds the reply carrying a page address: a code, two message fields and data.url. There are no
 * setters, so the values come only from parsing, and data or url is null when the reply lacks it.
 */
package com.victor.student.main.beans;

/** The reply of getRenderUrl: the address of an article's page (data.url). */
public class urlbean {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
