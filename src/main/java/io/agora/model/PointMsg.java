/*
 * Holds any classroom message read from the channel. Gson fills only the fields present in the
 * JSON, so each action uses its own subset. A missing int or float reads 0, a missing boolean
 * reads false and a missing object or list reads null. A real 0 and an absent value therefore look
 * the same to callers. Nested beans carry drawing info, a courseware event and per-student
 * analysis.
 */
package io.agora.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A classroom message from the channel, read with Gson: its action and the fields the actions
 * use (canvas stroke info, seat position, page, points, teams, red-packet limits, report data).
 */
public class PointMsg {
    private String action;
    private String type;
    private String id;
    /**
     * A number here, unlike the string id field. Zero when the message carries no uid.
     */
    private int uid;
    private int point;
    private String page;
    /**
     * Floats, unlike PointData's text coordinates, so Gson parses them into numbers on read.
     */
    private float x;
    private float y;
    /**
     * Reads false both when the message says false and when it has no open field.
     */
    private boolean open;
    private String image;
    private String message;
    private String avatar;
    private String name;
    private String textType;
    /**
     * Kept as a String, so any numeric check on the limit must parse it first.
     */
    private String max;
    /**
     * Zero when absent, so callers cannot tell a missing time from an explicit zero.
     */
    private int time;
    private String resourceUrl;
    /**
     * Null unless the message carries an info object; check it before reading stroke values.
     */
    private InfoBean info;
    private EventBean event;
    /**
     * Null when the message has no groupInfo list, not an empty list.
     */
    private List<GroupInfoBean> groupInfo;
    /**
     * Null unless the message carries analysis; it holds one AnalysisBean per student line.
     */
    private List<AnalysisBean> analysis;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public EventBean getEvent() {
        return event;
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }

    public List<GroupInfoBean> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupInfoBean> groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<AnalysisBean> getAnalysis() {
        return analysis;
    }

    public void setAnalysis(List<AnalysisBean> analysis) {
        this.analysis = analysis;
    }

    /** A stroke or shape: start point, the points after it, and the pen; values are fractions. */
    public static class InfoBean {
        /**
         * Every numeric field here reads 0 when the JSON leaves it out.
         */
        private float x;
        private float y;
        private float w;
        private float h;
        private float a;
        private float b;
        private float width;
        private String color;
        private String type;
        /**
         * Each inner list holds one point's coordinates as numbers; the list itself is null when
         * absent.
         */
        private List<List<Float>> paths;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getW() {
            return w;
        }

        public void setW(float w) {
            this.w = w;
        }

        public float getH() {
            return h;
        }

        public void setH(float h) {
            this.h = h;
        }

        public float getA() {
            return a;
        }

        public void setA(float a) {
            this.a = a;
        }

        public float getB() {
            return b;
        }

        public void setB(float b) {
            this.b = b;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<List<Float>> getPaths() {
            return paths;
        }

        public void setPaths(List<List<Float>> paths) {
            this.paths = paths;
        }
    }

    /** A courseware event: what the page does and, for a game, its url. */
    public static class EventBean {
        private String action;
        private String url;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** One student's line of the class-over analysis: the focus status of each sample. */
    public static class AnalysisBean {
        /**
         * Maps the JSON key uid onto uidX. Without this annotation Gson would look for a key named
         * uidX and leave the field at 0.
         */
        @SerializedName("uid")
        private int uidX;
        /**
         * One entry per sample, in the order the JSON lists them; null when absent.
         */
        private List<Integer> classStatusList;

        public int getUidX() {
            return uidX;
        }

        public void setUidX(int uidX) {
            this.uidX = uidX;
        }

        public List<Integer> getClassStatusList() {
            return classStatusList;
        }

        public void setClassStatusList(List<Integer> classStatusList) {
            this.classStatusList = classStatusList;
        }
    }
}
