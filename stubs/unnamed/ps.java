package unnamed;

/** Glide 3.7.0 adapter: the short library name of DiskCacheStrategy (see CacheStrategy). */
public final class ps {
  public static final CacheStrategy NONE = CacheStrategy.NONE;

  private ps() {}
}
