/*
 * Activity that runs Constant.init on itself during creation. Because launchCount is static, one
 * counter is shared by every instance.
 */
package app.videocall.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torlalix.videocallapp.Constant;

public class StartupActivity extends AppCompatActivity {

    public static int launchCount = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Constant.init(this);
    }
}
