package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Glide 3.7.0 adapter. The same loader also goes by its short library names (on, ps, vt, vi):
 * a(String) is load, h() is asBitmap, and a(...) on a bitmap request its settings and target.
 */
public final class ImageLoader {
  private final RequestManager manager;

  private ImageLoader(RequestManager manager) {
    this.manager = manager;
  }

  public static ImageLoader with(Activity activity) {
    return new ImageLoader(Glide.with(activity));
  }

  public static ImageLoader with(Context context) {
    return new ImageLoader(Glide.with(context));
  }

  /** Loads a drawable id, a file or a uri string. */
  public Request load(Object model) {
    return new Request(manager.load(model));
  }

  public Request a(String uri) {
    return load(uri);
  }

  /** A drawable request. */
  public static final class Request {
    private final DrawableRequestBuilder<?> request;

    Request(DrawableRequestBuilder<?> request) {
      this.request = request;
    }

    public Request centerCrop() {
      request.centerCrop();
      return this;
    }

    public Request diskCacheStrategy(CacheStrategy strategy) {
      request.diskCacheStrategy(strategy.strategy);
      return this;
    }

    public void into(ImageView view) {
      request.into(view);
    }

    public BitmapRequest asBitmap() {
      return new BitmapRequest(((com.bumptech.glide.DrawableTypeRequest<?>) request).asBitmap());
    }

    public BitmapRequest h() {
      return asBitmap();
    }
  }

  /** A bitmap request. */
  public static final class BitmapRequest {
    private final BitmapRequestBuilder<?, Bitmap> request;

    BitmapRequest(BitmapRequestBuilder<?, Bitmap> request) {
      this.request = request;
    }

    public BitmapRequest diskCacheStrategy(CacheStrategy strategy) {
      request.diskCacheStrategy(strategy.strategy);
      return this;
    }

    public BitmapRequest a(CacheStrategy strategy) {
      return diskCacheStrategy(strategy);
    }

    public BitmapRequest skipMemoryCache(boolean skip) {
      request.skipMemoryCache(skip);
      return this;
    }

    public BitmapRequest a(boolean skip) {
      return skipMemoryCache(skip);
    }

    public void into(final ImageTarget<Bitmap> target) {
      request.into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
          target.onResourceReady(resource, new vi<Bitmap>());
        }
      });
    }

    public void a(ImageTarget<Bitmap> target) {
      into(target);
    }
  }
}
