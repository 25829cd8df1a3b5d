/*
 * Gson fills these classes from the reply by field name: code and message on top, and data.list
 * with one entry per piece of equipment. The same shape serves the shop and the user's own lists.
 * MyPackageActivity copies data.list, shows each item's name, image and sell price in its grid,
 * and passes an item on to the detail screen as Gson JSON.
 */
package com.victor.student.main.beans;

import java.util.List;

/** Reply of getEquipmentList (the shop) and getMyEquipment (the bag or what is worn). */
public class equipmentbean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /** the catalogue item */
            private String equipment_uuid;
            /** the copy a user owns (bag and worn lists only) */
            private String equipment_user_uuid;
            private String name;
            private String image_url;
            private String description;
            /**
             * Prices are strings shown as given, e.g. sell_price "50" appears in the bag grid as
             * 出售50星币.
             */
            private String buy_price;
            private String sell_price;
            /**
             * hp, attack and defense are ints, so a missing key reads as 0.
             */
            private int hp;
            private int attack;
            private int defense;
            /** where it is worn: arms, body, ... */
            private String position;
            /** 0 in the bag, 1 worn */
            private int status;

            public String getEquipment_uuid() {
                return equipment_uuid;
            }

            /**
             * Passed to the wear and take-off requests in MyPackageActivity.
             */
            public String getEquipment_user_uuid() {
                return equipment_user_uuid;
            }

            public String getName() {
                return name;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getDescription() {
                return description;
            }

            public String getBuy_price() {
                return buy_price;
            }

            public String getSell_price() {
                return sell_price;
            }

            public int getHp() {
                return hp;
            }

            public int getAttack() {
                return attack;
            }

            public int getDefense() {
                return defense;
            }

            public String getPosition() {
                return position;
            }

            /**
             * Compared with MyPackageActivity.STATUS_WORN (1) to label worn items and to pick the
             * detail's "wear" mode.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
