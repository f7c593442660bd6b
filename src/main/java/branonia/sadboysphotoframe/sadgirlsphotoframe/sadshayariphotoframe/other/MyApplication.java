/*
 * Application subclass that turns on multidex, creates a shared empty Toast and sets up the global
 * Universal Image Loader when the process starts. It also hands files to the Android media
 * scanner, either with a callback that deletes the new entry and broadcasts its uri, or with no
 * callback at all. A static helper loads a Facebook Audience Network native ad into a given
 * FrameLayout, using the placement id held in Start_Activity.adModel.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.Start_Activity;

import java.io.File;

public class MyApplication extends Application {
    /**
     * Package-visible; holds a short-duration Toast with empty text, created in onCreate.
     */
    Toast toast ;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files can load on platforms without built-in multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.toast = Toast.makeText(getApplicationContext(), "", 0);
        // Application.onCreate runs before any activity, so ImageLoader.getInstance() is
        // configured before screens use it.
        initImageLoader();

    }


    /**
     * Scans the file into the media store; the callback then deletes the resulting entry and
     * broadcasts MEDIA_MOUNTED for its uri where the system lets an app send it. Exceptions from
     * starting the scan are ignored.
     */
    public void refreshGallery(File file) {
        try {
            // The path goes in as a one-element array with no MIME type, so the scanner works the
            // type out itself.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(final String path, final Uri uri) {
                    // A null uri means the scan produced no media store entry, so nothing is
                    // deleted or broadcast.
                    if (uri != null) {
                        MyApplication.this.getApplicationContext().getContentResolver().delete(uri, null, null);
                        try {
                            MyApplication.this.getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", uri));
                        } catch (SecurityException e) {
                            // Only the system may send MEDIA_MOUNTED from Android 4.4 on.
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public void scanMediaFile(File file) {
        try {
            // Same scan as refreshGallery but with no completion callback, so the media store
            // entry is kept.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
        }
    }

    public void initImageLoader() {
        try {
            // true prefers the external cache directory over internal storage.
            File folder = StorageUtils.getCacheDirectory(getApplicationContext(), true);
            // The weak memory cache lets the GC reclaim bitmaps, and only one size per image is
            // held in memory. The disk cache has no size limit. By default images are cached in
            // memory and on disk, rotated per EXIF, decoded as ARGB_8888 and scaled down to the
            // target size.
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPriority(3).denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache()).diskCache(new UnlimitedDiskCache(folder)).defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).imageScaleType(ImageScaleType.EXACTLY).build()).build());
        } catch (Exception e) {
        }
    }

    /**
     * Asks for the native ad of the ad settings and shows it in the container once it loads.
     */
    public static void loadNativeAd(final Activity activity, final FrameLayout container) {
        // Start_Activity.adModel must already be set; its getFbNative() value is used as the
        // placement id.
        final NativeAd nativeAd = new NativeAd(activity, Start_Activity.adModel.getFbNative());
        nativeAd.setAdListener(new AdListener() {
            // Load failures are ignored, leaving the container as it was.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first makes a later load replace the earlier ad view rather than stack
                // beside it.
                container.removeAllViews();
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The listener is attached before loadAd so the load result reaches it.
        nativeAd.loadAd();
    }
}
