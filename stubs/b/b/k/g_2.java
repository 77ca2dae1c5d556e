package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the support AlertDialog (b.b.k.g) and its Builder (g_2.a_2, whose params are a). */
public class g_2 extends AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    public static class Params {
        /** title */
        public CharSequence f;
        /** message */
        public CharSequence h;
        /** icon resource */
        public int c;
        /** cancelable */
        public boolean m = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
    }

    public static class a_2 {
        public final Context context;
        public final Params a = new Params();

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the positive button. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** Creates the dialog. */
        public g_2 a() {
            g_2 dialog = new g_2(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setCancelable(a.m);
            if (a.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            return dialog;
        }

        /** Creates and shows the dialog. */
        public g_2 c() {
            g_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
