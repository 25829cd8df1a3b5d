/*
 * Holds one parsed response in three nested layers: a top-level code and message envelope, a
 * DataBean with one scheduled-class record, and a RewardDataBean carrying an AppraiseBean list.
 * Every field is private and has a public getter and setter that only read or write it, with no
 * validation, copying or derived values. Gson matches JSON keys to field names by default, so the
 * snake_case names here must match the incoming keys exactly. The exceptions are three
 * AppraiseBean fields whose names differ from their keys and are bridged with @SerializedName. Any
 * key missing from the JSON leaves its field at the Java default: 0 for int and null for
 * references.
 */
package com.victor.student.main.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Callers reach the nested data through getData(), then getReward_data(), then getAppraise(). Any
 * of these can return null when that level was absent, so each step needs its own null check
 * before it is dereferenced.
 */
public class periodbean  {

    /**
     * An absent "code" key leaves this at 0, so 0 cannot be told apart from a missing code by this
     * field alone.
     */
    private int code;
    private String message;
    /**
     * Stays null when the response has no "data" object, or when that key is JSON null.
     */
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

    /**
     * Returns the same DataBean instance that is stored here, not a copy, so changes made through
     * it are seen by every holder of this periodbean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing periodbean instance, which lets
     * Gson build it through its implicit no-arg constructor.
     */
    public static class DataBean {

        private String class_schedule_list_uuid;
        private int attendance_status;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a string gives String,
         * a number gives Double, true or false gives Boolean, an object gives a LinkedTreeMap, an
         * array gives an ArrayList, and null gives null. Callers must test the type with
         * instanceof before they cast it.
         */
        private Object attendance_at;
        private int student_user_id;
        /**
         * The int time fields accept only JSON integers that fit in int; a fractional value such
         * as 12.5, or one above 2147483647, makes Gson fail the whole parse rather than only this
         * field.
         */
        private int start_at;
        private int end_at;
        private int status;
        private int is_delete;
        private String room_id;
        private int created_at;
        private int updated_at;
        /**
         * Each *_text string is stored separately from its int counterpart where one exists, such
         * as created_at and created_at_text. Setting one never changes the other, so code that
         * edits a time must update both itself.
         */
        private String attendance_at_text;
        private String enter_at_text;
        private String out_at_text;
        private String created_at_text;
        private String updated_at_text;
        private String start_at_text;
        private String end_at_text;
        private String status_text;
        private String courseware_name;
        private String remark;
        private String target_text;
        private int begin_class;
        private String version_text;
        private String courseware_url;
        private String cover_url;
        private String class_schedule_uuid;
        private String replay_file_url;
        /**
         * Holds the nested reward object; it stays null when the "reward_data" key is missing, so
         * getReward_data() needs a null check before its parts are read.
         */
        private RewardDataBean reward_data;
        private String agora_replay_file_url;

        public String getClass_schedule_list_uuid() {
            return class_schedule_list_uuid;
        }

        public void setClass_schedule_list_uuid(String class_schedule_list_uuid) {
            this.class_schedule_list_uuid = class_schedule_list_uuid;
        }

        public int getAttendance_status() {
            return attendance_status;
        }

        public void setAttendance_status(int attendance_status) {
            this.attendance_status = attendance_status;
        }

        /**
         * Returns the raw Object as Gson produced it, with no conversion. For a JSON number this
         * is a Double, so 5 comes back as 5.0.
         */
        public Object getAttendance_at() {
            return attendance_at;
        }

        public void setAttendance_at(Object attendance_at) {
            this.attendance_at = attendance_at;
        }

        public int getStudent_user_id() {
            return student_user_id;
        }

        public void setStudent_user_id(int student_user_id) {
            this.student_user_id = student_user_id;
        }

        public int getStart_at() {
            return start_at;
        }

        public void setStart_at(int start_at) {
            this.start_at = start_at;
        }

        public int getEnd_at() {
            return end_at;
        }

