package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide 3.7.0 adapter: DiskCacheStrategy under another name. */
public enum CacheStrategy {
  ALL(DiskCacheStrategy.ALL),
  NONE(DiskCacheStrategy.NONE);

  final DiskCacheStrategy strategy;

  CacheStrategy(DiskCacheStrategy strategy) {
    this.strategy = strategy;
  }
}
