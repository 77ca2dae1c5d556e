package com.yuyakaido.android.cardstackview;

/** Stand-in for the card stack's StackFrom. */
public enum StackFrom { None, Top, Bottom }
