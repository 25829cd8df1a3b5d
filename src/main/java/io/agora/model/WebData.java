/*
 * Holds the classroom API's room info answer. The data block gives this user's uid, the teacher
 * and tutor uids, the speaker room and channel, the courseware address and the list of users. Each
 * user entry has a uid, name, avatar and role.
 */
package io.agora.model;

import java.util.List;

/** The classroom API's room info (GET_ROOM_INFO), read with Gson. */
public class WebData {
    /**
     * No initializer, unlike LoginBean's data: an answer without data makes getData return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int uid;
        /**
         * Zero when the answer has no teacher_uid, the same as a uid of 0.
         */
        private int teacher_uid;
        private int tutor_uid;
        private String speaker_room_id;
        private String speaker_channel;
        private String courseware_url;
        /**
         * Null when the answer has no user_list; check it before iterating.
         */
        private List<UserListBean> user_list;

        public int getUid() {
            return uid;
        }

        public int getTeacher_uid() {
            return teacher_uid;
        }

        public int getTutor_uid() {
            return tutor_uid;
        }

        public String getSpeaker_room_id() {
            return speaker_room_id;
        }

        public String getSpeaker_channel() {
            return speaker_channel;
        }

        public String getCourseware_url() {
            return courseware_url;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public static class UserListBean {
            private int uid;
            private String name;
            private String avatar;
            /**
             * Kept as a String, so compare roles by string value.
             */
            private String role;

            public int getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRole() {
                return role;
            }
        }
    }
}
