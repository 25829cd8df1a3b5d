/*
 * Gson maps one check's detail reply onto these classes by field name. data holds the task name,
 * status and message, and the list of the user's task files.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Gson bean of /classes/class-user-task-check/get-detail: one submission to check, with its files.
 */
public class checkdetailbean {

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
        private String task_name;
        private int status;
        /**
         * A separate field from the top-level message; each getter reads its own level.
         */
        private String message;
        private List<UserClassTaskFileBean> user_class_task_file;

        public String getTask_name() {
            return task_name;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public List<UserClassTaskFileBean> getUser_class_task_file() {
            return user_class_task_file;
        }

        public static class UserClassTaskFileBean {
            /**
             * file_uuid is parsed but has no getter, so callers see only file_url.
             */
            private String file_uuid;
            private String file_url;

            public String getFile_url() {
                return file_url;
            }
        }
    }
}
