package com.yuyakaido.android.cardstackview;

/** Stand-in for the card stack's SwipeDirection. */
public enum SwipeDirection { Left, Right, Top, Bottom }
