/*
 * Builds Retrofit service implementations that share one setup: an OkHttp client with
 * ApiServiceManager's blocking interceptor and 10-second timeouts, a lenient Gson converter, and
 * MyEncode.baseUrl as the base URL.
 */
package com.android.download.okhttp3;

import com.android.MyEncode;
import com.android.download.StringFog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    /**
     * Decoded once, when the class is initialized.
     */
    private static final String apiKey = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static <S> S createService(Class<S> serviceClass) {
        // Each call builds a new client with its own connection pool.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(ApiServiceManager.blockingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyEncode.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        return retrofit.create(serviceClass);
    }
}
