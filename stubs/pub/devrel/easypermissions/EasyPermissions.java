package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * Stand-in for the permission library's entry points: hasPermissions checks permissions, and
 * onRequestPermissionsResult hands a granted request to the receivers' methods annotated
 * @AfterPermissionGranted(requestCode).
 */
public final class EasyPermissions {

    /** True when every permission is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * With every result granted, runs each receiver's methods annotated
     * @AfterPermissionGranted(requestCode). An empty answer (a cancelled request, or one made while
     * another was pending) runs nothing.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Only annotated methods run; the library also calls onPermissionsGranted and
        // onPermissionsDenied on receivers that implement its callbacks, including on a denial.
        for (Object receiver : receivers) {
            for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                    // Methods with parameters are skipped silently, where the library throws.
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
}
