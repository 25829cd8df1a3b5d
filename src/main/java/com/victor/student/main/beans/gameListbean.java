/*
 * Gson maps the game list reply onto these classes by field name; data.list holds each game's
 * name, file URL and version.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getGameList: the games, each a zip to download (file_url) at a version. */
public class gameListbean {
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
            private String name;
            private String file_url;
            /**
             * Kept as the string the server sends; nothing here parses it.
             */
            private String version;

            public String getName() {
                return name;
            }

            public String getFile_url() {
                return file_url;
            }

            public String getVersion() {
                return version;
            }
        }
    }
}
