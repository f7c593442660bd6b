package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/** universal-image-loader 1.9.5 adapter: a memory cache (WeakMemoryCache). */
public class MemoryImageCache extends WeakMemoryCache {
}
