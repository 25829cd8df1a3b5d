/*
 * Gson maps the assignment list reply onto these classes by field name: code and message on top,
 * and data.list with one entry per assignment.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Gson bean of /assignment/assignment-user/get-list: the user's own tasks.
 */
public class assignmentbean {

    /**
     * Only getters exist at every level, so values come solely from Gson parsing.
     */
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String assignment_user_uuid;
            private String name;
            private String target;
            private String complete_at_text;
            /**
             * status, is_audit and is_accomplish are ints, so a key missing from the reply reads
             * as 0 and cannot be told apart from a sent 0.
             */
            private int status;
            private int is_audit;
            private int is_accomplish;

            public String getAssignment_user_uuid() {
                return assignment_user_uuid;
            }

            public String getName() {
                return name;
            }

            public String getTarget() {
                return target;
            }

            public String getComplete_at_text() {
                return complete_at_text;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_audit() {
                return is_audit;
            }

            public int getIs_accomplish() {
                return is_accomplish;
            }
        }
    }
}
