/*
 * Retrofit callback for the user registration request. It stores the parsed response body in
 * Constant.registerModel. A failure leaves the stored model unchanged.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.VideoCallMain_Activity;
import com.torlalix.videocallapp.retromodel.VideoCallUserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<VideoCallUserModel> {
    public final VideoCallMain_Activity activity;

    public RegisterCallback(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoCallUserModel> call, Response<VideoCallUserModel> response) {
        // Retrofit returns a null body for an unsuccessful HTTP status, and that null is stored as
        // well, replacing any earlier model.
        VideoCallUserModel reg = response.body();
        Constant.registerModel = reg;
    }

    @Override
    public void onFailure(Call<VideoCallUserModel> call, Throwable t) {
    }
}
