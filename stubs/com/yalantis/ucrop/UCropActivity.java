package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cropper replacement's activity: crops the centre to the aspect ratio, scales it down to the
 * maximum size, writes it in the format to the destination and returns RESULT_OK with its uri;
 * a failure returns result code RESULT_ERROR with the error.
 */
public class UCropActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Crops at once with no screen, unlike the library's interactive crop activity; for example, a
    // 4000×3000 source at ratio 1:1 gives width min(4000, 3000) = 3000, height 3000 and offset
    // (500, 0).
    Intent in = getIntent();
    Uri output = in.getParcelableExtra(UCrop.OUTPUT);
    try {
      Bitmap source;
      try (InputStream stream = getContentResolver().openInputStream(in.getParcelableExtra(UCrop.SOURCE))) {
        source = BitmapFactory.decodeStream(stream);
      }
      if (source == null) {
        throw new FileNotFoundException("Cannot decode the source image");
      }
      float ratio = in.getFloatExtra(UCrop.RATIO_X, 1f) / in.getFloatExtra(UCrop.RATIO_Y, 1f);
      int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
      int height = Math.round(width / ratio);
      Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
      float scale = Math.min(1f, Math.min(in.getIntExtra(UCrop.MAX_WIDTH, width) / (float) width,
          in.getIntExtra(UCrop.MAX_HEIGHT, height) / (float) height));
      if (scale < 1f) {
        cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
      }
      String format = in.getStringExtra(UCrop.FORMAT);
      try (OutputStream stream = getContentResolver().openOutputStream(output)) {
        cropped.compress(Bitmap.CompressFormat.valueOf(format == null ? "JPEG" : format), 90, stream);
      }
      setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT, output));
    } catch (Exception e) {
      setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.ERROR, e));
    }
    finish();
  }
}
