package c.e.b.d.b0;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import c.g.d.s2.c_2;

import i.a.a.a_2;

import java.lang.reflect.Method;

/**
 * Stand-in for the ad SDK's setup calls and the outlined permission helpers (c.e.b.d.b0.d). The ad
 * calls do nothing; o0 checks permissions and e1 hands a granted request to the receiver's methods
 * annotated @a_2(requestCode).
 */
public final class d_2 {

    public static void v0(Activity activity, String appKey) {
    }

    public static void M1(Activity activity) {
    }

    public static void A1(Activity activity, boolean enabled) {
    }

    public static void I0(String appKey) {
    }

    public static void V0() {
    }

    public static void w1(Object listener) {
    }

    /** Before an interstitial is shown (a loading cover in the SDK). */
    public static void C1(Activity activity) {
    }

    /** After an interstitial is shown. */
    public static void p0(Activity activity) {
    }

    public static c_2 k(String message, String adUnit) {
        return new c_2(510, adUnit + " " + message);
    }

    /** True when every permission is granted. */
    public static boolean o0(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * With every result granted, runs the receiver's methods annotated @a_2(requestCode). An empty
     * answer (a cancelled request, or one made while another was pending) runs nothing.
     */
    public static void e1(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                a_2 annotation = method.getAnnotation(a_2.class);
                if (annotation != null && annotation.value() == requestCode && method.getParameterCount() == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
