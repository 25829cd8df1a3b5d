/*
 * Lazily builds one shared SoundPool holder, which loads the clicksing raw sound when created and
 * plays a sample id once at full volume and normal rate.
 */
package io.agora.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

import io.agora.rtmtutorial.R;

/*
 * 播放声音工具
 */
public class SoundPoolUtil {

    @SuppressLint("NewApi")
    private SoundPoolUtil(Context context) {
        soundPool.load(context, R.raw.clicksing, 1);
    }

    private SoundPool soundPool = new SoundPool.Builder().build();

    private static SoundPoolUtil soundPoolUtil;

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public  static SoundPoolUtil getInstance(Context context) {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }

    public void play(int number) {
        Log.d("tag", "number " + number);
        soundPool.play(number, 1f, 1f, 0, 0, 1f);
    }
}
