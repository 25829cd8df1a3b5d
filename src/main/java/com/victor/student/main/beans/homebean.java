/*
 * Holds one response as a tree of plain mutable holders. The top object carries an int code, a
 * message string and a DataBean, whose list of ListBeanX entries each describe one week with its
 * day entries (WeekDataBean) and its notices (WeekNoticeBean). Each day entry carries counters,
 * labels and a list of ListBean items, and each item may carry a RewardDataBean whose appraise
 * list holds AppraiseBean records. Nothing here computes, validates or converts: every setter
 * stores its argument as given and every getter returns the stored value, so int fields read 0 and
 * object fields read null until set. Readers walk the getters top-down in the same nesting order
 * and must null-check each object level before descending.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. A fresh instance
 * has code 0 and null data and message, so getData().getList() on a new object throws a
 * NullPointerException.
 */
public class homebean {

    /**
     * Stored with no range check. Nothing in this class ties code to message or to whether data is
     * present, so any success test must read code itself.
     */
    private int code;
    /**
     * The only path down to the week lists. It stays null until setData is called with a non-null
     * DataBean.
     */
    private DataBean data;
    /**
     * Independent of code; setting one never changes the other.
     */
    private String message;
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negatives and 0, which is also the unset default, so 0 cannot be
     * told apart from "never set".
     */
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

    /**
     * Stores the reference itself, so a DataBean changed after this call is seen here too. Passing
     * null cuts off the whole week tree.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new homebean.DataBean() with no enclosing homebean. The
     * same instance can be attached to several parents, which then share it.
     */
    public static class DataBean {
        /**
         * Null until set. A null list and an empty list are distinct states, and callers reading
         * getList() must handle each.
         */
        private List<ListBeanX> list;

        /**
         * Returns the stored List object, not a copy, so adding or removing entries through the
         * result alters this bean's contents.
         */
        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference. Later edits the caller makes to that list show up
         * here, and no element is checked for null.
         */
        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One week entry. It combines two date strings, a position number and two independent
         * lists. Static nested, so it needs no DataBean instance to exist.
         */
        public static class ListBeanX {

            /**
             * Kept as a String exactly as supplied; nothing parses it or compares it with the end
             * value.
             */
            private String week_start_date;
            /**
             * The accessor pair is getWeek_end_data/setWeek_end_data, matching this field name
             * letter for letter. Any code keyed on the field or property name must use this
             * spelling as written.
             */
            private String week_end_data;
            /**
             * Defaults to 0 before being set, and nothing relates it to the entry's index in
             * DataBean's list. An entry with position 3 may sit at index 0.
             */
            private int week_position;
            /**
             * Day entries for this week. No count is enforced, so a week may hold none, seven or
             * any other number.
             */
            private List<WeekDataBean> week_data;
            /**
             * Held apart from week_data with no key linking a notice to a day. Either list may be
             * null while the other is filled.
             */
            private List<WeekNoticeBean> week_notice;

            public String getWeek_start_date() {
                return week_start_date;
            }

            public void setWeek_start_date(String week_start_date) {
                this.week_start_date = week_start_date;
            }

            public String getWeek_end_data() {
                return week_end_data;
            }

            public void setWeek_end_data(String week_end_data) {
                this.week_end_data = week_end_data;
            }

            public int getWeek_position() {
                return week_position;
            }

            public void setWeek_position(int week_position) {
                this.week_position = week_position;
            }

            public List<WeekDataBean> getWeek_data() {
                return week_data;
            }

            /**
             * Stores the list reference as given; a null argument makes getWeek_data() return null
             * rather than an empty list.
             */
            public void setWeek_data(List<WeekDataBean> week_data) {
                this.week_data = week_data;
            }

            public List<WeekNoticeBean> getWeek_notice() {
                return week_notice;
            }

            /**
             * Like the other list setters, this keeps the caller's reference, so the caller and
             * this bean share one list.
             */
            public void setWeek_notice(List<WeekNoticeBean> week_notice) {
                this.week_notice = week_notice;
            }

