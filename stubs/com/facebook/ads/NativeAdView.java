package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Plain stand-in for the Facebook native ad view: render() gives an empty view. */
public class NativeAdView {
    public enum Type { HEIGHT_300 }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
