/*
 * A plain Activity, unlike androidx, where AppCompatActivity extends FragmentActivity.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** Stand-in for androidx AppCompatActivity: a plain Activity with an empty fragment manager. */
public class AppCompatActivity extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
