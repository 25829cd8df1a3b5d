package com.victor.student.main.beans;

/**
 * Reply of the level, tree and harvest calls (getUserLevel, getTreeLevel, getHarvest,
 * getHarvestInfo): each fills the part of data it knows, the rest stays 0.
 */
public class levelbean {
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
        /** tree level (tree) or user level (level) */
        private int level;
        private int health;
        private int health_next;
        private int nutrition;
        private int nutrition_next;
        private int sunshine;
        private int sunshine_next;
        /** what a harvest would add now (harvest info) or has added (harvest) */
        private int add_nutrition;
        private int add_sunshine;
        /** experience and the game attributes (user level) */
        private int experience;
        private int experience_next;
        private int hp;
        private int attack;
        private int defense;

        public int getLevel() {
            return level;
        }

        public int getHealth() {
            return health;
        }

        public int getHealth_next() {
            return health_next;
        }

        public int getNutrition() {
            return nutrition;
        }

        public int getNutrition_next() {
            return nutrition_next;
        }

        public int getSunshine() {
            return sunshine;
        }

        public int getSunshine_next() {
            return sunshine_next;
        }

        public int getAdd_nutrition() {
            return add_nutrition;
        }

        public int getAdd_sunshine() {
            return add_sunshine;
        }

        public int getExperience() {
            return experience;
        }

        public int getExperience_next() {
            return experience_next;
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
    }
}
