package com.yuyakaido.android.cardstackview.internal;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the card stack's card holder: a FrameLayout around one card view. */
public class CardContainerView extends FrameLayout {
    public CardContainerView(Context context) {
        super(context);
    }
}
