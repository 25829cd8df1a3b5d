/*
 * Holds a medal summary as serializable fields: two int counts, a coin amount, a rule-site string
 * and two lists. attainment_list groups AttainmentBean entries under an id and name through
 * AttainmentListBean, while stay_obtain_list holds AttainmentBean entries directly. Every class
 * here implements Serializable, so a filled tree can go through Java serialization as one object
 * graph, provided the List implementations put into it are serializable too.
 */
package com.victor.student.main.beans;

import java.io.Serializable;
import java.util.List;

public class MedalDataBean implements Serializable {

    /**
     * These ints have no initializer, so an unset count reads as 0 rather than failing.
     */
    private int obtain_number;
    private int stay_obtain_number;
    private int share_coin;
    /**
     * share_rule_site stays null until its setter is called.
     */
    private String share_rule_site;

    public int getObtain_number() {
        return obtain_number;
    }

    public void setObtain_number(int obtain_number) {
        this.obtain_number = obtain_number;
    }

    public int getStay_obtain_number() {
        return stay_obtain_number;
    }

    public void setStay_obtain_number(int stay_obtain_number) {
        this.stay_obtain_number = stay_obtain_number;
    }

    public int getShare_coin() {
        return share_coin;
    }

    public void setShare_coin(int share_coin) {
        this.share_coin = share_coin;
    }

    public String getShare_rule_site() {
        return share_rule_site;
    }

    public void setShare_rule_site(String share_rule_site) {
        this.share_rule_site = share_rule_site;
    }

    /**
     * Neither list is initialized, so both getters return null until the matching setter runs;
     * callers must check for null before iterating.
     */
    private List<AttainmentListBean> attainment_list;
    private List<AttainmentBean> stay_obtain_list;

    public List<AttainmentListBean> getAttainment_list() {
        return attainment_list;
    }

    public void setAttainment_list(List<AttainmentListBean> attainment_list) {
        this.attainment_list = attainment_list;
    }

    public List<AttainmentBean> getStay_obtain_list() {
        return stay_obtain_list;
    }

    public void setStay_obtain_list(List<AttainmentBean> stay_obtain_list) {
        this.stay_obtain_list = stay_obtain_list;
    }

    /**
     * One named group of attainments; its attainment list uses the same element type as
     * stay_obtain_list, so one AttainmentBean layout serves both.
     */
    public static class AttainmentListBean implements Serializable {
        private String id;
        private String name;
        private List<AttainmentBean> attainment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AttainmentBean> getAttainment() {
            return attainment;
        }

        public void setAttainment(List<AttainmentBean> attainment) {
            this.attainment = attainment;
        }
    }

    /**
     * Only the three-argument constructor is declared, so Java supplies no no-argument
     * constructor. Every field other than id, name and type starts at 0 or null until its setter
     * is called.
     */
    public static class AttainmentBean implements Serializable {
        private int id;
        private int sort;
        private String name;
        private String target_value;
        private String describe;
        private int coin;
        /**
         * Two icon strings are kept side by side, and nothing here chooses between them.
         */
        private String main_icon_notused;
        private String main_icon_used;
        private int subtask_id;
        private int receive_mode;
        private int unclaimed_coin;

        /**
         * status and obtain_time default to 0. obtain_time is a long, so it can hold values beyond
         * the int range.
         */
        private int status;
        private long obtain_time;

        private int task_id;
        private int task_key;

        /**
         * The initializer runs before the constructor body, which always overwrites it. For
         * example, new AttainmentBean(1, "a", 3) ends with type 3, so type reads 0 only when 0 is
         * passed or set.
         */
        private int type = 0;

        public AttainmentBean(int id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getTarget_value() {
            return target_value;
        }

        public void setTarget_value(String target_value) {
            this.target_value = target_value;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getMain_icon_notused() {
            return main_icon_notused;
        }

        public void setMain_icon_notused(String main_icon_notused) {
            this.main_icon_notused = main_icon_notused;
        }

        public String getMain_icon_used() {
            return main_icon_used;
        }

        public void setMain_icon_used(String main_icon_used) {
            this.main_icon_used = main_icon_used;
        }

        public int getReceive_mode() {
            return receive_mode;
        }

        public void setReceive_mode(int receive_mode) {
            this.receive_mode = receive_mode;
        }

        public long getObtain_time() {
            return obtain_time;
        }

        public void setObtain_time(long obtain_time) {
            this.obtain_time = obtain_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getTask_id() {
            return task_id;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public int getTask_key() {
            return task_key;
        }

        public void setTask_key(int task_key) {
            this.task_key = task_key;
        }

        public int getSubtask_id() {
            return subtask_id;
        }

        public void setSubtask_id(int subtask_id) {
            this.subtask_id = subtask_id;
        }

        public int getType() {
            return type;
        }

        /**
         * Unlike the other setters, this one returns this so calls can be chained. For example,
         * new AttainmentBean(1, "a", 0).setType(2) yields a bean whose type is 2.
         */
        public AttainmentBean setType(int type) {
            this.type = type;
            return this;
        }

        public int getUnclaimed_coin() {
            return unclaimed_coin;
        }

        public void setUnclaimed_coin(int unclaimed_coin) {
            this.unclaimed_coin = unclaimed_coin;
        }
    }
}
