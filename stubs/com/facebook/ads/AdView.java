package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Plain stand-in for the Facebook banner: an empty view; loading shows nothing. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }
}
