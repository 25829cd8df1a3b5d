/*
 * Gson fills these nested classes by matching field names to JSON keys, so the names must match
 * the reply's keys. code and message head the reply, and data.list holds one entry per
 * achievement.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getAchievementList: the user's achievements, reached (status 2) or in progress. */
public class achievementbean {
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
            private String achievement_name;
            private int status;
            /**
             * status, value and achievement_max are ints, so a key missing from the reply reads as
             * 0.
             */
            private int value;
            private int achievement_max;
            private String icon_file_url;
            private String icon_default_file_url;
            /**
             * Null when the reply omits the key, like every String field here.
             */
            private String accomplish_at_text;

            public String getAchievement_name() {
                return achievement_name;
            }

            public int getStatus() {
                return status;
            }

            public int getValue() {
                return value;
            }

            public int getAchievement_max() {
                return achievement_max;
            }

            public String getIcon_file_url() {
                return icon_file_url;
            }

            public String getIcon_default_file_url() {
                return icon_default_file_url;
            }

            public String getAccomplish_at_text() {
                return accomplish_at_text;
            }
        }
    }
}
