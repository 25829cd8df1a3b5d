/*
 * Holds the reply that lists avatars a student can choose from: a status code, two message fields,
 * and data.list, where each entry pairs an avatar_uuid with its image URL. There are no setters,
 * so the fields are set only when the JSON is parsed and are read-only afterwards; a reply without
 * data or list leaves them null.
 */
package com.victor.student.main.beans;

import java.util.List;

/** The avatars a student may pick. */
public class headsbean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar_uuid;
            private String avatar_url;

            public String getAvatar_uuid() {
                return avatar_uuid;
            }

            public String getAvatar_url() {
                return avatar_url;
            }
        }
    }
}
