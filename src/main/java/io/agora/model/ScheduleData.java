/*
 * Holds a response made of a numeric code, a message and a DataBean payload, which in turn carries
 * three lists: appraisal counts, list entries and medal records. Every class here is a plain bean
 * with private fields and matching getters and setters, and none of them validates or transforms
 * anything. Unset fields keep their Java defaults, so code is 0 and every object and list
 * reference is null until a setter fills it.
 */
package io.agora.model;

import java.util.List;

public class ScheduleData {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a ScheduleData instance. Each list getter
     * returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public static class DataBean {
        private List<AppraiseDataBean> appraise_data;
        private List<ListBean> list;
        private List<MedalDataBean> medal_data;

        public List<MedalDataBean> getMedal_data() {
            return medal_data;
        }

        public void setMedal_data(List<MedalDataBean> medal_data) {
            this.medal_data = medal_data;
        }

        public List<AppraiseDataBean> getAppraise_data() {
            return appraise_data;
        }

        public void setAppraise_data(List<AppraiseDataBean> appraise_data) {
            this.appraise_data = appraise_data;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list field, pairing an appraise_id with a name and an integer count.
         */
        public static class ListBean {

            private int appraise_id;
            private String name;
            private int count;

            public int getAppraise_id() {
                return appraise_id;
            }

            public void setAppraise_id(int appraise_id) {
                this.appraise_id = appraise_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Holds an appraise_id with its appraise_count. ListBean carries the same id field, but
         * nothing in these classes links the two.
         */
        public static class AppraiseDataBean {

            private int appraise_id;
            private int appraise_count;

            public int getAppraise_id() {
                return appraise_id;
            }

            public void setAppraise_id(int appraise_id) {
                this.appraise_id = appraise_id;
            }

            public int getAppraise_count() {
                return appraise_count;
            }

            public void setAppraise_count(int appraise_count) {
                this.appraise_count = appraise_count;
            }
        }


        /**
         * Medal record with an int id, a medal_uuid and a name, plus two icon pairs: icon_uuid
         * with icon_url, and icon_default_uuid with icon_default_url.
         */
        public static class MedalDataBean {


            private int medal_id;
            /**
             * Stored as a String, unlike ListBean's int count, so any arithmetic on it needs
             * parsing first.
             */
            private String count;
            private String medal_uuid;
            private String name;
            private String icon_uuid;
            private String icon_default_uuid;
            private String icon_url;
            private String icon_default_url;

            public int getMedal_id() {
                return medal_id;
            }

            public void setMedal_id(int medal_id) {
                this.medal_id = medal_id;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getMedal_uuid() {
                return medal_uuid;
            }

            public void setMedal_uuid(String medal_uuid) {
                this.medal_uuid = medal_uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_uuid() {
                return icon_uuid;
            }

            public void setIcon_uuid(String icon_uuid) {
                this.icon_uuid = icon_uuid;
            }

            public String getIcon_default_uuid() {
                return icon_default_uuid;
            }

            public void setIcon_default_uuid(String icon_default_uuid) {
                this.icon_default_uuid = icon_default_uuid;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getIcon_default_url() {
                return icon_default_url;
            }

            public void setIcon_default_url(String icon_default_url) {
                this.icon_default_url = icon_default_url;
            }
        }
    }
}
