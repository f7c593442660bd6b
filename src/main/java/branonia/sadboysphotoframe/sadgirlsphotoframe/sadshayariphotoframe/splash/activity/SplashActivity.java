/*
 * Runs the app's home screen after the splash: the camera, gallery, creations, rate, share,
 * privacy and more-apps buttons, plus a native ad. For an image, onClick records the source in
 * Util.imageSource and checks write storage permission; when it is missing, request code 102 asks
 * for it and the result handler opens the matching EasyImage picker. Picker results come through
 * onActivityResult into pickerCallbacks, which load a Facebook interstitial; the ad's dismissal or
 * error starts a square JPEG crop with UCrop, and the crop output is sent to EditActivity. A
 * static AdMob interstitial, loaded in onCreate, is shown on the creations tap and on back press.
 * Ad ids and the more-apps link come from Start_Activity.adModel.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yalantis.ucrop.UCrop;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.EditActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.MyCreationActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.Common;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.MyApplication;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView cameraButton, galleryButton, creationButton, moreAppButton;

    private LinearLayout rateUsLayout, shareAppLayout, privacyPolicyLayout;

    /**
     * Rebuilt for each picked image by loadFacebookInterstitial; its listener is what moves the
     * flow on to cropping.
     */
    private InterstitialAd facebookInterstitial;
    /**
     * Static so the static load and show helpers can reach it; null until initAdMobInterstitial
     * has run.
     */
    private static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Shown while the Facebook interstitial loads after a pick, and dismissed in that ad's loaded,
     * dismissed and error callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Static because the static AdMob helpers and listener log through it; onCreate sets it before
     * those helpers are first called.
     */
    private static FirebaseAnalytics analytics;
    private FrameLayout nativeAdContainer;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, which is why the window is set up
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Runtime permissions exist only from API 23 (M); older versions grant them at install
        // time.
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            requestAppPermissions();
        }

        progressDialog = new ProgressDialog(SplashActivity.this);
        progressDialog.setMessage("Ads Loading Please Wait....");

        // Must be assigned before loadAdMobInterstitial, which logs an event through this field.
        analytics = FirebaseAnalytics.getInstance(this);

        // Only builds the ad and its listener; the request itself is made by the following call.
        initAdMobInterstitial(SplashActivity.this);
        loadAdMobInterstitial();

        bindViews();
    }

    /**
     * Gathers whichever of write storage, read storage and camera are not yet granted and asks for
     * them together under code 124, handled in onRequestPermissionsResult.
     */
    private void requestAppPermissions() {
        List<String> neededPermissions = new ArrayList<>();
        List<String> neededPermissionNames = new ArrayList<>();
        if (!checkPermission(neededPermissions, WRITE_EXTERNAL_STORAGE)) {
            neededPermissionNames.add("Write Storage");
        }
        if (!checkPermission(neededPermissions, READ_EXTERNAL_STORAGE)) {
            neededPermissionNames.add("Read Storage");
        }
        if (!checkPermission(neededPermissions, Manifest.permission.CAMERA)) {
            neededPermissionNames.add("Camera");
        }

        // When all three are already granted the list is empty and no request is made.
        if (neededPermissions.size() > 0) {
            final int PERMISSION_CODE = 124;
            String[] permissions = neededPermissions.toArray(new String[neededPermissions.size()]);

            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                requestPermissions(permissions, PERMISSION_CODE);
            }
        }
    }

    // Adds a missing permission to the list; returns false only when no rationale should be shown
    private boolean checkPermission(List<String> neededPermissions, String permission) {
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) return true;

            neededPermissions.add(permission);
            // The permission is already in the list at this point; the return value only reports
            // the rationale answer.
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    /**
     * The title argument is used as the permission string to request under rationale_request_code.
     * Only the OK button sends the request, so a dialog closed any other way requests nothing.
     */
    private void showRationale(final String title, String msg, final int rationale_request_code) {
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions(new String[]{title}, rationale_request_code);
            }
        }).show();
    }
    private void bindViews() {
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        // Starts the native ad load into its container before the buttons are wired to onClick.
        MyApplication.loadNativeAd(this, nativeAdContainer);
        cameraButton = findViewById(R.id.llCamera);
        cameraButton.setOnClickListener(this);

        galleryButton = findViewById(R.id.llGallery);
        galleryButton.setOnClickListener(this);

        creationButton = findViewById(R.id.llCreation);
        creationButton.setOnClickListener(this);

        rateUsLayout = findViewById(R.id.llRateUs);
        rateUsLayout.setOnClickListener(this);

        shareAppLayout = findViewById(R.id.llShareApp);
        shareAppLayout.setOnClickListener(this);

        privacyPolicyLayout = findViewById(R.id.llPrivacyPolicy);
        privacyPolicyLayout.setOnClickListener(this);

        moreAppButton = findViewById(R.id.more_app);
        moreAppButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Code 102 comes from showRationale after a gallery or camera tap, and code 124 comes from
     * requestAppPermissions at launch. Both cases return, so only other codes reach the superclass
     * call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102: {
                try {
                    // Only the first result is read because 102 asks for one permission; a denial
                    // opens nothing.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Util.imageSource was set by onClick before the request: 1 for gallery, 2
                        // for camera, and any other value opens nothing.
                        if (Util.imageSource == 1) {
                            // Devices without an app for the gallery intent fall back to the
                            // document picker.
                            if (EasyImage.canDeviceHandleGallery(SplashActivity.this)) {
                                EasyImage.openGallery(SplashActivity.this, 0);
                            } else {
                                EasyImage.openDocuments(SplashActivity.this, 0);
                            }
                        } else {
                            if (Util.imageSource == 2) {
                                EasyImage.openCamera(SplashActivity.this, 0);
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception above, such as an empty grantResults array from an interrupted
                    // request, leads to the same picker launch attempted without the grant check.
                    try {
                        if (Util.imageSource == 1) {
                            if (EasyImage.canDeviceHandleGallery(SplashActivity.this)) {
                                EasyImage.openGallery(SplashActivity.this, 0);
                            } else {
                                EasyImage.openDocuments(SplashActivity.this, 0);
                            }
                        } else {
                            if (Util.imageSource == 2) {
                                EasyImage.openCamera(SplashActivity.this, 0);
                            }
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
            }

            case 124: {
                // Each entry starts at 0, which is the value of PERMISSION_GRANTED, so a
                // permission that is missing from the result arrays counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(WRITE_EXTERNAL_STORAGE, 0);
                perms.put(READ_EXTERNAL_STORAGE, 0);
                perms.put(Manifest.permission.CAMERA, 0);


                // Replaces the defaults with the actual results, pairing permissions and
                // grantResults by index.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // When all three are granted, only a debug line is logged; a single denial shows
                // the toast and closes this screen.
                if (perms.get(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)

                    Log.d("ABSOLUTE", "d");
                else {
                    if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                    }

                }

            }
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_app:
               if (Common.isNetworkAvailable(SplashActivity.this)) {
                    // The store link comes from the shared settings that Start_Activity reads from
                    // the database.
                    Uri uri = Uri.parse(Start_Activity.adModel.getMoreapp());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // With no app able to open the Uri, ActivityNotFoundException is caught and
                    // reported by toast.
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                break;
            case R.id.llGallery:
               try {
                    // Set before the permission check so that the 102 result handler opens the
                    // same picker.
                    Util.imageSource = 1;
                    // Without write storage permission, the rationale dialog asks for it and the
                    // picker opens from onRequestPermissionsResult; with it, the picker opens here
                    // directly.
                    if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        showRationale(WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);
                        return;
                    } else if (EasyImage.canDeviceHandleGallery(this)) {
                        EasyImage.openGallery(this, 0);
                        return;
                    } else {
                        EasyImage.openDocuments(this, 0);
                        return;
                    }
                } catch (Exception e2) {
                    Log.i("Photos to Collage", e2.getMessage());
                    return;
                }
            case R.id.llCamera:
                try {
                    // Same flow as the gallery branch, with source 2 and the camera instead of a
                    // picker.
                    Util.imageSource = 2;
                    if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        showRationale(WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);
                        return;
                    } else {
                        EasyImage.openCamera(this, 0);
                        return;
                    }
                } catch (Exception e3) {
                    Log.i("Photos to Collage", e3.getMessage());
                    return;
                }
            case R.id.llCreation:
                Intent intent = new Intent(getApplicationContext(), MyCreationActivity.class);
                startActivity(intent);
                // Called after startActivity, so a loaded ad is shown over the creations screen;
                // nothing is shown if no ad is loaded.
                showAdMobInterstitial();
                break;
            case R.id.llPrivacyPolicy:
                openPrivacyPolicy();
                break;
            case R.id.llRateUs:
                openRateUs();
                break;
            case R.id.llShareApp:
                shareApp();
                break;

            default:
                break;
        }
    }

    /**
     * Picker results: success shows the dialog and loads the Facebook interstitial, so cropping
     * starts only from that ad's dismissal or error callback. When onCanceled fires with source
     * CAMERA, the file from EasyImage.lastlyTakenButCanceledPhoto is deleted if present.
     */
    private final DefaultCallback pickerCallbacks = new DefaultCallback() {

        @Override
        public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int
                type) {
            progressDialog.show();
            // The file list is captured by the ad listener and cropped only after the ad is
            // dismissed or fails.
            loadFacebookInterstitial(imageFiles);
        }

        @Override
        public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
            // Picker errors are only logged; no ad or crop follows.
            Log.e("error", "" + e.getMessage());
            e.printStackTrace();
        }

        @Override
        public void onCanceled(EasyImage.ImageSource source, int type) {
            if (source
                    == EasyImage.ImageSource.CAMERA) {
                File photoFile = EasyImage.lastlyTakenButCanceledPhoto(SplashActivity.this);
                if (photoFile != null) {
                    photoFile.delete();
                }
            }
        }
    };

    /**
     * Only RESULT_OK is dispatched by request code: UCrop.REQUEST_CROP goes to handleCropResult,
     * 1023 (EditActivity) is ignored, 1010 (ExitActivity) closes this screen, and any other code is
     * passed to EasyImage.handleActivityResult, as is any cancel. Result code UCrop.RESULT_ERROR is
     * checked afterwards, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first so results still reach the activity's fragments.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case 1023:
                    break;
                case 1010:
                    finish();
                    break;

                default:
                    EasyImage.handleActivityResult(requestCode, resultCode, data, SplashActivity.this, pickerCallbacks);
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            EasyImage.handleActivityResult(requestCode, resultCode, data, SplashActivity.this, pickerCallbacks);
        }
        if (resultCode ==
                UCrop.RESULT_ERROR) {
            logCropError(data);
        }
    }

    /**
     * Only the first file is cropped, so imageFiles must hold at least one. The output always goes
     * to the same cache file, so each crop replaces the previous one.
     */
    private void cropImage(List<File> imageFiles) {
        Uri sourceUri = Uri.fromFile(imageFiles.get(0));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), Util.croppedImageName));
        // start(this) opens UCrop under UCrop.REQUEST_CROP, which onActivityResult routes to
        // handleCropResult on success.
        applyJpegFormat(applyCropSize(UCrop.of(sourceUri, destinationUri))).start(this);
    }

    private UCrop applyCropSize(UCrop uCrop) {
        // Fixes the crop to a square and scales down larger output. For example, a square taken
        // from a 4000x3000 photo is 3000x3000 and comes out at 1440x1440, while a 1000x1000 crop
        // keeps its size.
        return uCrop.withAspectRatio(1.0f, 1.0f).withMaxResultSize(1440, 1440);
    }

    private UCrop applyJpegFormat(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // The output is JPEG whatever the source format was.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return uCrop.withOptions(options);
    }

    private void logCropError(Intent data) {
        Log.i("Photos to Collage", UCrop.getError(data).getMessage());
    }

    private void handleCropResult(Intent data) {
        // A null output starts nothing and leaves the user on this screen.
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            Intent i = new Intent(SplashActivity.this, EditActivity.class);
            i.setData(resultUri);
            // When EditActivity returns RESULT_OK under 1023, onActivityResult ignores it; a
            // cancel is passed to EasyImage like any other.
            startActivityForResult(i, 1023);
            Log.e("print", "handleCropResult: " + resultUri);
        }
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(SplashActivity.this,
                PrivacyPolicyActivity.class));
    }

    public void openRateUs() {
        // Builds the store page link from this app's own package id, the same link shareApp sends
        // as text.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void shareApp() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        // Written to the external cache as image.png on every share, replacing any earlier copy.
        File f = new File(getExternalCacheDir() + "/" + "image" + ".png");

        try {
            FileOutputStream outPut = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outPut);
            outPut.flush();
            outPut.close();
        } catch (Exception e) {
            // Any write failure is rethrown unchecked instead of being reported to the user.
            throw new RuntimeException(e);
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + getPackageName());
        // From API 23 the file goes out as a FileProvider content Uri. getUriForFile needs a
        // provider with exactly this authority whose paths cover the external cache; older
        // versions share a plain file Uri.
        sendIntent.putExtra(Intent.EXTRA_STREAM, (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M))
                ? (FileProvider.getUriForFile
                (this,
                        "branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.provider", f)) : (Uri.fromFile(f)));
        startActivity(Intent.createChooser(sendIntent, "Share Image using"));
    }

    @Override
    public void onBackPressed() {
        // ExitActivity is started for result under 1010; RESULT_OK from it finishes this screen in
        // onActivityResult. A loaded AdMob ad is shown on top.
        Intent intent = new Intent(this, ExitActivity.class);
        startActivityForResult(intent, 1010);
        showAdMobInterstitial();
    }

    private void loadFacebookInterstitial(final List<File> imageFiles) {
        // A new ad object is created for each pick using the Facebook id from the shared settings;
        // the listener keeps imageFiles for the crop step.
        facebookInterstitial = new InterstitialAd(this, Start_Activity.adModel.getFbInter());
        // Set listeners for the Interstitial Ad
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("hello", "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // After the user closes the ad, the captured files go on to the crop step.
                cropImage(imageFiles);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed load also goes on to the crop, so the pick still completes; the failure
                // is then logged to analytics with the ad id.
                cropImage(imageFiles);

                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + Start_Activity.adModel.getFbInter());
                analytics.logEvent("FbInterError", bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Shown at once; cropping then waits for onInterstitialDismissed.
                facebookInterstitial.show();

                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + Start_Activity.adModel.getFbInter());
                analytics.logEvent("FbInterLoaded", bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });

        facebookInterstitial.loadAd();

        Bundle bundle = new Bundle();
        bundle.putString("adid", "" + Start_Activity.adModel.getFbInter());
        // Logged right after the request is sent, before any listener callback.
        analytics.logEvent("FbInterLoading", bundle);
    }


    public static void initAdMobInterstitial(Context context) {
        // Built on the application context, so this static field keeps no reference to the
        // activity.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context.getApplicationContext());
        // Uses whatever adModel holds at this moment, so it depends on Start_Activity's database
        // read having finished.
        adMobInterstitial.setAdUnitId(Start_Activity.adModel.getAdMobInter());
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests again at once; loadAdMobInterstitial skips the request while
                // adMobInterstitial.isLoaded() is true.
                loadAdMobInterstitial();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Failures are not retried here; in this class a new load happens only after a
                // close or in a later onCreate.
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                // Only logs the event; showing waits for a creations tap or a back press.
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + Start_Activity.adModel.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", bundle);
            }
        });
    }

    @SuppressLint("MissingPermission")
    public static void loadAdMobInterstitial() {
        if (adMobInterstitial == null) {
            return;
        }

        // Only request a new ad when none is loaded yet
        if (!adMobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + Start_Activity.adModel.getAdMobInter());
            analytics.logEvent("AdMobInterLoading", bundle);
            // A fresh request with no targeting; onAdLoaded logs AdMobInterLoaded when it
            // succeeds.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Does nothing before initAdMobInterstitial or while adMobInterstitial.isLoaded() is false. The
     * show event is logged only when show() is actually called.
     */
    public static void showAdMobInterstitial() {
        if (adMobInterstitial == null) {
            return;
        }

        if (adMobInterstitial.isLoaded()) {

            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + Start_Activity.adModel.getAdMobInter());
            analytics.logEvent("AdMobInterShow", bundle);

            adMobInterstitial.show();
        }
    }
}
