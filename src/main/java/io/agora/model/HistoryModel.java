/*
 * Holds the answer as an action string and a message object with four class-state values. Values
 * are plain and unchecked: the page is an int that reads 0 when unset, and the three flags read
 * false.
 */
package io.agora.model;

/**
 * The teacher's answer to roomGetHistory: the class state a late joiner needs (current page,
 * whether the class began, chat forbidden, tutor or teacher video).
 */
public class HistoryModel {
    private String action;
    private MessageBean message;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns null when no message was set, so read the flags only after a null check.
     */
    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        private int pageCurrent;
        /**
         * The accessors are named isIsClassBegin and setIsClassBegin, and the other two flags
         * carry the same doubled prefix.
         */
        private boolean isClassBegin;
        private boolean isForbidChat;
        private boolean isTutor;

        public int getPageCurrent() {
            return pageCurrent;
        }

        public void setPageCurrent(int pageCurrent) {
            this.pageCurrent = pageCurrent;
        }

        public boolean isIsClassBegin() {
            return isClassBegin;
        }

        public void setIsClassBegin(boolean isClassBegin) {
            this.isClassBegin = isClassBegin;
        }

        public boolean isIsForbidChat() {
            return isForbidChat;
        }

        public void setIsForbidChat(boolean isForbidChat) {
            this.isForbidChat = isForbidChat;
        }

        public boolean isIsTutor() {
            return isTutor;
        }

        public void setIsTutor(boolean isTutor) {
            this.isTutor = isTutor;
        }
    }
}
