/*
 * Card stack event listener tied to the main activity, which it keeps in a public final field.
 */
package app.videocall.handlers;

import com.torlalix.videocallapp.VideoCallMain_Activity;
import com.yuyakaido.android.cardstackview.CardStackView;

public class CardSwipeListener implements CardStackView.CardEventListener {

    public final VideoCallMain_Activity activity;

    public CardSwipeListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }
}
