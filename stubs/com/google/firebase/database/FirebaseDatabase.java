package com.google.firebase.database;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

/**
 * Realtime-database replacement (FirebaseDatabase): serves one local JSON document, the
 * classpath's database.json, or the file the system property database.document names.
 */
public final class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  private FirebaseDatabase() {}

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(new String[0]);
  }

  /** The document, or null when there is none. */
  static JSONObject document() {
    try {
      String path = System.getProperty("database.document");
      byte[] bytes;
      if (path != null) {
        bytes = Files.readAllBytes(Paths.get(path));
      } else {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/database.json")) {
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
