/*
 * Carries a medal reply: a code, a message and data.list of medals, each with an id, a name, two
 * icon URLs and a count. Only count and isget have setters, so the app can change them after
 * parsing. For example, it can mark which medals in the full list the user holds.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getMedalList (every medal) and getUserMedal (the user's medals with their counts). */
public class medalbean {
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
            private int medal_id;
            private String name;
            private String icon_url;
            private String icon_default_url;
            /**
             * count is read from the reply and can be overwritten through setCount. If a medal's
             * JSON has no count, it keeps the int default of 0.
             */
            private int count;
            /** set by the app, not sent */
            private boolean isget;

            public int getMedal_id() {
                return medal_id;
            }

            public String getName() {
                return name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getIcon_default_url() {
                return icon_default_url;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public boolean isIsget() {
                return isget;
            }

            public void setIsget(boolean isget) {
                this.isget = isget;
            }
        }
    }
}
