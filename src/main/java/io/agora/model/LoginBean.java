/*
 * Holds the classroom API's answer to a login or token request: a status code, a message and a
 * data block with the token, ids, channel, app id and display name. The two setters let callers
 * change the user id and name after parsing.
 */
package io.agora.model;

/**
 * An answer of the classroom API's login and token calls (USER_LOGIN, GET_RTM_TOKEN,
 * GET_RTC_TOKEN), read with Gson.
 */
public class LoginBean {
    private int code;
    private String message;
    /**
     * Gson creates LoginBean through its no-argument constructor, so this initializer runs. An
     * answer with no data field therefore still yields an empty DataBean from getData, not null.
     */
    private DataBean data = new DataBean();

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
        private String token;
        private String uid;
        private String channel;
        private String app_id;
        /**
         * A primitive, so it reads 0 when the answer leaves it out.
         */
        private int user_id;
        private String user_uuid;
        private String name;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getChannel() {
            return channel;
        }

        public String getApp_id() {
            return app_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_uuid() {
            return user_uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
