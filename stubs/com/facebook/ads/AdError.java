package com.facebook.ads;

/** Facebook Audience Network stand-in: why an ad failed. */
public class AdError {
  public static final AdError NO_FILL = new AdError("No fill");
  private final String message;

  AdError(String message) {
    this.message = message;
  }

  public String getErrorMessage() {
    return message;
  }
}
