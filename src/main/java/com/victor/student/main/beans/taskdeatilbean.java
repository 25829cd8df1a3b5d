/*
 * Models the task-detail reply down to its nested reward and resource lists. Every level has
 * setters, so the object can be built or edited in code as well as filled from JSON.
 * AGVideoActivity rebuilds it from a JSON string passed in an intent and reads task_resource_data
 * to choose which videos to play. Absent numbers stay 0 and absent objects or lists stay null, so
 * a caller must check reward_data and task_resource_data before looping over them.
 */
package com.victor.student.main.beans;

import java.util.List;

/**
 * Reply of user-class-task-detail: one class task of the user, its resources and rewards, and for
 * a live task its room and class times.
 */
public class taskdeatilbean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Gson can fill these fields directly, whether or not setters exist. The setters serve code
     * that builds or edits the object.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String task_name;
        private int duration;
        private String introduction;
        private String target;
        /**
         * status is a numeric code and status_text is its ready-made label, so a screen can show
         * the text without mapping codes itself.
         */
        private int status;
        private String status_text;
        /**
         * is_check is an int flag and is 0 when the reply omits it.
         */
        private int is_check;
        private String end_at_text;
        private String cover_url;
        /**
         * room_id, class_schedule_uuid, begin_class and agora_replay_file_url describe the live
         * side of a task. They stay null or 0 when the reply does not include them.
         */
        private String room_id;
        private String class_schedule_uuid;
        /**
         * start_at and end_at are long rather than int, so values above 2,147,483,647, such as
         * millisecond time stamps, still fit. end_at_text carries a formatted end time alongside
         * them.
         */
        private long start_at;
        private long end_at;
        private int begin_class;
        private String agora_replay_file_url;
        /**
         * reward_data wraps a single list, appraise. A reply without it leaves this field null, so
         * getReward_data().getAppraise() needs a null check first.
         */
        private RewardDataBean reward_data;
        /**
         * AGVideoActivity reads this list by position. The startNum extra indexes it directly, and
         * the player scans forward from the current index for the next entry of type 1 whose url
         * does not contain "pdf".
         */
        private List<TaskResourceDataBean> task_resource_data;

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public String getEnd_at_text() {
            return end_at_text;
        }

        public void setEnd_at_text(String end_at_text) {
            this.end_at_text = end_at_text;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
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

        public long getStart_at() {
            return start_at;
        }

        public void setStart_at(long start_at) {
            this.start_at = start_at;
        }

        public long getEnd_at() {
            return end_at;
        }

        public void setEnd_at(long end_at) {
            this.end_at = end_at;
        }

        public int getBegin_class() {
            return begin_class;
        }

        public void setBegin_class(int begin_class) {
            this.begin_class = begin_class;
        }

        public String getAgora_replay_file_url() {
            return agora_replay_file_url;
        }

        public void setAgora_replay_file_url(String agora_replay_file_url) {
            this.agora_replay_file_url = agora_replay_file_url;
        }

        public RewardDataBean getReward_data() {
            return reward_data;
        }

        public void setReward_data(RewardDataBean reward_data) {
            this.reward_data = reward_data;
        }

        public List<TaskResourceDataBean> getTask_resource_data() {
            return task_resource_data;
        }

        public void setTask_resource_data(List<TaskResourceDataBean> task_resource_data) {
            this.task_resource_data = task_resource_data;
        }

        public static class RewardDataBean {
            private List<AppraiseBean> appraise;

            public List<AppraiseBean> getAppraise() {
                return appraise;
            }

            public void setAppraise(List<AppraiseBean> appraise) {
                this.appraise = appraise;
            }

            /**
             * One reward line: the name of an appraisal index and its number, which is 0 when
             * absent.
             */
            public static class AppraiseBean {
                private String appraise_index_name;
                private int number;

                public String getAppraise_index_name() {
                    return appraise_index_name;
                }

                public void setAppraise_index_name(String appraise_index_name) {
                    this.appraise_index_name = appraise_index_name;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }
            }
        }

        /**
         * One resource of the task for this user. AGVideoActivity sends
         * class_task_resource_user_uuid back with status 2 after a video plays to its end, so this
         * id must be present for the report to name the right record.
         */
        public static class TaskResourceDataBean {
            private String class_task_resource_user_uuid;
            private String name;
            private String url;
            /**
             * AGVideoActivity may play a resource next automatically only if type is 1, its url is
             * non-null, and the url does not contain "pdf". It skips every other resource.
             */
            private int type;
            private int duration;
            /**
             * This is the user's progress on the resource. AGVideoActivity reports status 2
             * through changeStatus but never updates this field itself.
             */
            private int user_resource_status;
            private String user_resource_status_text;

            public String getClass_task_resource_user_uuid() {
                return class_task_resource_user_uuid;
            }

            public void setClass_task_resource_user_uuid(String class_task_resource_user_uuid) {
                this.class_task_resource_user_uuid = class_task_resource_user_uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getUser_resource_status() {
                return user_resource_status;
            }

            public void setUser_resource_status(int user_resource_status) {
                this.user_resource_status = user_resource_status;
            }

            public String getUser_resource_status_text() {
                return user_resource_status_text;
            }

            public void setUser_resource_status_text(String user_resource_status_text) {
                this.user_resource_status_text = user_resource_status_text;
            }
        }
    }
}
