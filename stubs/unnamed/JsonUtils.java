package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.json.JSONException;
import org.json.JSONObject;

/** Ad SDK stand-in: small JSON helpers (org.json). */
public final class JsonUtils {
  private JsonUtils() {}

  /** The public fields of an object as a JSON text. */
  public static String toJson(Object object) {
    JSONObject json = new JSONObject();
    try {
      for (Field field : object.getClass().getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          json.put(field.getName(), field.get(object));
        }
      }
    } catch (IllegalAccessException | JSONException e) {
      throw new IllegalStateException(e);
    }
    return json.toString();
  }

  public static JSONObject singleEntry(String key, Object value) throws JSONException {
    return new JSONObject().put(key, value);
  }
}
