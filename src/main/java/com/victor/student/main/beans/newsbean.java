/*
 * Both message replies map onto one shape. The list call fills data.list with one entry per
 * message, and the detail call fills data's own time and content. A reader must use the part that
 * matches the call it made, because the other part stays null.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Gson bean of the message calls: get-list-user fills data.list, get-detail-user fills data's own
 * created_at_cn and content.
 */
public class newsbean {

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
        private String message_uuid;
        private String created_at_cn;
        private String content;
        private List<ListBean> list;

        public String getCreated_at_cn() {
            return created_at_cn;
        }

        public String getContent() {
            return content;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String message_uuid;
            /**
             * created_at_cn is a time text ready for display, like the one in data's detail
             * fields.
             */
            private String created_at_cn;
            private String content;

            public String getMessage_uuid() {
                return message_uuid;
            }

            public String getCreated_at_cn() {
                return created_at_cn;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
