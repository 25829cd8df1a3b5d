/*
 * Holds one courseware message as three nested levels: an envelope with action, time and message
 * id; a data level with the command number and an optional volume; and an innermost level with a
 * page number. Every field is plain and unchecked. Unset numbers read as 0 and unset objects as
 * null, so callers check getData() and getData().getData() before reading a page.
 */
package io.agora.bean;

/**
 * A message to the courseware page (Message.receiveMsg): a command, such as 1002 turn to a page, or the microphone volume.
 */
public class coursewarebean {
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
         * Boxed, so a message without a volume reads as null rather than 0.0, unlike cmd, which
         * reads 0 when unset.
         */
        private Double volume;
        private DataBean data;

        public int getCmd() {
            return cmd;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public Double getVolume() {
            return volume;
        }

        public void setVolume(Double volume) {
            this.volume = volume;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private int page;

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
