/*
 * Gson maps the reply onto these classes by field name; data.list holds one entry per class, with
 * its uuid and name.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getClassInfo: the classes the student is in (the same path as getUserClass). */
public class classInfobean {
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
        /**
         * Null when data has no list key, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String class_subordinate_uuid;
            private String class_name;

            public String getClass_subordinate_uuid() {
                return class_subordinate_uuid;
            }

            public String getClass_name() {
                return class_name;
            }
        }
    }
}
