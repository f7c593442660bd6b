package unnamed;

/** Realtime-database replacement (DatabaseError). */
public final class glg {
  private final String message;

  glg(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}
