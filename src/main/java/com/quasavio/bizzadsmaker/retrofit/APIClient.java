package com.quasavio.bizzadsmaker.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holder for the Retrofit service. The base URL and API key come from native methods
 * backed by the "api-keys" library loaded below.
 */
public final class APIClient {

    public static final APIClient instance = new APIClient();

    /**
     * Builds a new Gson, OkHttpClient, Retrofit and proxy on every call and caches none of them,
     * so callers should keep the returned service rather than call this per request.
     */
    public final APIClientInterface createService(){

        Gson gson = new GsonBuilder().setLenient().create();

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request lines and response codes and sizes, not headers or bodies.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // These values are in seconds: 20000 s is about 5.6 hours and 30000 s about 8.3 hours.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logInterceptor)
                .connectTimeout(20000L, TimeUnit.SECONDS)
                .writeTimeout(20000L, TimeUnit.SECONDS)
                .readTimeout(30000L, TimeUnit.SECONDS)
                .build();

        // Retrofit rejects a base URL that does not end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // As on a phone, enqueue() callbacks are delivered on the main thread.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();

        return retrofit.create(APIClientInterface.class);
    }



    /**
     * Must return a URL ending in "/", or createService throws.
     */
    public final native String getBaseUrl();

    public final native String getAPIKey();

    static {
        // If the library is missing, class initialisation fails with UnsatisfiedLinkError and
        // instance is never created.
        System.loadLibrary("api-keys");
    }
}
