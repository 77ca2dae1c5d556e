package com.facebook.ads;

/** Stand-in for the Facebook ad SDK: an ad that reports to a listener. */
public interface Ad {
}
