package unnamed;

/** Realtime-database replacement (DatabaseError). */
public final class glg {
  private final String message;

  glg(String message) {
    this.message = message;
  }

  public String b() {
    return message;
  }
}
