package com.facebook.ads;

/** Facebook Audience Network stand-in: an ad. No ad server here. */
public interface Ad {
}
