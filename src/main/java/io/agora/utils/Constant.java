/*
 * Gathers the app's shared constants and a few static helpers. String keys name classroom messages
 * and stored settings, and a dimensions table is indexed by the saved profile index. Request and
 * page URLs are built once at class load from system properties or the DEV_MODE build flag. The
 * helpers draw content under a transparent status bar, center-crop a bitmap to an aspect ratio,
 * and test an int for membership in an array.
 */
package io.agora.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtmtutorial.BuildConfig;

/**
 * @Description Constants
 */
public class Constant {


    /**
     * Each value is the literal key text, so renaming a constant keeps the key, but editing a
     * value changes the key itself.
     */
    public static final String APPRAISE = "appraise";
    public static final String GIVE_RED = "giveRed";
    public static final String CLASS_ROOM_PLUGIN = "classroomPlugin";
    public static final String CLASS_ROOM_PLUGIN_MESSAGE ="classroomPluginMsg";
    public static final String CLASS_ROOM_GAME_MSG ="classroomGameMsg";
    public static final String CLASS_ROOM_GAME_READY ="JsBridgeRequest";
    public static final String CLASS_ROOM_GAME_READY1 ="gameReady";


    public static final String KEY_UPSEAT = "upSeat";
    public static final String KEY_DOWNSEAT = "downSeat";
    public static final String KEY_REMOVE_CLASS = "removeClass";
    public static final String KEY_ADDCLASS = "addClass";
    public static final String KEY_PLAY_VIDEO = "playVideo";
    public static final String KEY_GAME_CLOSE = "gameClose";
    public static final String KEY_GAME_REPORT = "gameReport";
    public static final String KEY_GAME_START = "gameStart";
    public static final String KEY_STUDENT_VIDEO = "studentVideo";
    public static final String KEY_GROUP_INFO = "groupInfo";
    public static final String KEY_RANDOMASK = "randomAsk";
    public static final String KEY_SEND_DISCUSS = "sendDiscuss";
    public static final String KEY_FORBID_CHAT = "triggerForbidChat";
    public static final String KEY_CLASSROOM_GAME = "classroomGame";
    public static final String KEY_START_GAME = "startGame";
    public static final String KEY_CORESEWARE_EVENT = "coursewareEvent";
    public static final String KEY_START_CLASS = "startClass";
    public static final String KEY_COUR_SEWARE = "courseware";
    public static final String KEY_CAVANS = "canvas";
    public static final String KEY_CLIENT_ROLE = "key_client_role";
    public static final String KEY_COUR_SEWARE_PAGE = "coursewarePage";
    public static final String KEY_COURSEWARE_READY = "coursewareReady";
    public static final String KEY_CAVANS_DRAW = "canvasDraw";
    public static final String RESPONDER = "responder";
    public static final String RESPONDER_RESULT = "responderResult";
    public static final String AWARD_POINT = "awardPoint";
    public static final String START_LISTEN_VOLUME_CHANGE = "startListenVolumeChange";
    public static final String STOP_LISTEN_VOLUME_CHANGE = "stopListenVolumeChange";
    public static final String CLASS_OVER = "classOver";
    public static final String SWITCH_CLASS = "swichClass";
    public static final String HISTORY = "history";
    public static final String ROOM_GET_HISTORY = "roomGetHistory";




    /**
     * Keys for locally stored settings; a value saved under one of these strings is found again
     * only by the same string.
     */
    public static final String PREF_RESOLUTION_IDX = "pref_profile_index";   //持久话视频分辨率
    public static final String PREF_ENABLE_STATS = "pref_enable_stats";      //视频实施数据
    public static final String PREF_MIRROR_LOCAL = "pref_mirror_local";
    public static final String PREF_MIRROR_REMOTE = "pref_mirror_remote";
    public static final String PREF_MIRROR_ENCODE = "pref_mirror_encode";

