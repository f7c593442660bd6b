package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** universal-image-loader 1.9.5 adapter: ImageScaleType under another name. */
public final class ImageScaleMode {
  public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;

  private ImageScaleMode() {}
}
