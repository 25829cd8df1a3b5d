/*
 * One data object holds both the available balance and a list of coin records. A reply that fills
 * only one of them leaves the other at 0 or null, so the caller must know which call produced the
 * object. Each record carries a signed amount, a remark and a time text.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getAvailableNumber (available_number) and getLogList (list of coin records). */
public class moneybean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int available_number;
        private List<ListBean> list;

        public int getAvailable_number() {
            return available_number;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /** signed: + earned, - spent */
            private int number;
            private String remark;
            /**
             * created_at_text arrives already formatted for display, and no date parsing happens
             * here.
             */
            private String created_at_text;

            public int getNumber() {
                return number;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreated_at_text() {
                return created_at_text;
            }
        }
    }
}
