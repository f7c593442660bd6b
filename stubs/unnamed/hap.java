package unnamed;

import android.graphics.Bitmap;

/** Photo-filter replacement (an effect entry): name a, bitmap b, filter c. */
public class hap {
  public String a;
  public Bitmap b;
  public hag c;
}
