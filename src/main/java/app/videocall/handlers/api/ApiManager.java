/*
 * Builds a Retrofit client for the app's API server, reading the base address from a string
 * resource and parsing JSON replies with Gson.
 */
package app.videocall.handlers.api;

import com.torlalix.videocallapp.MyApplication;
import com.torlalix.videocallapp.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the API server address setting (R.string.api_base_url).
 */
public class ApiManager {

    /**
     * A new Retrofit is built on every call, and MyApplication.instance must already be set.
     * Retrofit throws if the base address doesn't end in a slash.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(MyApplication.instance.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
