package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.json.JSONObject;

/** Realtime-database replacement (DataSnapshot): the value at a path of the local document. */
public final class DataSnapshot {
  private final Object value;

  DataSnapshot(Object value) {
    this.value = value;
  }

  public boolean exists() {
    return value != null;
  }

  /** A new object of the class with each field filled from the key of the same name. */
  public <T> T getValue(Class<T> type) {
    try {
      T object = type.getDeclaredConstructor().newInstance();
      if (value instanceof JSONObject) {
        JSONObject json = (JSONObject) value;
        for (Field field : type.getDeclaredFields()) {
          if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
            continue;
          }
          field.setAccessible(true);
          if (field.getType() == int.class) {
            field.setInt(object, json.getInt(field.getName()));
          } else if (field.getType() == String.class) {
            field.set(object, json.getString(field.getName()));
          }
        }
      }
      return object;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
