/*
 * Holds an outgoing canvas stroke for Gson to serialize. The outer fields carry the message's
 * action, type, id and coordinates. The nested InfoBean carries the pen's colour, type and width,
 * the start position and the path points. Every number is kept as a String, so the caller decides
 * how each coordinate is written.
 */
package io.agora.model;

import java.util.List;

/**
 * A stroke the student drew, sent to the channel as a canvas draw message: the first point, the
 * points after it and the pen, each coordinate a fraction of the board's size as text.
 */
public class PointData {
    private String action;
    private String type;
    private String id;
    /**
     * Text, not a number: the sender formats each fraction itself, and Gson writes it as a JSON
     * string.
     */
    private String x;
    private String y;
    private InfoBean info;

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

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Describes the stroke itself. A field left unset stays null, and Gson by default omits null
     * fields from the JSON it writes.
     */
    public static class InfoBean {
        private String x;
        private String y;
        private String color;
        private String type;
        private String width;
        /**
         * Each inner list holds one point's coordinates as text, in the order the stroke passes
         * through them.
         */
        private List<List<String>> paths;

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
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

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public List<List<String>> getPaths() {
            return paths;
        }

        public void setPaths(List<List<String>> paths) {
            this.paths = paths;
        }
    }
}
