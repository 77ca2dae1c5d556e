/*
 * Here Builder.create() returns the platform android.app.AlertDialog, unlike androidx, which
 * returns its own AlertDialog.
 */
package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for androidx AlertDialog: its Builder builds the platform's dialog. */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
