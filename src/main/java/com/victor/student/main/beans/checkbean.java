/*
 * Gson fills these classes from the check list reply by matching field names: code and message,
 * then data.list with one entry per check.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Gson bean of /classes/class-user-task-check/get-list: the checks waiting (status 1) or done.
 */
public class checkbean {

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
        private List<ListBean> list;

        /**
         * Null when the reply has no list key; callers check it before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String class_user_task_check_uuid;
            private String task_name;
            private String introduction;
            private String updated_at_text;
            /**
             * An int, so a missing key reads as 0 and cannot be told apart from a real 0.
             */
            private int status;

            public String getClass_user_task_check_uuid() {
                return class_user_task_check_uuid;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getUpdated_at_text() {
                return updated_at_text;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