            /**
             * One day inside a week: four counters, two label strings, an image address and the
             * day's ListBean items.
             */
            public static class WeekDataBean {

                /**
                 * The four counters are set separately and never recomputed from list. A day with
                 * task_num 3 may hold any number of items, and progress shown as "2 of 3" comes
                 * from completed_task_num and task_num as supplied.
                 */
                private int num;
                private int live_num;
                private int task_num;
                /**
                 * Not bounded by task_num here: setCompleted_task_num(5) after setTask_num(3)
                 * stores both values unchanged.
                 */
                private int completed_task_num;
                /**
                 * date and week are free-form strings; nothing checks that they agree with each
                 * other or with the week's start and end strings.
                 */
                private String date;
                private String week;
                /**
                 * A different field from ListBean's card_img_url, so setting one leaves the other
                 * unchanged.
                 */
                private String card_img_url;
                /**
                 * The day's items. Null until set, and shared by reference with whoever supplied
                 * it.
                 */
                private List<ListBean> list;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getLive_num() {
                    return live_num;
                }

                public void setLive_num(int live_num) {
                    this.live_num = live_num;
                }

                public int getTask_num() {
                    return task_num;
                }

                public void setTask_num(int task_num) {
                    this.task_num = task_num;
                }

                public int getCompleted_task_num() {
                    return completed_task_num;
                }

                public void setCompleted_task_num(int completed_task_num) {
                    this.completed_task_num = completed_task_num;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }

                public String getCard_img_url() {
                    return card_img_url;
                }

