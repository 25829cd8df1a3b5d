/*
 * Holds the game-ready message as three nested levels: an envelope with action, time and message
 * id; a data level with the command number; and an innermost level with only the student's uuid.
 * Fields are unchecked and unset objects read as null, so a reader must step through
 * getData().getData() with null checks.
 */
package io.agora.bean;

/**
 * Tells the channel the student's game page is ready (gameReady) with the student's uuid.
 */
public class gamestartbean {
    private String action;
    private long time;
    private String messageId;
    private DataBeanX data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int cmd;
        private DataBean data;

        public int getCmd() {
            return cmd;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Nested one level deeper than gamebean, so the uuid is read at data.data.userUuid.
         */
        public static class DataBean {
            private String userUuid;

            public String getUserUuid() {
                return userUuid;
            }

            public void setUserUuid(String userUuid) {
                this.userUuid = userUuid;
            }
        }
    }
}
