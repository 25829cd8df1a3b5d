/*
 * Holds the class-list reply. data.list has one entry per class, naming the class, its course, the
 * teacher, start and end texts, and a list of cover images. The course type decides how course
 * content is counted: in weeks for "1" and in lessons otherwise. This matches the two field groups
 * in usercoursetextbean. Absent lists stay null.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getUserClass: the student's classes with the course each one follows. */
public class userclassbean {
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
            private String class_subordinate_uuid;
            private String class_name;
            private String course_uuid;
            private String course_name;
            /** "1" counts in weeks, others in lessons */
            private String course_type;
            private String teacher_name;
            private String start_at_text;
            private String end_at_text;
            private List<CoverBean> course_cover_list;

            public String getClass_subordinate_uuid() {
                return class_subordinate_uuid;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getCourse_uuid() {
                return course_uuid;
            }

            public String getCourse_name() {
                return course_name;
            }

            /**
             * Returns the type as text, so a test for week courses must compare it with "1" using
             * equals. Using == on strings tests identity, not content.
             */
            public String getCourse_type() {
                return course_type;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getStart_at_text() {
                return start_at_text;
            }

            public String getEnd_at_text() {
                return end_at_text;
            }

            public List<CoverBean> getCourse_cover_list() {
                return course_cover_list;
            }
        }

        /**
         * Each cover is an object holding one url. The first image is therefore
         * course_cover_list.get(0).getUrl(), read only after checking that the list is non-null
         * and non-empty.
         */
        public static class CoverBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
