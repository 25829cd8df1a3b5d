/*
 * Holds the course-text reply: an introduction string and text_info, a list of syllabus items.
 * Each item has one field group for week courses and another for lesson courses. The course_type
 * from userclassbean tells a reader which group to read.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getUserCourseText: a course's introduction and its syllabus (text_info). */
public class usercoursetextbean {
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
        private String course_introduction;
        private List<TextInfoBean> text_info;

        public String getCourse_introduction() {
            return course_introduction;
        }

        public List<TextInfoBean> getText_info() {
            return text_info;
        }

        public static class TextInfoBean {
            /** week courses (type "1") */
            private String desc;
            /**
             * week_number is 0 whenever the reply omits it, so 0 does not on its own mean a real
             * week.
             */
            private int week_number;
            private String theme;
            /** lesson courses */
            private String name;
            private String target_text;

            public String getDesc() {
                return desc;
            }

            public int getWeek_number() {
                return week_number;
            }

            public String getTheme() {
                return theme;
            }

            public String getName() {
                return name;
            }

            public String getTarget_text() {
                return target_text;
            }
        }
    }
}
