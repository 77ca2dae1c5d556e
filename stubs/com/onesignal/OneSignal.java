package com.onesignal;

import android.content.Context;

/** Plain stand-in for the push-notification SDK: it takes the settings and sends nothing. */
public class OneSignal {

    public enum LOG_LEVEL { VERBOSE, NONE }

    public enum OSInFocusDisplayOption { Notification }

    public static class Builder {
        public OSInFocusDisplayOption displayOption;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        /**
         * Registers nothing, while the library's init registers the device for pushes;
         * setLogLevel's arguments are ignored too.
         */
        public void init() {
        }
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }
}
