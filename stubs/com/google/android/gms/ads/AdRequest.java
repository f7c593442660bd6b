package com.google.android.gms.ads;

/** AdMob stand-in (AdRequest), built with new AdRequest.Builder().build(). */
public final class AdRequest {
  private AdRequest() {}

  /** AdRequest.Builder. */
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
