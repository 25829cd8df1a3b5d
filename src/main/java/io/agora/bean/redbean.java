/*
 * Holds one red-packet message as three nested levels: an envelope with action, time and message
 * id; a data level with the command, a type number and the student's uuid; and an innermost level
 * with a text label. Fields are unchecked: unset numbers read as 0, and unset strings or objects
 * read as null.
 */
package io.agora.bean;

/**
 * A red-packet plugin message to the channel: the rain started (classroomPlugin) or ended for this student (classroomPluginMsg).
 */
public class redbean {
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
        /**
         * Kept apart from cmd, and both are plain ints, so an absent type cannot be told apart
         * from a type of 0.
         */
        private int type;
        /**
         * Here the uuid sits at the data level beside cmd, not under the innermost object.
         */
        private String userUuid;
        private DataBean data;

        public int getCmd() {
            return cmd;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String label;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
