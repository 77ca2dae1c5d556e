package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Facebook banner: an empty banner that, holding no ad, takes no room under
 * wrap_content; loading shows nothing.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
