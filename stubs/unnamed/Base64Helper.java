package unnamed;

import java.util.Base64;

/** Ad SDK stand-in: Base64, URL-safe when asked. */
public final class Base64Helper {
  private Base64Helper() {}

  public static String encode(byte[] data, boolean urlSafe) {
    return (urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(data);
  }
}
