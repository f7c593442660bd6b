package unnamed;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

/**
 * Realtime-database replacement (FirebaseDatabase): serves one local JSON document, the
 * classpath's database.json, or the file the system property gll.document names.
 */
public final class gll {
  private static final gll INSTANCE = new gll();

  private gll() {}

  public static gll a() {
    return INSTANCE;
  }

  public gli b() {
    return new gli(new String[0]);
  }

  /** The document, or null when there is none. */
  static JSONObject document() {
    try {
      String path = System.getProperty("gll.document");
      byte[] bytes;
      if (path != null) {
        bytes = Files.readAllBytes(Paths.get(path));
      } else {
        try (InputStream in = gll.class.getResourceAsStream("/database.json")) {
          if (in == null) {
            return null;
          }
          bytes = in.readAllBytes();
        }
      }
      return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    } catch (Exception e) {
      return null;
    }
  }
}
