/*
 * Gson bean with getters and setters at every level: code, message and data, whose list holds name
 * and count pairs. The setters let a reply be built or changed in code as well as read from JSON.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Reply of the appraise calls: a list of appraise indexes, each with its name and count.
 */
public class appraisebean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list key, so readers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            /**
             * An int, so a missing count reads as 0, and a non-numeric value makes the Gson parse
             * fail.
             */
            private int count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
