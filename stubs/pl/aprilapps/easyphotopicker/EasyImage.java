package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Image-picker replacement (EasyImage): opens the gallery, documents or the camera, and turns
 * their result into files. Request codes are 9100, 9200 and 9300 plus the caller's type.
 */
public final class EasyImage {
  private static final int GALLERY = 9100;
  private static final int DOCUMENTS = 9200;
  private static final int CAMERA = 9300;
  private static final String PREFS = "easy_image";
  private static final String CAMERA_FILE = "camera_file";

  /** Where a picked image came from. */
  public enum ImageSource {
    GALLERY, DOCUMENTS, CAMERA
  }

  private EasyImage() {}

  private static Intent galleryIntent() {
    return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
  }

  /** Whether a gallery app can answer a pick. */
  public static boolean canDeviceHandleGallery(Context context) {
    return galleryIntent().resolveActivity(context.getPackageManager()) != null;
  }

  public static void openGallery(Activity activity, int type) {
    activity.startActivityForResult(galleryIntent(), GALLERY + type);
  }

  public static void openDocuments(Activity activity, int type) {
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    activity.startActivityForResult(intent, DOCUMENTS + type);
  }

  /** Opens the camera with a new file in the cache as its output, kept for lastlyTakenButCanceledPhoto. */
  public static void openCamera(Activity activity, int type) {
    File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
    activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(CAMERA_FILE, file.getPath()).apply();
    // The app must declare a FileProvider with this authority that covers the cache directory, or
    // getUriForFile throws IllegalArgumentException; the library ships its own provider instead.
    Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, output)
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    activity.startActivityForResult(intent, CAMERA + type);
  }

  /** The file of the last camera capture, or null. */
  public static File lastlyTakenButCanceledPhoto(Context context) {
    String path = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CAMERA_FILE, null);
    return path == null ? null : new File(path);
  }

  /** Hands a result of this picker to the callbacks; other requests are left alone. */
  public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
    ImageSource source;
    int base;
    if (requestCode >= CAMERA && requestCode < CAMERA + 100) {
      source = ImageSource.CAMERA;
      base = CAMERA;
    } else if (requestCode >= DOCUMENTS && requestCode < DOCUMENTS + 100) {
      source = ImageSource.DOCUMENTS;
      base = DOCUMENTS;
    } else if (requestCode >= GALLERY && requestCode < GALLERY + 100) {
      source = ImageSource.GALLERY;
      base = GALLERY;
    } else {
      return;
    }
    int type = requestCode - base;
    if (resultCode != Activity.RESULT_OK) {
      callbacks.onCanceled(source, type);
      return;
    }
    try {
      File file = source == ImageSource.CAMERA ? lastlyTakenButCanceledPhoto(activity) : copy(activity, data.getData());
      callbacks.onImagesPicked(Collections.singletonList(file), source, type);
    } catch (Exception e) {
      callbacks.onImagePickerError(e, source, type);
    }
  }

  private static File copy(Context context, Uri uri) throws Exception {
    File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
    try (InputStream in = context.getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        throw new java.io.FileNotFoundException(String.valueOf(uri));
      }
      in.transferTo(out);
    }
    return file;
  }
}