                public void setCard_img_url(String card_img_url) {
                    this.card_img_url = card_img_url;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * A flat record that mixes schedule, attendance, task, courseware and reward
                 * fields in one type. Which fields are filled depends on the data supplied, and
                 * unset ints read 0 and unset strings read null.
                 */
                public static class ListBean {
                    private String class_schedule_list_uuid;//课表uuid
                    /**
                     * Numeric ids sit beside string uuid fields such as class_schedule_list_uuid
                     * and class_schedule_uuid. The class never cross-checks an id against a uuid.
                     */
                    private int class_schedule_id;
                    private int class_base_id;
                    /**
                     * An int code with no constants or checks in this class; any value set is
                     * returned unchanged.
                     */
                    private int attendance_status;
                    /**
                     * Independent of attendance_at_text: updating the int does not refresh the
                     * text, and the reverse holds too.
                     */
                    private int attendance_at;
                    private int student_user_id;
                    private int mark;
                    /**
                     * Flags in this class are ints, not booleans, so any value is accepted;
                     * setIs_delete(2) stores 2. Tests on them must compare with explicit values.
                     */
                    private int is_delete;
                    /**
                     * Held in a 32-bit int, so only values up to 2147483647 fit. The same limit
                     * applies to every int time field in this class.
                     */
                    private int created_at;

                    private String accomplish_text;//任务完成情况
                    /**
                     * Another int flag, separate from is_check and status; the class keeps no rule
                     * that they agree.
                     */
                    private int is_accomplish;
                    private int is_audit;//是否已审核 1是 0否
                    private int is_refund;//是否已返还金币 1是 0否
                    /**
                     * Stored as a raw int; nothing here reads it to decide whether card_img_url or
                     * icon_url is filled.
                     */
                    private int include_task_card;
                    private int assignment_user_id;//分配人id
                    private String assignment_user_uuid;//分配人uuid
                    private String name;//分配人姓名
                    private String comment;//驳回理由

                    private String final_status_text; //最后一次状态文字
                    private String icon_url;//任务icon地址
                    /**
                     * Starts with a capital letter, unlike every other field here. The bean
                     * property name derived from getActionType is actionType, so field-based and
                     * property-based access see different names.
                     */
                    private int ActionType;
                    /**
                     * 服务器返回时间戳
                     */
                    private int updated_at;
                    /**
                     * 课次名称
                     */
                    private String attendance_at_text;
                    /**
                     * 进教室点名时记录的时间
                     */
                    private String enter_at_text;
                    /**
                     * 退出教室点名时记录的时间
                     */
                    private String out_at_text;
                    /**
                     * 服务器返回创建时间
                     */
                    private String created_at_text;
                    /**
                     * A bare numeric id; no icon address in this class is derived from it.
                     */
                    private int setting_index_icon_id;
                    /**
                     * 返回修改时间
                     */
                    private String updated_at_text;
                    /**
                     * 课程房间号
                     */
                    private String room_id;
                    /**
                     * 课节uuid
                     */
                    private String class_schedule_uuid;
                    /**
                     * 课节开始时间
                     */
                    private String start_at_text;
                    /**
                     * 课节结束时间
                     */
                    private String end_at_text;
                    /**
                     * 回放视频链接
                     */
                    private String replay_file_url;
                    /**
                     * 课程包课件名称
                     */
                    private String courseware_name;
                    /**
                     * 课件备注
                     */
                    private String remark;
                    /**
                     * 教学目标文字
                     */
                    private String target_text;
                    /**
                     * 版本文字
                     */
                    private String version_text;
                    /**
                     * 链接
                     */
                    private String courseware_url;
                    /**
                     * Kept apart from courseware_url; the two addresses may differ or either may
                     * be null.
                     */
                    private String preview_courseware_url;
                    /**
                     * An int with no defined range in this class.
                     */
                    private int begin_class;
                    /**
                     * 课程体验学习值
                     */
                    private int experience;
                    /**
                     * 课程封面图
                     */
                    private String cover_url;
                    /**
                     * Not the same field as completed_at further down. Each has its own accessors
                     * (getComplete_at and getCompleted_at) and its own text field, and writing one
                     * leaves the other at its old value.
                     */
                    private int complete_at;//完成时间戳
                    private int end_at;//结束时间戳

                    private String target;//目标
                    private String introduction;//介绍

                    /**
                     * A String, while reward_data holds numeric reward values. The two are never
                     * synchronized, so a caller must pick one source.
                     */
                    private String reward;//奖励学习币

                    private int start_at;//开始时间戳

                    private int receiver_id;//审核/返学习币人id

                    private int originator_id;//登录人id

                    /**
                     * Stored without bounds; a negative count would be kept as given.
                     */
                    private int account_number;//驳回次数

                    private int is_check;//是否完成 1完成
                    private int operator_id;//返学习币用户id
                    /**
                     * Free text with no link to is_audit: setting the flag neither fills nor
                     * clears this text.
                     */
                    private String audit_text;

                    /**
                     * Pairs with complete_at, just as completed_at_text pairs with completed_at.
                     * Each text is set on its own and never formatted from its int.
                     */
                    private String complete_at_text;

                    /**
                     * Only stored here; values outside those listed in the comment are kept as
                     * well.
                     */
                    private int attribute;//任务属性 1 继承 2 新发

                    private int class_subordinate_id;//班级id
                    private int course_id;//课程id

                    /**
                     * Another uuid string kept alongside the numeric task ids, with no lookup
                     * between them.
                     */
                    private String user_class_task_uuid;

                    /**
                     * Null until set, so reading getReward_data().getAppraise() needs a null check
                     * at each of the two levels.
                     */
                    private RewardDataBean reward_data;

                    /**
                     * task_id and class_task_id are separate fields with separate accessors.
                     * Setting one does not copy its value into the other.
                     */
                    private int task_id;//任务id
                    private int class_task_id;//任务id
                    private String task_name;//任务名称
                    /**
                     * A raw int; this class has no branch on it, so any behavior per type lives in
                     * the code that reads it.
                     */
                    private int task_type;//任务类型 1 补全任务 2 随堂任务 3 回家任务

                    private int user_type;//角色 1 教师 2 学生家长 3 课代表

                    /**
                     * Independent of status_text: setStatus(4) leaves the text as it was, so the
                     * two can disagree if only one is updated.
                     */
                    private int status;//状态 1 未完成 2 已完成 3 待审核 4 被驳回
                    private String status_text;//均切换为文字显示，展示项目中状态文字

                    /**
                     * The item's own image address, not the enclosing WeekDataBean's card_img_url.
                     */
                    private String card_img_url;//任务小图标地址

                    /**
                     * duration and standard are ints while standard_value is a String. Comparing a
                     * measured value with the standard means parsing standard_value outside this
                     * class.
                     */
                    private int duration;//时长
                    private int standard;//完成要求标准
                    private String standard_value;//标准值
                    private int completed_at;//完成时间戳
                    private String completed_at_text;//完成时间文字
                    /**
                     * A label string set independently of the numeric time fields.
                     */
                    private String date_at_text;//课标识文字

                    public String getClass_schedule_list_uuid() {
                        return class_schedule_list_uuid;
                    }

                    public void setClass_schedule_list_uuid(String class_schedule_list_uuid) {
                        this.class_schedule_list_uuid = class_schedule_list_uuid;
                    }

                    public int getClass_schedule_id() {
                        return class_schedule_id;
                    }

                    public void setClass_schedule_id(int class_schedule_id) {
                        this.class_schedule_id = class_schedule_id;
                    }

                    public int getClass_base_id() {
                        return class_base_id;
                    }

                    public void setClass_base_id(int class_base_id) {
                        this.class_base_id = class_base_id;
                    }

                    public int getAttendance_status() {
                        return attendance_status;
                    }

                    public void setAttendance_status(int attendance_status) {
                        this.attendance_status = attendance_status;
                    }

                    public int getAttendance_at() {
                        return attendance_at;
                    }

                    public void setAttendance_at(int attendance_at) {
                        this.attendance_at = attendance_at;
                    }

                    public int getStudent_user_id() {
                        return student_user_id;
                    }

                    public void setStudent_user_id(int student_user_id) {
                        this.student_user_id = student_user_id;
                    }

                    public int getMark() {
                        return mark;
                    }

                    public void setMark(int mark) {
                        this.mark = mark;
                    }

                    /**
                     * Accessors are not in field order (status's pair sits among the attendance
                     * accessors), so look accessors up by name rather than by position.
                     */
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

                    public int getCreated_at() {
                        return created_at;
                    }

                    public void setCreated_at(int created_at) {
                        this.created_at = created_at;
                    }

                    /**
                     * Returns the raw stored int; a value of 0 may mean "not set" since that is
                     * the default.
                     */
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

                    /**
                     * The text and the int created_at are set separately, so the text may describe
                     * a different moment or be null while the int is set.
                     */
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

                    public String getRoom_id() {
                        return room_id;
                    }

                    public void setRoom_id(String room_id) {
                        this.room_id = room_id;
                    }

                    public String getClass_schedule_uuid() {
                        return class_schedule_uuid;
                    }

                    public void setClass_schedule_uuid(String class_schedule_uuid) {
                        this.class_schedule_uuid = class_schedule_uuid;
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

                    /**
                     * May be null for items with no replay; there is no fallback to another
                     * address.
                     */
                    public String getReplay_file_url() {
                        return replay_file_url;
                    }

                    public void setReplay_file_url(String replay_file_url) {
                        this.replay_file_url = replay_file_url;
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

                    public String getPreview_courseware_url() {
                        return preview_courseware_url;
                    }

                    public void setPreview_courseware_url(String preview_courseware_url) {
                        this.preview_courseware_url = preview_courseware_url;
                    }

                    public int getBegin_class() {
                        return begin_class;
                    }

                    public void setBegin_class(int begin_class) {
                        this.begin_class = begin_class;
                    }

                    /**
                     * Returns this item's experience field, not the experience value inside
                     * reward_data.
                     */
                    public int getExperience() {
                        return experience;
                    }

                    public void setExperience(int experience) {
                        this.experience = experience;
                    }

                    public String getCover_url() {
                        return cover_url;
                    }

                    public void setCover_url(String cover_url) {
                        this.cover_url = cover_url;
                    }

                    /**
                     * Returns the ListBean field; the WeekDataBean of the same name is reached
                     * only through the day object.
                     */
                    public String getCard_img_url() {
                        return card_img_url;
                    }

                    public void setCard_img_url(String card_img_url) {
                        this.card_img_url = card_img_url;
                    }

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

                    public int getClass_subordinate_id() {
                        return class_subordinate_id;
                    }

                    public void setClass_subordinate_id(int class_subordinate_id) {
                        this.class_subordinate_id = class_subordinate_id;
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

                    /**
                     * Returns completed_at; getComplete_at further down returns the other,
                     * separate field.
                     */
                    public int getCompleted_at() {
                        return completed_at;
                    }

                    public void setCompleted_at(int completed_at) {
                        this.completed_at = completed_at;
                    }

                    public int getOperator_id() {
                        return operator_id;
                    }

                    public void setOperator_id(int operator_id) {
                        this.operator_id = operator_id;
                    }

                    public String getCompleted_at_text() {
                        return completed_at_text;
                    }

                    public void setCompleted_at_text(String completed_at_text) {
                        this.completed_at_text = completed_at_text;
                    }

                    public String getDate_at_text() {
                        return date_at_text;
                    }

                    public void setDate_at_text(String date_at_text) {
                        this.date_at_text = date_at_text;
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

                    public int getIs_check() {
                        return is_check;
                    }

                    public void setIs_check(int is_check) {
                        this.is_check = is_check;
                    }

                    /**
                     * Returns the stored RewardDataBean itself, so changes made through the result
                     * alter this item.
                     */
                    public RewardDataBean getReward_data() {
                        return reward_data;
                    }

                    public void setReward_data(RewardDataBean reward_data) {
                        this.reward_data = reward_data;
                    }

                    public int getInclude_task_card() {
                        return include_task_card;
                    }

                    public void setInclude_task_card(int include_task_card) {
                        this.include_task_card = include_task_card;
                    }

                    public int getAssignment_user_id() {
                        return assignment_user_id;
                    }

                    public void setAssignment_user_id(int assignment_user_id) {
                        this.assignment_user_id = assignment_user_id;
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

                    /**
                     * Returns complete_at, distinct from completed_at; choose the getter by the
                     * exact field name.
                     */
                    public int getComplete_at() {
                        return complete_at;
                    }

                    public void setComplete_at(int complete_at) {
                        this.complete_at = complete_at;
                    }

                    public int getOriginator_id() {
                        return originator_id;
                    }

                    public void setOriginator_id(int originator_id) {
                        this.originator_id = originator_id;
                    }

                    public int getReceiver_id() {
                        return receiver_id;
                    }

                    public void setReceiver_id(int receiver_id) {
                        this.receiver_id = receiver_id;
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

                    public int getSetting_index_icon_id() {
                        return setting_index_icon_id;
                    }

                    public void setSetting_index_icon_id(int setting_index_icon_id) {
                        this.setting_index_icon_id = setting_index_icon_id;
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

                    public String getFinal_status_text() {
                        return final_status_text;
                    }

                    public void setFinal_status_text(String final_status_text) {
                        this.final_status_text = final_status_text;
                    }

                    public String getComplete_at_text() {
                        return complete_at_text;
                    }

                    public void setComplete_at_text(String complete_at_text) {
                        this.complete_at_text = complete_at_text;
                    }

                    public String getIcon_url() {
                        return icon_url;
                    }

                    public void setIcon_url(String icon_url) {
                        this.icon_url = icon_url;
                    }

                    /**
                     * The read side of the capitalized field; it reports property name actionType.
                     */
                    public int getActionType() {
                        return ActionType;
                    }

                    /**
                     * The parameter name differs in case from the field, so the assignment refers
                     * to the field without this and cannot shadow it.
                     */
                    public void setActionType(int actionType) {
                        ActionType = actionType;
                    }

                    /**
                     * Reward details for one item. Two ints plus a list of appraisal records, none
                     * derived from the others.
                     */
                    public static class RewardDataBean {
                        /**
                         * A separate field from ListBean's experience; the class copies nothing
                         * between the two.
                         */
                        private int experience;//课程体验学习值
                        /**
                         * An int with no bounds check; negative values are stored as given.
                         */
                        private int star_currency;//1对应表 学习币
                        /**
                         * Null until set; an item may carry reward values with no appraisal
                         * records at all.
                         */
                        private List<AppraiseBean> appraise;

                        public int getExperience() {
                            return experience;
                        }

                        public void setExperience(int experience) {
                            this.experience = experience;
                        }

                        public int getStar_currency() {
                            return star_currency;
                        }

                        public void setStar_currency(int star_currency) {
                            this.star_currency = star_currency;
                        }

                        public List<AppraiseBean> getAppraise() {
                            return appraise;
                        }

                        /**
                         * Keeps the caller's list reference, so later edits to that list appear
                         * here.
                         */
                        public void setAppraise(List<AppraiseBean> appraise) {
                            this.appraise = appraise;
                        }

                        /**
                         * One appraisal record. Its numeric id, count, two int times, matching
                         * texts and a type code are each stored on their own.
                         */
                        public static class AppraiseBean {
                            /**
                             * No lookup joins this id to appraise_index_name; both must be
                             * supplied.
                             */
                            private int appraise_index_id;
                            /**
                             * A plain int count; nothing sums it across records or into
                             * star_currency.
                             */
                            private int number;
                            private int created_at;
                            private int updated_at;
                            private String created_at_text;
                            /**
                             * Independent of type_text: setType(2) does not change the text.
                             */
                            private int type;  //奖励来源  1 任务 2 教师课程详情评价

                            public int getType() {
                                return type;
                            }

                            public void setType(int type) {
                                this.type = type;
                            }

                            /**
                             * Declared between methods, which Java allows. Its position does not
                             * change how it is stored or accessed.
                             */
                            private String updated_at_text;
                            /**
                             * 评价项名称
                             */
                            private String appraise_index_name;

                            public int getAppraise_index_id() {
                                return appraise_index_id;
                            }

                            public void setAppraise_index_id(int appraise_index_id) {
                                this.appraise_index_id = appraise_index_id;
                            }

                            public int getNumber() {
                                return number;
                            }

                            public void setNumber(int number) {
                                this.number = number;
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

                            /**
                             * Reads type_text, whose declaration comes later in the class. That is
                             * legal because instance fields may be used in method bodies before
                             * their declaration.
                             */
                            public String getType_text() {
                                return type_text;
                            }

                            public void setType_text(String type_text) {
                                this.type_text = type_text;
                            }

                            /**
                             * The text partner of type; like every text field here it is set
                             * directly, never derived.
                             */
                            private String type_text;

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

            /**
             * One notice attached to a week, with three strings only. It has no date or id, so
             * notices are matched to nothing but their position in week_notice.
             */
            public static class WeekNoticeBean {
                /**
                 * theme : 主题
                 * desc : 描述
                 * remark : 备注
                 */

                private String theme;
                /**
                 * Null until set; no length or content check.
                 */
                private String desc;
                /**
                 * A separate field from ListBean's remark; the two types share no state.
                 */
                private String remark;

                public String getTheme() {
                    return theme;
                }

                /**
                 * Stores the string as given, including null or empty.
                 */
                public void setTheme(String theme) {
                    this.theme = theme;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getRemark() {
                    return remark;
                }

                /**
                 * The last setter in the tree. Like every other one, it stores its argument
                 * without conversion or validation.
                 */
                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
