/*
 * Decodes each Retrofit response body, first reading its envelope code. Code 420 starts an update
 * check. Code 400 opens the login screen, unless the isLoginAct preference says it is already
 * showing. The same JSON is then parsed again into the type the endpoint declared.
 */
package com.victor.student.main.api;

import android.content.Intent;

import com.google.gson.Gson;
import com.victor.student.main.MyApp;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.beans.jsoncodebean;
import com.victor.student.main.utils.ApplicationUtils;
import com.victor.student.main.utils.PrefUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body once; both parses below work from this string because the
        // stream cannot be read twice.
        String json = value.string();
        try {
            jsoncodebean codebean = gson.fromJson(json, jsoncodebean.class);
            // A missing preference counts as true, so no login redirect happens until something
            // stores false.
            boolean isLoginAct = PrefUtils.getBoolean("isLoginAct", true, MyApp.getApp());
            // 420: version update required; 400: open login screen unless it is already shown
            if (420 == codebean.getCode()) {
                ApplicationUtils.checkUpdate(true, false);
            } else if (400 == codebean.getCode() && !isLoginAct) {
                Intent intent = new Intent(MyApp.getApp(), MyLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyApp.getApp().startActivity(intent);
                // Set right after launching, so further 400 replies do not stack more login
                // screens.
                PrefUtils.putBoolean("isLoginAct", true, MyApp.getApp());
            }
            return gson.fromJson(json, type);
        } finally {
            // Closes the body whether parsing succeeds or throws.
            value.close();
        }
    }
}
