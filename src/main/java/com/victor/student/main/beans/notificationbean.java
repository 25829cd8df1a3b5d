package com.victor.student.main.beans;

/** A push notification's extras: the scene that names what happened, and its params. */
public class notificationbean {
    private String scene;
    private ParamsBean params;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        /** The package of the app whose status changed (updateStudentDeviceAppStatus). */
        private String app_mark;
        /** The achievement's icon and name (accomplishAchievement). */
        private String icon;
        private String name;
        /** The submitted task's check (taskSubmit). */
        private String class_user_task_check_uuid;

        public String getApp_mark() {
            return app_mark;
        }

        public void setApp_mark(String app_mark) {
            this.app_mark = app_mark;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClass_user_task_check_uuid() {
            return class_user_task_check_uuid;
        }

        public void setClass_user_task_check_uuid(String class_user_task_check_uuid) {
            this.class_user_task_check_uuid = class_user_task_check_uuid;
        }
    }
}
