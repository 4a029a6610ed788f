/*
 * Lazily builds one Retrofit for the app server, shared by every caller, with Gson conversion and
 * callbacks posted to the main looper.
 */
package com.eltenex.gydz.eltenex.net.action.fileupload;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofitFactory {
    private static Retrofit retrofit;

    /**
     * synchronized, so two threads calling at once cannot build two instances. The first call
     * builds the instance and later calls reuse it.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://qrcode-server.example/AppServer/")
                    // callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(handler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
