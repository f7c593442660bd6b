package com.google.firebase.database;

/** Realtime-database replacement (DatabaseError). */
public final class DatabaseError {
  private final String message;

  DatabaseError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    // Returns the bare message, unlike Firebase's DatabaseError, whose toString puts
    // "DatabaseError: " before it.
    return message;
  }
}
