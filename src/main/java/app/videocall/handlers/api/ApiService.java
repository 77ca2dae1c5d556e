/*
 * Declares the API server's endpoints for Retrofit, which generates the HTTP calls from the
 * annotations.
 */
package app.videocall.handlers.api;

import com.torlalix.videocallapp.retromodel.VideoCallUserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API server's calls.
 */
public interface ApiService {

    /**
     * Sends name and user_id as a form-encoded POST to "register", relative to the base address.
     * The JSON reply becomes a VideoCallUserModel.
     */
    @FormUrlEncoded
    @POST("register")
    Call<VideoCallUserModel> register(@Field("name") String name, @Field("user_id") String userId);
}
