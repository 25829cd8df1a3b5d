/*
 * Holds a paged list response: a code and message envelope, a DataBean with paging counters, and a
 * list of ListBean rows. Each field is private and paired with a public getter and setter that
 * only read or write it; nothing here computes, checks or converts a value. ListBean gathers many
 * fields, including task, attendance, schedule, audit and completion ones, so any one row may
 * carry only some of them while the others stay at their Java defaults. Nested classes are static,
 * so each one can be created on its own without an outer instance.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Callers reach rows through getData() and then getList(), and either call can return null, so
 * each step needs a null check before it is used.
 */
public class taskbean {

    /**
     * Both code and message start at their defaults, 0 and null, until their setters are called.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so getData() must be checked before its paging fields or list
     * are read.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four paging counters are stored exactly as set; nothing derives pageCount from total and
     * pageSize, or keeps pageNo within 1..pageCount. For example, total 45 with pageSize 20 would
     * suggest 3 pages, but this class keeps whatever pageCount it is given.
     */
    public static class DataBean {

        private int total;
        private int pageSize;
        private int pageCount;
        private int pageNo;
        /**
         * Holds the rows of the current page. The list size is not tied to pageSize or total, so
         * code must iterate the list itself instead of counting on those numbers.
         */
        private List<ListBean> list;


        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * Returns the stored list reference directly, or null if none was set; changes made
         * through the returned list change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A flat row that merges many kinds of fields into one class. Fields a given row lacks
         * stay at 0 for int and null for String, so an int reading 0 may mean unset rather than a
         * real zero.
         */
        public static class ListBean {

            /**
             * The uuid-style ids are String while the other ids in this class are int, so equality
             * checks need equals() for these and == for the int ones.
             */
            private String user_class_task_uuid;
            private int user_type;
            private int course_id;
            private int class_base_id;
            private int task_id;
            private int class_task_id;
            private String task_name;
            private int attribute;
            private int task_type;
            /**
             * duration is an int with no unit or range enforced here; any value, negative
             * included, is stored as given.
             */
            private int duration;
            private int standard;
            private int account_number;
            /**
             * The standard_value text and the standard int are set separately, and neither setter
             * updates the other.
             */
            private String standard_value;
            private int status;
            private int is_delete;
            private int operator_id;
            /**
             * Like periodbean's DataBean, each int time field here has a separate *_text string,
             * and the two are never kept in step by this class.
             */
            private int created_at;
            private int updated_at;
            private String created_at_text;
            private String updated_at_text;
            private String status_text;
            private String date_at_text;
            private String start_at_text;
            private String end_at_text;
            private String introduction;
            private String target;
            /**
             * experience is an int here, while periodbean's RewardDataBean holds experience as a
             * String, so code that moves values between the two beans must convert them.
             */
            private int experience;
            private String class_schedule_list_uuid;
            private int attendance_status;
            /**
             * attendance_at is typed String here but Object in periodbean's DataBean, so the same
             * key name gives different Java types in the two beans.
             */
            private String attendance_at;
            private int student_user_id;
            private String attendance_at_text;
            private String enter_at_text;
            private String out_at_text;
            private String courseware_name;
            private String remark;
            private String target_text;
            /**
             * The explicit 0 equals the int default, and the initializer runs only when the
             * implicit no-arg constructor runs. It is the one camelCase field in the class, and
             * its value comes only from setActionType.
             */
            private int actionType=0;
            private String assignment_user_uuid;
            private String name;
            /**
             * reward is held as free text; any numeric content must be parsed by the caller.
             */
            private String reward;
            private int start_at;
            private int end_at;
            /**
             * complete_at defaults to 0 when unset, so a 0 here cannot be told apart from a
             * completion time that was never provided.
             */
            private int complete_at;
            /**
             * is_audit, is_accomplish and is_refund are ints, not booleans, so any int is
             * accepted; nothing here limits them to 0 or 1.
             */
            private int is_audit;
            private int is_accomplish;
            private int is_refund;
            private String comment;
            private String audit_text;
            private String accomplish_text;
            private String complete_at_text;

            public String getUser_class_task_uuid() {
                return user_class_task_uuid;
            }

            public void setUser_class_task_uuid(String user_class_task_uuid) {
                this.user_class_task_uuid = user_class_task_uuid;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public int getClass_base_id() {
                return class_base_id;
            }

            public void setClass_base_id(int class_base_id) {
                this.class_base_id = class_base_id;
            }

            public int getTask_id() {
                return task_id;
            }

            public void setTask_id(int task_id) {
                this.task_id = task_id;
            }

            public int getClass_task_id() {
                return class_task_id;
            }

            public void setClass_task_id(int class_task_id) {
                this.class_task_id = class_task_id;
            }

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public int getAttribute() {
                return attribute;
            }

            public void setAttribute(int attribute) {
                this.attribute = attribute;
            }

            public int getTask_type() {
                return task_type;
            }

            public void setTask_type(int task_type) {
                this.task_type = task_type;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getStandard() {
                return standard;
            }

            public void setStandard(int standard) {
                this.standard = standard;
            }

            public String getStandard_value() {
                return standard_value;
            }

            public void setStandard_value(String standard_value) {
                this.standard_value = standard_value;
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

            public int getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(int operator_id) {
                this.operator_id = operator_id;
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

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getDate_at_text() {
                return date_at_text;
            }

            public void setDate_at_text(String date_at_text) {
                this.date_at_text = date_at_text;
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

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public int getExperience() {
                return experience;
            }

            public void setExperience(int experience) {
                this.experience = experience;
            }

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

            public String getAttendance_at() {
                return attendance_at;
            }

            public void setAttendance_at(String attendance_at) {
                this.attendance_at = attendance_at;
            }

            public int getStudent_user_id() {
                return student_user_id;
            }

            public void setStudent_user_id(int student_user_id) {
                this.student_user_id = student_user_id;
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

            /**
             * Returns 0 unless setActionType has been called, because of the field initializer
             * above.
             */
            public int getActionType() {
                return actionType;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public String getAssignment_user_uuid() {
                return assignment_user_uuid;
            }

            public void setAssignment_user_uuid(String assignment_user_uuid) {
                this.assignment_user_uuid = assignment_user_uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The accessors for account_number are placed after name, away from the field's
             * declaration, but they read and write that same field.
             */
            public int getAccount_number() {
                return account_number;
            }

            public void setAccount_number(int account_number) {
                this.account_number = account_number;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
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

            public int getComplete_at() {
                return complete_at;
            }

            public void setComplete_at(int complete_at) {
                this.complete_at = complete_at;
            }

            public int getIs_audit() {
                return is_audit;
            }

            public void setIs_audit(int is_audit) {
                this.is_audit = is_audit;
            }

            public int getIs_accomplish() {
                return is_accomplish;
            }

            public void setIs_accomplish(int is_accomplish) {
                this.is_accomplish = is_accomplish;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getAudit_text() {
                return audit_text;
            }

            public void setAudit_text(String audit_text) {
                this.audit_text = audit_text;
            }

            public String getAccomplish_text() {
                return accomplish_text;
            }

            public void setAccomplish_text(String accomplish_text) {
                this.accomplish_text = accomplish_text;
            }

            public String getComplete_at_text() {
                return complete_at_text;
            }

            /**
             * Like every setter here, this accepts null and any string without checks and does not
             * touch complete_at.
             */
            public void setComplete_at_text(String complete_at_text) {
                this.complete_at_text = complete_at_text;
            }
        }
    }
}
