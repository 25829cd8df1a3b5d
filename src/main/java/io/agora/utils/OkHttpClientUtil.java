package io.agora.utils;

import okhttp3.OkHttpClient;

/** The one OkHttp client of the classroom's calls to the classroom API. */
public class OkHttpClientUtil {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