    //持久话视频分辨率常量
    public static final int DEFAULT_PROFILE_IDX = 2; // default to 640 * 360

    //美颜美白
    public static final BeautyOptions DEFAULT_BEAUTY_OPTIONS = new BeautyOptions(
            1,
            0.7F,
            0.5F,
            0.1F
    );
    /**
     * Indexed by the stored profile index: index 2 is VD_640x360, which matches
     * DEFAULT_PROFILE_IDX, and index 4 is built from 960 by 540 directly. The array is public and
     * not final, so it can be reassigned or edited at runtime.
     */
    public static VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = new VideoEncoderConfiguration.VideoDimensions[]{
            VideoEncoderConfiguration.VD_320x240, VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.VD_640x480,
            new VideoEncoderConfiguration.VideoDimensions(960, 540), VideoEncoderConfiguration.VD_1280x720};

    /**
     * The entries equal their own indexes, so a mirror index and its value can stand in for each
     * other.
     */
    public static int[] VIDEO_MIRROR_MODES = new int[]{
            0,
            1,
            2
    };


    /**
     * contrast   对比度   默认：1
     */
    private static final int BEAUTY_EFFECT_DEFAULT_CONTRAST = 1;

    /**
     * float    lightness   美白级别                                 默认：0.7
     */
    private static final float BEAUTY_EFFECT_DEFAULT_LIGHTNESS = 0.7F;
    /**
     * float   smoothness    磨皮级别                                    默认：0.5
     */
    private static final float BEAUTY_EFFECT_DEFAULT_SMOOTHNESS = 0.5F;
    /**
     * float   redness       红润级别                                  默认：0.1
     */
    private static final float BEAUTY_EFFECT_DEFAULT_REDNESS = 0.1F;


    /**
     * Not final, so any assignment elsewhere replaces this default for every later reader.
     */
    public static String ROOM_ID="2fbcc7f6-ae3e-35fb-8dd4-d21c36437bac";   //房间id


    public static  String APP_ID ="";  //appId
    /**
     * Resolved once at class load: the student.classroom.url system property wins, otherwise
     * DEV_MODE picks the QA or production host. A slash is always appended, so the property must
     * be set without a trailing slash.
     */
    public static  String apiUrl = System.getProperty("student.classroom.url", BuildConfig.DEV_MODE ? "https://qa-api.classroom.example" : "https://api.classroom.example") + "/"; //api
    /**
     * Each endpoint is concatenated from apiUrl during static initialization, so reassigning
     * apiUrl later does not change these strings.
     */
    public static  String GET_ROOM_INFO =apiUrl+"classroom/agora/get-room-info";            //get-room-info
    public static  String GET_RTC_TOKEN =apiUrl+"classroom/agora/get-rtc-token";               //get-rtc-token
    public static  String GET_RTM_TOKEN =apiUrl+"classroom/agora/get-rtm-token";             //get-rtm-token
    public static  String USER_LOGIN =apiUrl+"user/user/login";                  //login
    public static  String SAVE_SCHEDULE_FOCUS =apiUrl+"classes/class-schedule-list/save-schedule-focus";   //记录时间数据
    public static  String GET_SCHEDULE_REPORT =apiUrl+"classroom/agora/get-schedule-report";
    public static  String GET_SCHEDULE_USER =apiUrl+"appraise/appraise/get-appraise-user";   //获取用户
    public static  String GET_EMOTICON  =apiUrl+ "setting/expression/get-list";          //表情
    public static  String ADD_DETAIL = apiUrl+ "classes/class-attendance/add-detail";

    /**
     * Ends with the id= parameter so that a game id can be appended directly.
     */
    public static  String GameUrl = System.getProperty("student.h5.url", BuildConfig.DEV_MODE ?"https://qa-h5.classroom.example" : "https://h5.classroom.example") + "/game.html#/?id=";
    /**
     * Reads the same student.h5.url property as GameUrl, so setting it overrides both hosts with
     * one value, although the fallback hosts differ.
     */
    public static  String QuestionUrl = System.getProperty("student.h5.url", BuildConfig.DEV_MODE ?"https://qa-components.classroom.example" : "https://components.classroom.example") + "/questions.html?paper_uuid=";


