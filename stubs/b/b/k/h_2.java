package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the support AppCompatActivity (b.b.k.h); B() is its fragment manager. */
public class h_2 extends AppCompatActivity {
    public final b.m.a.k fragmentManager = new b.m.a.k();

    public b.m.a.k B() {
        return fragmentManager;
    }
}
