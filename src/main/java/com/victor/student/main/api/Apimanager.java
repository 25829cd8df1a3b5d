/*
 * Builds the one Retrofit client behind ApiService. It combines an OkHttp client that has
 * 15-second timeouts and a header-adding interceptor, a Gson-based converter and an RxJava2 call
 * adapter. The instance is created lazily through a holder class on the first getInstance call.
 * The API and H5 base URLs come from system properties, with defaults chosen by build mode.
 */
package com.victor.student.main.api;

import android.os.Build;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.victor.student.BuildConfig;
import com.victor.student.main.MyApp;
import com.victor.student.main.model.PhpRequestBody;
import com.victor.student.main.utils.ApplicationUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;

public class Apimanager {

        public static final String POST = "POST";

        /**
         * Read once when the class initialises; a set system property overrides the default picked
         * from BuildConfig.DEV_MODE.
         */
        public static String H5Url = System.getProperty("student.h5.url", BuildConfig.DEV_MODE ? "https://qa-h5.example" : "https://h5.example");

        private static String baseUrl = System.getProperty("student.api.url", BuildConfig.DEV_MODE ? "https://qa-api.example" : "https://api.example");

        /**
         * Concatenated at class load, so later changes to student.api.url are seen neither here
         * nor in the Retrofit base URL.
         */
        public static String homeListUrl = baseUrl + "/classes/user-class-task/child-get-home-list";

        private ApiService apiService;


        public Apimanager() {

                // retryOnConnectionFailure lets OkHttp retry silently after connectivity failures.
                // The 15-second limits apply to each phase separately, not to the whole call.
                OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true).connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).addInterceptor(new ClientInterceptor()).build();
                Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(MyGsonConverterFactory.create()).build();
                apiService = retrofit.create(ApiService.class);
        }


        public ApiService getApiService() {
                return apiService;
        }

        public static Apimanager getInstance() {
                return Holder.INSTANCE;
        }

        private static class Holder {
                /**
                 * The JVM initialises Holder only when getInstance first touches it, so the client
                 * is built once, under the class-initialisation lock.
                 */
                private static Apimanager INSTANCE = new Apimanager();
        }


        static class ClientInterceptor implements Interceptor {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request1 = chain.request();
                        RequestBody body = request1.body();
                        HttpUrl url = request1.url().newBuilder().build();
                        Request request = request1;
                        // Only POST requests are rewritten; the GET token calls pass through
                        // untouched.
                        if (POST.equals(request1.method())) {
                                if (body instanceof PhpRequestBody) {
                                        Headers headers = Headers.of(((PhpRequestBody) body).getHeaders());
                                        // headers(...) replaces every header already on the
                                        // request with the body's own map, so none of the version
                                        // headers below are added.
                                        request = request1.newBuilder().headers(headers).url(url.url()).build();
                                } else {
                                        // Other POSTs keep their existing headers and gain app,
                                        // version, OS and model headers read at call time.
                                        request = request1.newBuilder().addHeader("versionApp", "child")
                                                .addHeader("versionNumber", ApplicationUtils.getInstance(MyApp.getApp()).getVersionName())
                                                .addHeader("versionDevice", "android")
                                                .addHeader("versionDeviceNumber", Build.VERSION.RELEASE)
                                                .addHeader("deviceModel", Build.MODEL)
                                                .url(url.url()).build();
                                }
                        }
                        return chain.proceed(request);
                }
        }

}
