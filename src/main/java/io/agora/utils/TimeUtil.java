package io.agora.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the classroom shows and sends them. */
public class TimeUtil {

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A duration in milliseconds as "HH:mm:ss". */
    public static String getTimeHMS(long millis) {
        long s = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** A duration in milliseconds as "mm:ss" (minutes past an hour keep counting). */
    public static String getTimeMS(long millis) {
        long s = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }
}
