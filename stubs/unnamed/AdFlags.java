package unnamed;

/** Ad SDK stand-in: the SDK's feature flags, each with its default. */
public final class AdFlags {
  public static final Flag useEncodedBlocks = new Flag(true);
  public static final Flag skipInitialView = new Flag(false);
  public static final Flag enableTrace = new Flag(false);

  private AdFlags() {}

  /** One flag. */
  public static final class Flag {
    final Boolean defaultValue;

    Flag(Boolean defaultValue) {
      this.defaultValue = defaultValue;
    }
  }
}
