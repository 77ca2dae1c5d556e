package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.yuyakaido.android.cardstackview.internal.CardContainerView;

/**
 * Stand-in for CardStackView: shows the adapter's card at the top index in a CardContainerView;
 * swipe(direction, animation) runs the animation on that card and then shows the next one.
 */
public class CardStackView extends FrameLayout {

    /** Stand-in for the card event listener. */
    public interface CardEventListener {
    }

    public ArrayAdapter<?> adapter;
    public int topIndex;
    public CardContainerView topView;
    public StackFrom stackFrom = StackFrom.Top;
    public int visibleCount = 1;
    public CardEventListener cardEventListener;
    public SwipeDirection lastDirection;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setCardEventListener(CardEventListener listener) {
        this.cardEventListener = listener;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        this.adapter = adapter;
        this.topIndex = 0;
        showTop();
    }

    public int getTopIndex() {
        return topIndex;
    }

    public CardContainerView getTopView() {
        return topView;
    }

    /** Swipes the top card away with the animation, then shows the next card. */
    public void swipe(SwipeDirection direction, AnimatorSet animation) {
        lastDirection = direction;
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator ended) {
                // cardEventListener hears nothing here, while the library reports each swipe to
                // it.
                topIndex++;
                showTop();
            }
        });
        animation.start();
    }

    public void showTop() {
        // Only the top card is shown; visibleCount and stackFrom are not used, unlike the
        // library's stack.
        removeAllViews();
        topView = null;
        if (adapter != null && topIndex < adapter.getCount()) {
            topView = new CardContainerView(getContext());
            topView.addView(adapter.getView(topIndex, null, topView));
            addView(topView);
        }
    }
}
