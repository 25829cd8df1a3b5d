/*
 * Wraps a list of DeviceInfoBean entries, each carrying three strings (app_name, app_mark and
 * icon_uuid) behind plain getters and setters. Unlike MedalDataBean, neither class here implements
 * Serializable.
 */
package com.victor.student.main.beans;

import java.util.List;

public class deviceAppbean {

    /**
     * With no initializer, getDevice_info returns null until setDevice_info is called.
     */
    private List<DeviceInfoBean> device_info;

    public List<DeviceInfoBean> getDevice_info() {
        return device_info;
    }

    public void setDevice_info(List<DeviceInfoBean> device_info) {
        this.device_info = device_info;
    }

    public static class DeviceInfoBean {
        private String app_name;
        private String app_mark;
        private String icon_uuid;

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getApp_mark() {
            return app_mark;
        }

        public void setApp_mark(String app_mark) {
            this.app_mark = app_mark;
        }

        public String getIcon_uuid() {
            return icon_uuid;
        }

        public void setIcon_uuid(String icon_uuid) {
            this.icon_uuid = icon_uuid;
        }
    }
}
