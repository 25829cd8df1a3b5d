/*
 * Gson fills these nested classes from JSON keys matching the field names. The top level carries
 * code, message and data, and data holds one assignment's details plus a list of files. Only
 * getters exist, so instances come from parsing.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Gson bean of /assignment/assignment-user/get-detail: one own task with its submitted files.
 */
public class assdetailbean {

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
        private String name;
        private String target;
        private String end_at_text;
        /**
         * account_number and is_accomplish are ints and read 0 when their keys are missing.
         */
        private int account_number;
        private String reward;
        private int is_accomplish;
        private String feedback_label;
        private String comment;
        /**
         * data's own message is a separate field from the top-level message; each getter reads its
         * own level.
         */
        private String message;
        private String voice_file_url;
        /**
         * Null when the reply has no files key, so callers check it before iterating.
         */
        private List<FilesBean> files;

        public String getName() {
            return name;
        }

        public String getTarget() {
            return target;
        }

        public String getEnd_at_text() {
            return end_at_text;
        }

        public int getAccount_number() {
            return account_number;
        }

        public String getReward() {
            return reward;
        }

        public int getIs_accomplish() {
            return is_accomplish;
        }

        public String getFeedback_label() {
            return feedback_label;
        }

        public String getComment() {
            return comment;
        }

        public String getMessage() {
            return message;
        }

        public String getVoice_file_url() {
            return voice_file_url;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public static class FilesBean {
            /**
             * file_uuid is filled by Gson but has no getter, so only file_url can be read from
             * outside.
             */
            private String file_uuid;
            private String file_url;

            public String getFile_url() {
                return file_url;
            }
        }
    }
}