    /**
     * Below KITKAT nothing happens. On LOLLIPOP and later, content is laid out under a transparent
     * status bar, and enable only adds the light-status-bar flag, which takes effect from API 23.
     * On KITKAT itself, the translucent status flag is set and enable is ignored.
     */
    public static void fullScreen(Activity activity, boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                if (enable) {
                    option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor has an effect only when the window draws the system bar
                // backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(winParams);
            }
        }
    }


    private static final String IMAGE_FILE_NAME_TEMPLATE = "Image%s.jpg";
    private static final String VIDEO_FILE_NAME_TEMPLATE = "Video%s.mp4";
    private static final String IMAGE_FILE_PATH_TEMPLATE = "%s/%s";

    //缩放图片 宽，高
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleToWidth, float scaleToHeight) {
        // Center-crops to the ratio scaleToWidth:scaleToHeight without resizing, so the two
        // targets set only the ratio. For a 1000x1000 source and a 16:9 target, scale is 1.78 and
        // scaleHeight is 562.5, which crops 1000x562 at y=218.
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float x = 0, y = 0, scale, scaleWidth = 0, scaleHeight = 0;
        // For a landscape target, the crop first tries the full source width. If the source is too
        // short for that, it uses the full height and trims the sides instead.
        if (scaleToWidth > scaleToHeight) {    //宽大于高的情况
            scale = scaleToWidth / scaleToHeight;
            //已宽为基准
            scaleHeight = width / scale;
            if (height > scaleHeight) {
                scaleWidth = width;
                y = (height - scaleHeight) / 2;
            } else {
                //以高为基准
                scaleHeight = height;
                // For a 1600x600 source and a 2:1 target, scaleHeight 800 exceeds 600, so the crop
                // is 1200x600 at x=200.
                scaleWidth = scale * height;
                x = (width - scaleWidth) / 2;
            }
            Log.e("ScaleBitmap", "scale:" + scale + " scaleWidth:" + scaleWidth + " scaleHeight:" + scaleHeight);
        } else if (scaleToWidth < scaleToHeight) { //宽小于高的情况
            scale = scaleToHeight / scaleToWidth;
            scaleWidth = height / scale;
            if (width > scaleWidth) {
                // 以高为基准
                scaleHeight = height;
                x = (width - scaleWidth) / 2;
            } else {
                scaleWidth = width;
                scaleHeight = scale * width;
                y = (height - scaleHeight) / 2;
            }
        } else { //宽等于高的情况
            // A square target crops the largest centered square, whose side is the shorter source
            // edge.
            if (width > height) {
                scaleWidth = scaleHeight = height;
                x = (width - scaleWidth) / 2;
            } else { //width<=height
                scaleWidth = scaleHeight = width;
                y = (height - scaleHeight) / 2;
            }
        }

        // Offsets and sizes are truncated to int. Any exception from createBitmap is printed and
        // becomes a null return, so callers must check for null.
        try {
            return Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) scaleWidth, (int) scaleHeight, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Linear scan that stops at the first match. An empty array returns false, and a null array
     * throws NullPointerException from the for-each.
     */
    public static boolean IsInArray(int[] resolutionIdxArray, int i) {
        boolean istrue = false; /// 判断值默认 false
        for (int j : resolutionIdxArray) {  //  resolutionIdxArray 遍历数据
            if (j == i) {
                istrue = true;
                break;
            }
        }
        return istrue;
    }



    public static String lICENSE_ID ="YOUR_LICENSE_ID";
    public static String lICENSE_FILE_NAME="idl-license.face-android";

}
