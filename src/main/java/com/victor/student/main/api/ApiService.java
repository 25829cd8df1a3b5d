/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one server path to
 * an RxJava Single that emits the decoded response bean once or fails. Almost every call is a
 * form-encoded POST that sends the session token as a form field rather than a header, alongside
 * uuids, integer flags or date strings. The exceptions are the two getToken overloads, which are
 * GETs, and getqrcode, which posts no form. Several paths are bound by more than one method, each
 * sending a different set of fields or decoding into a different bean, so the method chosen
 * decides both the request shape and how the reply is parsed. Because every path starts with a
 * slash, Retrofit resolves it against the host root of the base URL.
 */
package com.victor.student.main.api;

import com.victor.student.main.beans.achievementbean;
import com.victor.student.main.beans.appinfobean;
import com.victor.student.main.beans.applistinfo;
import com.victor.student.main.beans.appraisebean;
import com.victor.student.main.beans.assdetailbean;
import com.victor.student.main.beans.assignmentbean;
import com.victor.student.main.beans.calendarbean;
import com.victor.student.main.beans.checkbean;
import com.victor.student.main.beans.checkdetailbean;
import com.victor.student.main.beans.classInfobean;
import com.victor.student.main.beans.classbean;
import com.victor.student.main.beans.datailbean;
import com.victor.student.main.beans.dataillistbean;
import com.victor.student.main.beans.equipmentbean;
import com.victor.student.main.beans.facedatebean;
import com.victor.student.main.beans.facesearchbean;
import com.victor.student.main.beans.gameListbean;
import com.victor.student.main.beans.headsbean;
import com.victor.student.main.beans.homebean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.levelbean;
import com.victor.student.main.beans.medalbean;
import com.victor.student.main.beans.moneybean;
import com.victor.student.main.beans.newsbean;
import com.victor.student.main.beans.periodbean;
import com.victor.student.main.beans.qrcodeBean;
import com.victor.student.main.beans.releationbean;
import com.victor.student.main.beans.schedulebean;
import com.victor.student.main.beans.systemListbean;
import com.victor.student.main.beans.taskbean;
import com.victor.student.main.beans.taskdeatilbean;
import com.victor.student.main.beans.testClassbean;
import com.victor.student.main.beans.timebean;
import com.victor.student.main.beans.tokenbean;
import com.victor.student.main.beans.urlbean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.beans.userclassbean;
import com.victor.student.main.beans.usercoursebean;
import com.victor.student.main.beans.usercoursetextbean;
import com.victor.student.main.beans.versionbean;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

        //登陆
        @FormUrlEncoded
        @POST("/student/student/login")
        Single<jsonbean> phoneLogin(@Field("phone") String phone, @Field("code") String code);

        //招生二维码
        @FormUrlEncoded
        @POST("/student/student/get-child-info-qrcode")
        Single<qrcodeBean> getchildqrcode(@Field("token") String token, @Field("user_uuid") String uuid);

        //获取激活token
        @FormUrlEncoded
        @POST("/student/student/get-activated-token")
        Single<tokenbean> getActivatedToken(@Field("key") String key);

        //获取版本
        @FormUrlEncoded
        @POST("/setting/version/get-last")
        Single<versionbean> getLastVersion(@Field("version_device") String version_device,@Field("version_app") String version_app);

        //获取绑定二维码
        @POST("/student/student/get-bind-qrcode")
        Single<qrcodeBean> getqrcode();

        /**
         * 云端周日视图
         */
        @FormUrlEncoded
        @POST("/classes/user-class-task/child-get-list-time")
        Single<timebean> getListTime(@Field("token") String token, @Field("user_uuid") String user_uuid);


        //获取头像列表
        @FormUrlEncoded
        @POST("/user/user-avatar-rule/list")
        Single<headsbean> getHeadsList(@Field("token") String token);

        //课程详情
        @FormUrlEncoded
        @POST("/course/course/get-detail")
        Single<datailbean> getdetail(@Field("token") String token, @Field("course_uuid") String course_uuid);

        //课程列表
        @FormUrlEncoded
        @POST("/course/course/get-list")
        Single<dataillistbean> getlist(@Field("token") String token, @Field("course_system_uuid") String course_system_uuid);

        /*
        上传文件获取token
         */
        @GET("/file/qiniu/get-token")
        Single<jsonbean> getToken();

        /*
        上传文件获取token
         */
        @GET("/file/qiniu/get-token")
        Single<jsonbean> getToken(@Query("file_folder") String file_folder);

        /**
         * 获取用户基本信息
         **/
        @FormUrlEncoded
        @POST("/user/user/get-simple-user-info")
        Single<userbean> getUserDate(@Field("token") String token);

        /**
         * Decodes into the same userbean type used by getUserDate, getMainParents and
         * getStatisticsData, so one bean class receives the replies of four different paths.
         */
        @FormUrlEncoded
        @POST("/user/profile/get-detail")
        Single<userbean> getUserDetail(@Field("token") String token);

        /*
        关联家长
         */
        @FormUrlEncoded
        @POST("/parents/parents/get-main-parents")
        Single<userbean> getMainParents(@Field("token") String token);

        /*
        更新头像
         */
        @FormUrlEncoded
        @POST("/user/profile/update-detail")
        Single<jsonbean> updateUser(@Field("token") String token, @Field("avatar_uuid") String avatar_uuid);


        //college课程
        @FormUrlEncoded
        @POST("/course/course-system/course-system-list")
        Single<systemListbean> getCourseSystemList(@Field("token") String token, @Field("level") int level);

        //college鉴权
        @FormUrlEncoded
        @POST("/pay-order/pay-order/user-course")
        Single<usercoursebean> getUserCourse(@Field("token") String token);

    //college课程详情
    @FormUrlEncoded
    @POST("/course/course/course-text")
    Single<usercoursetextbean> getUserCourseText(@Field("token") String token, @Field("course_uuid") String course_uuid);

    /**
     * getUserClass and getClassInfo post the same path with identical token and user_uuid fields.
     * They differ only in the bean the reply is decoded into, which is userclassbean here.
     */
    @FormUrlEncoded
    @POST("/classes/class-student/get-class-info")
    Single<userclassbean> getUserClass(@Field("token") String token, @Field("user_uuid") String user_uuid);

        /**
         * Sends the same request as getUserClass, but the reply is decoded into classInfobean
         * instead.
         */
        @FormUrlEncoded
        @POST("/classes/class-student/get-class-info")
        Single<classInfobean> getClassInfo(@Field("token") String token, @Field("user_uuid") String user_uuid);

        /**
         * optional is sent as a string form field, and passing null drops the key from the request
         * entirely.
         */
        @FormUrlEncoded
        @POST("/classes/class-base/get-list")
        Single<classbean> getClassList(@Field("token") String token, @Field("optional") String optional);

        /**
         * Token-only request decoded into appraisebean; getAppraise below reuses the same bean for
         * a different path.
         */
        @FormUrlEncoded
        @POST("/appraise/appraise/get-appraise-index-count")
        Single<appraisebean> getAppraiseList(@Field("token") String token);

        /**
         * Shares appraisebean with getAppraiseList, so callers of either method read the reply
         * through the same type.
         */
        @FormUrlEncoded
        @POST("/appraise/appraise/get-appraise-user")
        Single<appraisebean> getAppraise(@Field("token") String token);

        /**
         * Only the token is sent. No user_uuid, set_date or date narrows this query, unlike the
         * other schedule calls in this interface.
         */
        @FormUrlEncoded
        @POST("/classes/class-schedule-list/get-begin-schedule")
        Single<schedulebean> getBeginSchedule(@Field("token") String token);

        /**
         * Sends the user_uuid explicitly alongside the token, so the relations are requested for
         * whichever user the caller names.
         */
        @FormUrlEncoded
        @POST("/parents/parents/get-relations")
        Single<releationbean> getRelations(@Field("token") String token, @Field("user_uuid") String user_uuid);

        /**
         * type goes into the form as the decimal text of the int. A null class_subordinate_uuid is
         * omitted from the body rather than sent as an empty value.
         */
        @FormUrlEncoded
    @POST("/user/user/get-statistics-data")
    Single<userbean> getStatisticsData(@Field("token") String token, @Field("type") int type, @Field("class_subordinate_uuid") String class_subordinate_uuid);

        /**
         * date_arr is a single string field, so any set of dates must already be serialised by the
         * caller. Apimanager.homeListUrl builds the full URL of this same path from the base URL.
         */
        @FormUrlEncoded
        @POST("/classes/user-class-task/child-get-home-list")
        Single<homebean> getHomeList(@Field("token") String token, @Field("user_uuid") String user_uuid, @Field("date_arr") String date_arr);

        /**
         * Pairs with getMedalList: both send the same token-only form and decode into medalbean,
         * and only the path differs.
         */
        @FormUrlEncoded
        @POST("/medal/medal/get-list-user")
        Single<medalbean> getUserMedal(@Field("token") String token);

        /**
         * Same request and bean as getUserMedal, posted to the plain list path.
         */
        @FormUrlEncoded
        @POST("/medal/medal/get-list")
        Single<medalbean> getMedalList(@Field("token") String token);

        /**
         * getUserLevel, getTreeLevel, getHarvest and getHarvestInfo all decode into levelbean,
         * although they hit four different paths.
         */
        @FormUrlEncoded
        @POST("/cultivate/level/get-detail")
        Single<levelbean> getUserLevel(@Field("token") String token);

        @FormUrlEncoded
        @POST("/cultivate/tree/get-detail")
        Single<levelbean> getTreeLevel(@Field("token") String token);

        /**
         * Posts to an action path rather than a detail path. Because each subscription sends the
         * request again, subscribing twice to one returned Single posts harvest twice.
         */
        @FormUrlEncoded
        @POST("/cultivate/tree/harvest")
        Single<levelbean> getHarvest(@Field("token") String token);

        /**
         * Token-only request on the harvest-info path, decoded into the shared levelbean.
         */
        @FormUrlEncoded
        @POST("/cultivate/tree/get-harvest-info")
        Single<levelbean> getHarvestInfo(@Field("token") String token);

        /**
         * Returns the generic jsonbean rather than a dedicated bean type.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/get-detail")
        Single<jsonbean> getAppraiseGame(@Field("token") String token);

        /**
         * Token-only request decoded into equipmentbean; getMyEquipment shares this bean but adds
         * a status filter.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/get-equipment-list")
        Single<equipmentbean> getEquipmentList(@Field("token") String token);

        /**
         * status is an int filter sent as a form field. The meaning of each value is decided by
         * the server, not by this code.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/get-my-equipment")
        Single<equipmentbean> getMyEquipment(@Field("token") String token,@Field("status") int status);

        /**
         * Takes an equipment_uuid, while the sell, take-off and put-on calls below take an
         * equipment_user_uuid. All four return only jsonbean.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/buy-equipment")
        Single<jsonbean> BuyEquipment(@Field("token") String token,@Field("equipment_uuid") String equipment_uuid);

        /**
         * The Java parameter is spelled equipment_user__uuid, but only the annotation name
         * equipment_user_uuid reaches the server.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/sell-equipment")
        Single<jsonbean> SellEquipment(@Field("token") String token,@Field("equipment_user_uuid") String equipment_user__uuid);

        /**
         * Same field pair as SellEquipment, posted to the take-off path.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/off-my-body-equipment")
        Single<jsonbean> OffMyBodyEquipment(@Field("token") String token,@Field("equipment_user_uuid") String equipment_user__uuid);

        /**
         * Same field pair as SellEquipment, posted to the put-on path.
         */
        @FormUrlEncoded
        @POST("/cultivate/game/add-my-body-equipment")
        Single<jsonbean> AddMyBodyEquipment(@Field("token") String token,@Field("equipment_user_uuid") String equipment_user__uuid);

        //用户课程任务详情
        @FormUrlEncoded
        @POST("/classes/user-class-task/user-class-task-detail")
        Single<taskdeatilbean> getClassTaskDetail(@Field("token") String token, @Field("user_class_task_uuid") String user_class_task_uuid);


        //上传艺术
        @FormUrlEncoded
        @POST("/classes/user-class-task/save-user-class-task")
        Single<jsonbean> saveUserClassTask(@Field("token") String token, @Field("user_class_task_uuid") String user_class_task_uuid, @Field("file_uuid") String file_uuid, @Field("remark") String remark);

        /**
         * getUserTask, getUserTaskByData, getUserTaskByDate and getUserClassTask all post to
         * get-user-task. Each sends a different combination of fields, and every one decodes the
         * reply into taskbean.
         */
        @FormUrlEncoded
            @POST("/classes/user-class-task/get-user-task")
        Single<taskbean> getUserTask(@Field("token") String token, @Field("set_date") int set_date, @Field("user_uuid") String user_uuid);

        /**
         * Adds a date string to getUserTask's fields. The Java parameter is named data, but the
         * form key is date.
         */
        @FormUrlEncoded
        @POST("/classes/user-class-task/get-user-task")
        Single<taskbean> getUserTaskByData(@Field("token") String token, @Field("set_date") int set_date, @Field("user_uuid") String user_uuid, @Field("date") String data);

        /**
         * Sends date in place of set_date, so no set_date key appears in this request at all.
         */
        @FormUrlEncoded
        @POST("/classes/user-class-task/get-user-task")
        Single<taskbean> getUserTaskByDate(@Field("token") String token, @Field("date") String date, @Field("user_uuid") String user_uuid);


        /**
         * The argument order differs from its siblings: set_date comes first, token second, and
         * class_base_uuid is added. Swapping token with either uuid string at a call site would
         * still compile.
         */
        @FormUrlEncoded
        @POST("/classes/user-class-task/get-user-task")
        Single<taskbean> getUserClassTask(@Field("set_date") int set_date, @Field("token") String token, @Field("class_base_uuid") String class_base_uuid, @Field("user_uuid") String user_uuid);

        /**
         * Mirrors the get-user-task family on the schedule path. getPeriodList,
         * getPeriodListByData, getPeriodListByDate and getPeriodClassList differ only in which
         * fields they send, and all decode into taskbean.
         */
        @FormUrlEncoded
        @POST("/classes/class-schedule-list/get-list")
        Single<taskbean> getPeriodList(@Field("token") String token, @Field("set_date") int set_date,  @Field("user_uuid") String user_uuid);

        /**
         * Adds a date string to getPeriodList's fields; the parameter named data is sent under the
         * key date.
         */
        @FormUrlEncoded
        @POST("/classes/class-schedule-list/get-list")
        Single<taskbean> getPeriodListByData(@Field("token") String token, @Field("set_date") int set_date, @Field("user_uuid") String user_uuid, @Field("date") String data);

        /**
         * Replaces set_date with date, so this variant carries no set_date key.
         */
        @FormUrlEncoded
        @POST("/classes/class-schedule-list/get-list")
        Single<taskbean> getPeriodListByDate(@Field("token") String token, @Field("date") String date, @Field("user_uuid") String user_uuid);


        /**
         * 玩练列表接口
         */
        @FormUrlEncoded
        @POST("/game/game/get-list")
        Single<gameListbean> getGameList(@Field("token") String token, @Field("status") int status);


        //总金币数
        @FormUrlEncoded
        @POST("/user/account/get-available-number")
        Single<moneybean> getAvailableNumber(@Field("token") String token);

        //获得金币记录
        @FormUrlEncoded
        @POST("/user/account/get-log-list")
        Single<moneybean> getLogList(@Field("token") String token);


    //发送验证码
    @FormUrlEncoded
    @POST("/message/sms/send-app")
    Single<jsonbean> sendMsg(@Field("m") String m);

    /**
     * 消息未查看条数
     */
    @FormUrlEncoded
    @POST("/message/message/get-count-new")
    Single<jsonbean> getCountNew(@Field("token") String token);


    /**
     * 课程表详情
     */
    @FormUrlEncoded
    @POST("/classes/class-schedule-list/get-detail")
    Single<periodbean> getPeriodDetail(@Field("token") String token,@Field("class_schedule_list_uuid") String class_schedule_list_uuid);

    //消息记录
    @FormUrlEncoded
    @POST("/message/message/get-list-user")
        Single<newsbean> getlistUser(@Field("token") String token);

    //消息详情
    @FormUrlEncoded
    @POST("/message/message/get-detail-user")
        Single<newsbean> getdetailUser(@Field("token") String token, @Field("message_uuid") String message_uuid);

        /**
         * 作业接口
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/get-list")
        Single<assignmentbean> getAssignmentList(@Field("token") String token, @Field("user_uuid") String user_uuid, @Field("list_type") int list_type);

        /**
         * All four get-list methods on the assignment path send token, user_uuid and list_type,
         * plus at most one extra int. Here that extra int is is_accomplish.
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/get-list")
        Single<assignmentbean> getAccomplish(@Field("token") String token, @Field("user_uuid") String user_uuid, @Field("list_type") int list_type, @Field("is_accomplish") int is_accomplish);

        /**
         * Overload of getAssignmentList, told apart only by the extra status int. It decodes into
         * taskbean, whereas the three-argument form decodes into assignmentbean.
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/get-list")
        Single<taskbean> getAssignmentList(@Field("token") String token, @Field("user_uuid") String user_uuid, @Field("list_type") int list_type, @Field("status") int status);


        /**
         * Sends exactly the same fields as the taskbean overload above but decodes into
         * assignmentbean, so choosing between the two changes only how the reply is parsed.
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/get-list")
        Single<assignmentbean> getAssignmentListPassed(@Field("token") String token, @Field("user_uuid") String user_uuid, @Field("list_type") int list_type, @Field("status") int status);


        /**
         * 展示成就
         */
        @FormUrlEncoded
        @POST("/achievement/achievement-user/get-list")
        Single<achievementbean> getAchievementList(@Field("token") String token);


        /**
         * Fetches one assignment by its assignment_user_uuid and decodes the reply into
         * assdetailbean.
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/get-detail")
        Single<assdetailbean> getAssignmentDetail(@Field("token") String token, @Field("assignment_user_uuid") String assignment_user_uuid);

        /**
         * Any list of uploaded file ids reaches the server as the single string file_uuids. If
         * comment is null, its key is omitted from the form.
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/submit")
        Single<jsonbean> submit(@Field("token") String token, @Field("assignment_user_uuid") String assignment_user_uuid, @Field("file_uuids") String file_uuids, @Field("comment") String comment);


        /**
         * Sends is_accomplish as an int on the update path and returns only jsonbean.
         */
        @FormUrlEncoded
        @POST("/assignment/assignment-user/update")
        Single<jsonbean> PostAssignCheck(@Field("token") String token, @Field("assignment_user_uuid") String assignment_user_uuid, @Field("is_accomplish") int is_accomplish);

        //教师点评列表
        @FormUrlEncoded
        @POST("/classes/class-user-task-check/get-list")
        Single<checkbean> getChecklist(@Field("token") String token, @Field("status") int status);


        //教师点评
        @FormUrlEncoded
        @POST("/classes/class-user-task-check/get-detail")
        Single<checkdetailbean> getCheckDetail(@Field("token") String token, @Field("class_user_task_check_uuid") String check_uuid);


        /**
         * The Java parameter lable maps to the form key feedback_label, and check_uuid maps to
         * class_user_task_check_uuid; only the annotation names are sent.
         */
        @FormUrlEncoded
        @POST("/classes/class-user-task-check/confirm-check")
        Single<jsonbean> PostCheck(@Field("token") String token, @Field("class_user_task_check_uuid") String check_uuid, @Field("feedback_label") int lable, @Field("message") String message);

        //课程日历
        @FormUrlEncoded
        @POST("/classes/class-student/get-calendar")
        Single<calendarbean> getCourseCalendar(@Field("token") String token, @Field("user_uuid") String user_uuid, @Field("start_date") String start_date, @Field("end_date") String end_date);

        //设备检查
        @FormUrlEncoded
        @POST("/user/user/save-device-check")
        Single<jsonbean> SaveDeviceCheck(@Field("token") String token, @Field("device_type") int device_type, @Field("device_info") String device_info, @Field("report") Object report);

        //应用列表
        @FormUrlEncoded
        @POST("/guard/user-student-device-app/get-list")
        Single<applistinfo> getAppList(@Field("token") String token, @Field("status") int status);

        //全部应用
        @FormUrlEncoded
        @POST("/guard/user-student-device-app/get-list")
        Single<applistinfo> getAppListAll(@Field("token") String token);

        //当前应用信息
        @FormUrlEncoded
        @POST("/guard/user-student-device-app/get-info")
        Single<appinfobean> getAppInfo(@Field("token") String token, @Field("app_mark") String app_mark);

        //锁屏状态
        @FormUrlEncoded
        @POST("/guard/user-student-lock-screen/get-status")
        Single<appinfobean> getLockStatus(@Field("token") String token, @Field("user_uuid") String user_uuid);


        //刷脸新增
        @FormUrlEncoded
        @POST("/user/user/face-add")
        Single<facedatebean> checkFaceUid(@Field("file_uuid") String file_uuid, @Field("user_uuid") String user_uuid);


        //搜寻相似人脸，
        @FormUrlEncoded
        @POST("/user/user/face-search")
        Single<facesearchbean> checkUid(@Field("file_uuid") String file_uuid);

        /**
         * 获取课程表
         */
        @FormUrlEncoded
        @POST("/classes/class-schedule-list/get-list")
        Single<taskbean> getPeriodClassList(@Field("set_date") int set_date, @Field("token") String token, @Field("class_base_uuid") String class_base_uuid, @Field("user_uuid") String user_uuid);


        /**
         * The form carries only the token and the is_all_delete flag; no field names a single
         * message.
         */
        @FormUrlEncoded
        @POST("/message/message/delete")
        Single<jsonbean> deleteMsg(@Field("token") String token, @Field("is_all_delete") int is_all_delete);

        //获取文章渲染url
        @FormUrlEncoded
        @POST("/article/article/get-render-url")
        Single<urlbean> getRenderUrl(@Field("alias") String alias, @Field("source") int source);


        //批量保存app
        @FormUrlEncoded
        @POST("/guard/user-student-device-app/batch-save-app")
        Single<jsonbean> BatchSaveApp(@Field("token") String token, @Field("device_info") String device_info);
        //更新推送别名
        @FormUrlEncoded
        @POST("/user/user/update-jpush-alias")
        Single<jsonbean> UpdateJpushAlias(@Field("token") String token,@Field("registration_id") String registration_id,@Field("user_uuid") String user_uuid);


    //检测开课
    @FormUrlEncoded
    @POST("/classes/class-attendance/add-detail")
    Single<versionbean> addDetail(@Field("token") String token, @Field("class_schedule_uuid") String class_schedule_uuid, @Field("start_at") String start_at);

    //更改状态
    @FormUrlEncoded
    @POST("/classes/class-task-resource-user/change-status")
    Single<jsonbean> changeStatus(@Field("token") String token, @Field("class_task_resource_user_uuid") String class_task_resource_user_uuid, @Field("status") int status);

    /**
     * Token-only request decoded into testClassbean.
     */
    @FormUrlEncoded
    @POST("/classroom/agora/get-user-test-class")
    Single<testClassbean> getUserTestClass(@Field("token") String token);


}
