package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.content.FileProvider;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Image helpers of the editor and the text screen. */
public class Utils {
    /** The image being edited, as a uri string. */
    public static String selectedImage;

    /** The folder the editor saves creations to. */
    public static File getCreationFolder(Context context) {
        return new File(context.getExternalFilesDir(null), "MyCreation");
    }

    /** The view drawn into a new bitmap of its size, or null when it has no size yet. */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes name.format into the creations folder, tells the gallery and returns the path. */
    public static String saveBitmap(Activity activity, Bitmap bitmap, String name, int quality, String format) throws IOException {
        File folder = getCreationFolder(activity);
        folder.mkdirs();
        File file = new File(folder, name + "." + format);
        Bitmap.CompressFormat compressFormat = "png".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat, quality, out);
        }
        notifyFileSaved(activity, file);
        return file.getAbsolutePath();
    }

    /** A context with an AppCompat dialog theme, for AppCompat dialogs. */
    public static Context getDialogContext(Activity activity) {
        return new ContextThemeWrapper(activity, R.style.AppTheme);
    }

    /** The file's content uri from the app's FileProvider. */
    public static Uri getProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /** Opens a chooser that sends the image file through the FileProvider. */
    public static void shareImage(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, getProviderUri(activity, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    /** Tells the gallery of a saved file. */
    public static void notifyFileSaved(Context context, File file) {
        ((MyApplication) context.getApplicationContext()).scanMediaFile(file);
    }
}
