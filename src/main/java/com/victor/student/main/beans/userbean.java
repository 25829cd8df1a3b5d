/*
 * Several user calls share this one reply shape. data holds the student's id, name, sex, avatar,
 * level and birthday text, the parent's name and avatar, and a ranking list. Each call fills only
 * its own fields and the rest stay null or 0, so a reader must know which call produced the
 * object.
 */
package com.victor.student.main.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A student (simple info, profile detail), the main parent, or a ranking list. */
public class userbean {
    private int code;
    private String msg;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_uuid;
        private String name;
        private int sex;
        private String avatar_url;
        private int level;
        private String birthday_cn;
        private String parents_name;
        private String parents_avatar;
        private List<ListBean> list;

        public String getUser_uuid() {
            return user_uuid;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getLevel() {
            return level;
        }

        public String getBirthday_cn() {
            return birthday_cn;
        }

        public String getParents_name() {
            return parents_name;
        }

        public String getParents_avatar() {
            return parents_avatar;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One row of a ranking. */
        public static class ListBean {
            @SerializedName("user_uuid")
            private String user_uuidX;
            @SerializedName("avatar_url")
            private String avatar_urlX;
            private String user_name;
            /**
             * result_value is a String, so the ranking value arrives ready for display and is
             * never treated as a number here.
             */
            private String result_value;

            public String getUser_uuidX() {
                return user_uuidX;
            }

            public String getAvatar_urlX() {
                return avatar_urlX;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getResult_value() {
                return result_value;
            }
        }
    }
}