        public void setEnd_at(int end_at) {
            this.end_at = end_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public String getAttendance_at_text() {
            return attendance_at_text;
        }

        public void setAttendance_at_text(String attendance_at_text) {
            this.attendance_at_text = attendance_at_text;
        }

        public String getEnter_at_text() {
            return enter_at_text;
        }

        public void setEnter_at_text(String enter_at_text) {
            this.enter_at_text = enter_at_text;
        }

        public String getOut_at_text() {
            return out_at_text;
        }

        public void setOut_at_text(String out_at_text) {
            this.out_at_text = out_at_text;
        }

        public String getCreated_at_text() {
            return created_at_text;
        }

        public void setCreated_at_text(String created_at_text) {
            this.created_at_text = created_at_text;
        }

        public String getUpdated_at_text() {
            return updated_at_text;
        }

        public void setUpdated_at_text(String updated_at_text) {
            this.updated_at_text = updated_at_text;
        }

        public String getStart_at_text() {
            return start_at_text;
        }

        public void setStart_at_text(String start_at_text) {
            this.start_at_text = start_at_text;
        }

        public String getEnd_at_text() {
            return end_at_text;
        }

        public void setEnd_at_text(String end_at_text) {
            this.end_at_text = end_at_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getCourseware_name() {
            return courseware_name;
        }

        public void setCourseware_name(String courseware_name) {
            this.courseware_name = courseware_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTarget_text() {
            return target_text;
        }

        public void setTarget_text(String target_text) {
            this.target_text = target_text;
        }

        public int getBegin_class() {
            return begin_class;
        }

        public void setBegin_class(int begin_class) {
            this.begin_class = begin_class;
        }

        public String getVersion_text() {
            return version_text;
        }

        public void setVersion_text(String version_text) {
            this.version_text = version_text;
        }

        public String getCourseware_url() {
            return courseware_url;
        }

        public void setCourseware_url(String courseware_url) {
            this.courseware_url = courseware_url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getClass_schedule_uuid() {
            return class_schedule_uuid;
        }

        public void setClass_schedule_uuid(String class_schedule_uuid) {
            this.class_schedule_uuid = class_schedule_uuid;
        }

        public String getReplay_file_url() {
            return replay_file_url;
        }

        public void setReplay_file_url(String replay_file_url) {
            this.replay_file_url = replay_file_url;
        }

        public RewardDataBean getReward_data() {
            return reward_data;
        }

        /**
         * Replaces the whole reward object reference; fields of the old RewardDataBean are not
         * merged into the new one.
         */
        public void setReward_data(RewardDataBean reward_data) {
            this.reward_data = reward_data;
        }

        public String getAgora_replay_file_url() {
            return agora_replay_file_url;
        }

        public void setAgora_replay_file_url(String agora_replay_file_url) {
            this.agora_replay_file_url = agora_replay_file_url;
        }

        /**
         * Static nested class, like DataBean, so Gson can instantiate it on its own.
         */
        public static class RewardDataBean {

            /**
             * Both reward amounts are kept as String, even though taskbean's ListBean types
             * experience as int. Arithmetic on them needs a parse, which throws
             * NumberFormatException on a non-numeric or null value.
             */
            private String experience;
            private String star_currency;
            /**
             * Null when the "appraise" key is absent, but an empty list when the JSON holds an
             * empty array, so callers must treat both cases.
             */
            private List<AppraiseBean> appraise;

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public String getStar_currency() {
                return star_currency;
            }

            public void setStar_currency(String star_currency) {
                this.star_currency = star_currency;
            }

            /**
             * Returns the stored list itself, so adding or removing items through it changes this
             * bean's contents.
             */
            public List<AppraiseBean> getAppraise() {
                return appraise;
            }

            public void setAppraise(List<AppraiseBean> appraise) {
                this.appraise = appraise;
            }

            /**
             * Every field is a String, including ids and the point value, so a numeric JSON value
             * arrives as its text form and must be parsed before it is compared numerically.
             */
            public static class AppraiseBean {

                private String schedule_appraise_index_id;
                private String course_id;
                private String course_courseware_id;
                private String appraise_index_id;
                private String type;
                private String point;
                /**
                 * The JSON key is "is_delete", but the field is named is_deleteX. Without this
                 * annotation Gson would look for an "is_deleteX" key, find none, and leave the
                 * field null.
                 */
                @SerializedName("is_delete")
                private String is_deleteX;
                private String operator_id;
                /**
                 * Maps the "created_at" key onto created_atX, so this String is set from the same
                 * key name that DataBean keeps as an int.
                 */
                @SerializedName("created_at")
                private String created_atX;
                /**
                 * Maps the "updated_at" key onto updated_atX. Removing the annotation would leave
                 * this field null after every parse.
                 */
                @SerializedName("updated_at")
                private String updated_atX;
                private String appraise_index_name;

                public String getSchedule_appraise_index_id() {
                    return schedule_appraise_index_id;
                }

                public void setSchedule_appraise_index_id(String schedule_appraise_index_id) {
                    this.schedule_appraise_index_id = schedule_appraise_index_id;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public String getCourse_courseware_id() {
                    return course_courseware_id;
                }

                public void setCourse_courseware_id(String course_courseware_id) {
                    this.course_courseware_id = course_courseware_id;
                }

                public String getAppraise_index_id() {
                    return appraise_index_id;
                }

                public void setAppraise_index_id(String appraise_index_id) {
                    this.appraise_index_id = appraise_index_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
                }

                /**
                 * The accessor names keep the X suffix of the field, not the JSON key, so callers
                 * use getIs_deleteX() to read the value that came from "is_delete".
                 */
                public String getIs_deleteX() {
                    return is_deleteX;
                }

                public void setIs_deleteX(String is_deleteX) {
                    this.is_deleteX = is_deleteX;
                }

                public String getOperator_id() {
                    return operator_id;
                }

                public void setOperator_id(String operator_id) {
                    this.operator_id = operator_id;
                }

                public String getCreated_atX() {
                    return created_atX;
                }

                public void setCreated_atX(String created_atX) {
                    this.created_atX = created_atX;
                }

                public String getUpdated_atX() {
                    return updated_atX;
                }

                public void setUpdated_atX(String updated_atX) {
                    this.updated_atX = updated_atX;
                }

                public String getAppraise_index_name() {
                    return appraise_index_name;
                }

                public void setAppraise_index_name(String appraise_index_name) {
                    this.appraise_index_name = appraise_index_name;
                }
            }
        }
    }
}
