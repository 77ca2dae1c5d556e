package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for androidx AppCompatActivity: a plain Activity. */
public class AppCompatActivity extends Activity {
}
