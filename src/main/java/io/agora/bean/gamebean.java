/*
 * Holds one game message as an envelope (action, time, message id) around a data level with the
 * command number and the student's uuid. Fields are unchecked: an unset cmd reads as 0, and unset
 * strings or data read as null.
 */
package io.agora.bean;

/**
 * The student's game message to the channel (classroomGameMsg) with the command and the student's uuid.
 */
public class gamebean {
    private String action;
    private long time;
    private String messageId;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Only two levels deep, unlike gamestartbean, so the uuid sits beside cmd rather than
         * under a further data object.
         */
        private int cmd;
        private String userUuid;

        public int getCmd() {
            return cmd;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }
    }
}
