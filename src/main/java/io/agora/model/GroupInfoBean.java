/*
 * Holds one team as a name, two scores and a list of member entries. Each member carries identity,
 * display, score, presence and message fields, plus a list of medal entries, each with an image
 * URL and a count. Values are plain and unchecked. Only the medal list getter adds behaviour,
 * creating an empty list when none was set. Other unset fields read as 0, false or null, including
 * the team's member list.
 */
package io.agora.model;

import java.util.List;

/**
 * One team of the class as the teacher's groupInfo message sends it: name, team score, game
 * score and the members with their points, messages and medals.
 */
public class GroupInfoBean {
    private String name;
    private int score;
    private int gameScore;
    /**
     * Unlike medal, no empty list is made here, so getList() returns null when no members were
     * set.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getGameScore() {
        return gameScore;
    }

    public void setGameScore(int gameScore) {
        this.gameScore = gameScore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int uid;
        private String name;
        private String avatar;
        private int point;
        /**
         * Each member has a game score of its own beside point, separate from the team-level
         * gameScore.
         */
        private int gameScore;
        /**
         * Stored as a plain number. This class does not check it against the team the member sits
         * in.
         */
        private int team;
        private boolean active;
        private boolean online;
        private String image;
        private String message;
        /**
         * The getter and setter are named isIsMsgType and setIsMsgType, following the field name.
         */
        private boolean isMsgType;
        private List<MedalBean> medal;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getGameScore() {
            return gameScore;
        }

        public void setGameScore(int gameScore) {
            this.gameScore = gameScore;
        }

        public int getTeam() {
            return team;
        }

        public void setTeam(int team) {
            this.team = team;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isIsMsgType() {
            return isMsgType;
        }

        public void setIsMsgType(boolean isMsgType) {
            this.isMsgType = isMsgType;
        }

        public List<MedalBean> getMedal() {
            // Creates and keeps an empty ArrayList on first read, so callers can iterate or add
            // without a null check. A list passed later to setMedal replaces it, and after
            // setMedal(null) the next read creates a fresh empty one.
            if (medal == null) {
                medal = new java.util.ArrayList<>();
            }
            return medal;
        }

        public void setMedal(List<MedalBean> medal) {
            this.medal = medal;
        }

        public static class MedalBean {
            private String url;
            private int count;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
