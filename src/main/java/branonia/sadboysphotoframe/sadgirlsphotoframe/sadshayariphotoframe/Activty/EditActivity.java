/*
 * Runs the photo editing screen. The picture named by the launching intent's URI is decoded with
 * Glide into photoView, and filter previews are built from it. The user then layers a frame, an
 * effect, an overlay texture, colour adjustments, stickers and text inside imageContainer, a
 * square as wide as the screen. Every tab click follows the same steps: take stickers out of edit
 * mode, hide the tool layouts, reset the tab tints, tint the chosen tab and show its panel.
 * Stickers and text come back from other screens through onActivityResult under request codes 1101
 * and 444. Saving captures imageContainer to a file in the background, then loads an interstitial
 * ad; when the ad is closed or fails, SaveActivity opens under code 101, and its OK result
 * finishes this activity with OK as well.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter.EffectAdpter;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter.FrameAdpter;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter.OverLayAdpter;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class.FrameModelClass;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class.OverlayModelClass;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.MultiTouch.MultiTouchListener;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.DisplayUtil;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.OnTouch;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.colorAdjustment.ColorFilterGenerator;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.colorSeekBar.ColorSeekBar;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.Start_Activity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.NewStickerActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.StickerModel;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.StickerView1;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Util;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EditActivity extends AppCompatActivity implements FrameAdpter.ClickListenerGIF, OverLayAdpter.ClickListenerOverlay {

    static {
        // Loads the native image-processing library once, when the class is first initialised and
        // before any instance exists, so the filter calls made by effect previews and effect taps
        // can reach it.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * URI taken from the launching intent's data; imageUriString below is its text form, which
     * Glide loads.
     */
    public Uri imageUri;
    public String imageUriString;
    public ImageView photoView, frameImage, overlayImage, backIcon, saveIcon, frameTabIcon, effectIcon, stickerIcon, textIcon, overlayIcon, adjustIcon, brightnessIcon, contrastIcon, saturationIcon, exposureIcon, hueIcon, temperatureIcon, adjustCancelIcon, adjustDoneIcon;
    /**
     * The bitmap Glide last delivered. An effect tap filters a copy of it, so this bitmap never
     * carries an effect and never picks up adjustments baked in by the Done button.
     */
    public Bitmap originalBitmap;
    public LinearLayout frameTab, effectTab, stickerTab, textTab, overlayTab, adjustTab, brightnessTab, contrastTab, saturationTab, exposureTab, hueTab, temperatureTab;
    /**
     * Set to false on every touch down by dispatchTouchEvent. While it is false, a release outside
     * the sticker strip takes focus away from every sticker.
     */
    public boolean touchHandled;
    public FrameLayout stickerFrame, overlayFrame;
    /**
     * The effect-list child last found under a touch, read by the item touch listener to find the
     * tapped effect's adapter position.
     */
    public View touchedChild;
    public View menuDivider, toolPanelDivider, brightnessPanel, contrastPanel, saturationPanel, exposurePanel, huePanel, temperaturePanel;
    /**
     * Screen width in pixels from DisplayUtil. It gives the side of the square imageContainer and
     * the width of the rectangle dispatchTouchEvent tests for the sticker strip.
     */
    public int displaySize;
    public RelativeLayout imageContainer;
    public LinearLayout frameRecyclerLayout, effectRecyclerLayout, stickerRecyclerLayout, overlayRecyclerLayout, adjustLayout, adjustSeekBarLayout, adjustToolsLayout, overlaySetLayout, overlaySeekBarLayout;
    public TextView frameLabel, effectLabel, stickerLabel, textLabel, overlayLabel, adjustLabel, brightnessLabel, contrastLabel, saturationLabel, exposureLabel, hueLabel, temperatureLabel;
    /**
     * Format and quality handed to Utils.saveBitmap with tattooFileName when the edited square is
     * saved.
     */
    public String saveFormat = "png";
    public int saveQuality = 100;
    /**
     * Shown only after a save succeeds, and dismissed once the interstitial either loads or fails.
     */
    private ProgressDialog progressDialog;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * editDeselector also takes this sticker out of edit mode, but skips it while it is null.
     */
    public StickerView1 stickerView;
    // Takes every sticker out of edit mode.
    public OnTouch editDeselector = new OnTouch() {
        @Override
        public void onTouch() {
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
            if (stickerView != null) {
                stickerView.setInEdit(false);
            }
        }
    };
    /**
     * One StickerModel is added for each sticker placed on the image.
     */
    private ArrayList<StickerModel> stickerModels = new ArrayList<>();
    /**
     * Holds the stickers in the order kept by onBringToFront; the last entry is the one most
     * recently brought forward.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();
    public ArrayList<View> addedViews = new ArrayList<>();
    /**
     * Built once in onCreate, so every save made from one instance of the screen passes the same
     * file name.
     */
    public String tattooFileName;
    /**
     * The sticker now in edit mode; setActiveSticker and the onFocus callbacks switch it, turning
     * edit mode off on the old one first.
     */
    private StickerView1 activeSticker;
    private int stickerCounter = 0;
    /**
     * Holds a random value from 1 to 99999 for bitmap stickers, or the drawable id for resource
     * stickers.
     */
    private int randomStickerId;
    public boolean bitmap_saved = false;
    private Bitmap text_Bitmap;
    public RecyclerView frameRecycler, effectRecycler, stickerRecycler, overlayRecycler;
    private List<OverlayModelClass> overlayModels = new ArrayList<>();
    private SeekBar overlaySeekBar, adjustSeekBar;
    /**
     * Static screen size, overwritten by each onCreate and so shared by every instance of this
     * screen.
     */
    static int screenWidth;
    static int screenHeight;
    public List<FrameModelClass> frameModels = new ArrayList<>();
    public FrameAdpter frameAdpter;
    private FrameModelClass frameModel;
    private Drawable overlayDrawable;
    /**
     * Last overlay alpha taken from the overlay seek bar, in its 0..100 range.
     */
    private int overlayAlpha;
    private OverlayModelClass overlayModel;
    private ColorSeekBar temperatureSeekBar;
    public LinearLayoutManager effectLayoutManager;
    /**
     * Filtered preview items whose indexes match the effect adapter's positions; the item touch
     * listener reads the entry at the tapped position.
     */
    public List<ThumbnailItem> effectItems;
    private RecyclerView.OnItemTouchListener effectTouchListener;
    private EffectAdpter effectAdpter;
    /**
     * Adapter position of the last tapped effect.
     */
    public int selectedEffectPosition;
    public OverLayAdpter overlayAdapter;


    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        Display screenInformation;
        super.onCreate(bundle);
        // The title and fullscreen requests come before setContentView, because the window
        // features must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        screenInformation = getWindowManager().getDefaultDisplay();
        screenWidth = screenInformation.getWidth();
        screenHeight = screenInformation.getHeight();
        setContentView(R.layout.activity_edit);
        // Created here and shown only from SaveImageTask once a file has been written.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading Please Wait....");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // If the intent carries no data, String.valueOf gives the text "null", and that text is
        // what Glide is asked to load.
        imageUri = getIntent().getData();
        imageUriString = String.valueOf(imageUri);
        // Stored in the static Utils.selectedImage, which the effect tab reads when it reloads the
        // picture.
        Utils.selectedImage = imageUriString;

        // The background step only posts the Glide request to the UI thread. Glide loads on its
        // own threads and then calls onResourceReady on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                EditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Skipping both the disk and memory caches makes every load decode the
                        // source again, so the effect tab's reload gets a fresh bitmap and not a
                        // cached one.
                        Glide.with(EditActivity.this)
                                .load(imageUriString)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)

                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // originalBitmap is assigned before buildEffectItems is
                                        // called, so the previews and later effect taps start from
                                        // the same unfiltered bitmap.
                                        originalBitmap = resource;

                                        // photoView is assigned further down in onCreate. This
                                        // callback reaches the main thread through a posted
                                        // Runnable and so can only run after onCreate has
                                        // returned.
                                        photoView.setImageBitmap(resource);
                                        buildEffectItems(originalBitmap);
                                    }
                                });


                    }
                });

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }

        }.execute();

        // The views are looked up only after setContentView, because findViewById searches the
        // layout that call inflated.
        imageContainer = findViewById(R.id.relativeimage);
        menuDivider = findViewById(R.id.view1);
        toolPanelDivider = findViewById(R.id.view2);
        brightnessPanel = findViewById(R.id.v_brightness);
        contrastPanel = findViewById(R.id.v_contrast);
        saturationPanel = findViewById(R.id.v_sarturation);
        exposurePanel = findViewById(R.id.v_exposure);
        huePanel = findViewById(R.id.v_hue);
        temperaturePanel = findViewById(R.id.v_temperature);
        overlaySeekBar = findViewById(R.id.overlay_seekbar);
        adjustSeekBar = findViewById(R.id.adjust_seekbar);
        temperatureSeekBar = findViewById(R.id.seekbar_adjustTemp);
        frameRecycler = findViewById(R.id.rv_frame);
        effectRecycler = findViewById(R.id.rv_effect);
        stickerRecycler = findViewById(R.id.rv_sticker);
        overlayRecycler = findViewById(R.id.rv_overlay);
        // Only a horizontal layout manager is set on the sticker list here; stickers themselves
        // are picked in NewStickerActivity.
        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoView = findViewById(R.id.cropimage);
        frameImage = findViewById(R.id.frame_iv);
        overlayImage = findViewById(R.id.overlay_iv);
        backIcon = findViewById(R.id.iv_back);
        saveIcon = findViewById(R.id.iv_save);
        frameTabIcon = findViewById(R.id.iv_frame);
        effectIcon = findViewById(R.id.iv_effect);
        stickerIcon = findViewById(R.id.iv_sticker);
        textIcon = findViewById(R.id.iv_text);
        overlayIcon = findViewById(R.id.iv_overlay);
        adjustIcon = findViewById(R.id.iv_adjust);
        brightnessIcon = findViewById(R.id.iv_brightness);
        contrastIcon = findViewById(R.id.iv_contrast);
        saturationIcon = findViewById(R.id.iv_sarturation);
        exposureIcon = findViewById(R.id.iv_exposure);
        hueIcon = findViewById(R.id.iv_hue);
        temperatureIcon = findViewById(R.id.iv_temperature);
        adjustCancelIcon = findViewById(R.id.iv_adjust_cancle);
        adjustDoneIcon = findViewById(R.id.iv_adjust_done);
        frameTab = findViewById(R.id.ll_frame);
        effectTab = findViewById(R.id.ll_effect);
        stickerTab = findViewById(R.id.ll_sticker);
        textTab = findViewById(R.id.ll_text);
        overlayTab = findViewById(R.id.ll_overlay);
        adjustTab = findViewById(R.id.ll_adjust);
        frameLabel = findViewById(R.id.tv_frame);
        effectLabel = findViewById(R.id.tv_effect);
        brightnessLabel = findViewById(R.id.tv_brightness);
        contrastLabel = findViewById(R.id.tv_contrast);
        saturationLabel = findViewById(R.id.tv_sarturation);
        exposureLabel = findViewById(R.id.tv_exposure);
        hueLabel = findViewById(R.id.tv_hue);
        temperatureLabel = findViewById(R.id.tv_temperature);
        stickerLabel = findViewById(R.id.tv_sticker);
        textLabel = findViewById(R.id.tv_text);
        overlayLabel = findViewById(R.id.tv_overlay);
        adjustLabel = findViewById(R.id.tv_adjust);
        stickerFrame = findViewById(R.id.fl_sticker);
        overlayFrame = findViewById(R.id.fl_overlay);

        frameRecyclerLayout = findViewById(R.id.frame_rv);
        effectRecyclerLayout = findViewById(R.id.effect_rv);
        stickerRecyclerLayout = findViewById(R.id.sticker_rv);
        overlayRecyclerLayout = findViewById(R.id.overlay_rv);
        overlaySeekBarLayout = findViewById(R.id.ll_overlay_seekbar);
        overlaySetLayout = findViewById(R.id.overlay_set);

        adjustLayout = findViewById(R.id.adjust_ll);
        adjustSeekBarLayout = findViewById(R.id.ll_adjust_seekbar);
        adjustToolsLayout = findViewById(R.id.ll_adjust_tools);
        brightnessTab = findViewById(R.id.ll_brightness);
        contrastTab = findViewById(R.id.ll_contrast);
        saturationTab = findViewById(R.id.ll_sarturation);
        exposureTab = findViewById(R.id.ll_expoure);
        hueTab = findViewById(R.id.ll_hue);
        temperatureTab = findViewById(R.id.ll_temperature);
        // The name uses whole seconds: 12,345,678 ms, for example, gives "tattoo_12345".
        tattooFileName = "tattoo_" + (System.currentTimeMillis() / 1000);

        // The container is made a square whose side is the screen width, for example 1080 by 1080
        // on a screen 1080 pixels wide.
        this.displaySize = DisplayUtil.getScreenWidth(this);
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(this.displaySize, this.displaySize);
        this.imageContainer.setLayoutParams(layoutParams);

        frameRecyclerLayout.setVisibility(View.VISIBLE);
        // The adapter keeps the frameModels list it is given; loadFrames fills that same list and
        // then notifies the adapter.
        frameAdpter = new FrameAdpter(frameModels, this);
        LinearLayoutManager frameManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        frameRecycler.setLayoutManager(frameManager);
        frameRecycler.setItemAnimator(new DefaultItemAnimator());
        frameRecycler.setAdapter(frameAdpter);
        loadFrames();


        overlayAdapter = new OverLayAdpter(EditActivity.this, overlayModels, this);
        LinearLayoutManager overlaymanager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        overlayRecycler.setLayoutManager(overlaymanager);
        overlayRecycler.setItemAnimator(new DefaultItemAnimator());
        overlayRecycler.setAdapter(overlayAdapter);

        // The listener is attached after these calls, so setting progress 50 here calls no
        // listener; the starting alpha is simply recorded as 50.
        overlayAlpha = 50;
        overlaySeekBarLayout.setVisibility(View.GONE);
        overlaySeekBar.setProgress(50);
        overlaySeekBar.setMax(100);
        overlaySeekBarLayout.setVisibility(View.VISIBLE);
        overlaySeekBar.setPadding(10, 0, 10, 10);
        overlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Drawable alpha runs from 0 to 255 while this bar stops at 100, so progress
                    // 50 gives about 20 percent opacity. mutate keeps the change off other
                    // drawables loaded from the same resource. If no overlay has been picked yet,
                    // overlayDrawable is null, and the exception this raises is caught and printed
                    // below.
                    overlayDrawable.mutate().setAlpha(progress);
                    overlayAlpha = progress;
                    // setBackground exists from API 16; older devices use setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= 16) {
                        overlayImage.setBackground(overlayDrawable);
                    } else {
                        overlayImage.setBackgroundDrawable(overlayDrawable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The screen opens on the frame tab: only frame is tinted with the accent colour, and the
        // frame shown is canvas_21, the same drawable as the first entry loadFrames adds.
        resetMainTabColors();
        frameTabIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
        frameLabel.setTextColor(getResources().getColor(R.color.colorAccent));
        frameImage.setImageDrawable(getDrawable(R.drawable.canvas_21));

        // Tapping the frame image does the same as tapping the frame tab.
        frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                resetMainTabColors();
                frameTabIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                frameLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                frameRecyclerLayout.setVisibility(View.VISIBLE);
                adjustSeekBarLayout.setVisibility(View.GONE);
            }
        });


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        saveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                // Stickers leave edit mode before the whole container is captured. The first flag
                // is showProgress and the second openAfterSave.
                new SaveImageTask(true, false).execute(new RelativeLayout[]{imageContainer});
            }
        });

        frameTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                resetMainTabColors();
                frameTabIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                frameLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                frameRecyclerLayout.setVisibility(View.VISIBLE);
                adjustSeekBarLayout.setVisibility(View.GONE);
            }
        });

        effectTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                // Both reset calls are needed, because resetMainTabColors leaves the frame tab's
                // tint alone.
                resetFrameTabColor();
                resetMainTabColors();
                effectIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                effectLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                effectRecyclerLayout.setVisibility(View.VISIBLE);
                adjustSeekBarLayout.setVisibility(View.GONE);

                // Each opening of the effect tab reloads the picture from Utils.selectedImage and
                // rebuilds the previews. This replaces whatever photoView shows, including a
                // bitmap baked in by the adjust Done button.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {

                        EditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Glide.with(EditActivity.this.getApplicationContext())
                                        .load(Utils.selectedImage)
                                        .asBitmap()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)

                                        .into(new SimpleTarget<Bitmap>() {

                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                                originalBitmap = resource;

                                                photoView.setImageBitmap(resource);
                                                buildEffectItems(originalBitmap);
                                            }
                                        });

                            }
                        });

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                    }

                }.execute();

            }
        });

        stickerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                resetFrameTabColor();
                resetMainTabColors();
                // Edit mode is turned off a second time here; the call makes no change to its
                // result.
                editDeselector.onTouch();
                // The frame list is shown again under the sticker tab while NewStickerActivity is
                // open.
                frameRecyclerLayout.setVisibility(View.VISIBLE);
                stickerIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                stickerLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                adjustSeekBarLayout.setVisibility(View.GONE);

                // The pick comes back to onActivityResult under request code 1101.
                startActivityForResult(new Intent(EditActivity.this, NewStickerActivity.class), 1101);
            }
        });
        textTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                resetFrameTabColor();
                resetMainTabColors();
                frameRecyclerLayout.setVisibility(View.VISIBLE);
                textIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                textLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                adjustSeekBarLayout.setVisibility(View.GONE);

                // The rendered text comes back to onActivityResult under request code 444 as a
                // file path.
                startActivityForResult(new Intent(EditActivity.this, TextActivity.class), 444);
            }


        });

        overlayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                resetFrameTabColor();
                resetMainTabColors();
                overlayIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                overlayLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                // The overlay picker is shown while its alpha bar stays hidden until
                // onOverlayClick picks an overlay other than the first entry.
                overlaySetLayout.setVisibility(View.VISIBLE);
                overlaySeekBarLayout.setVisibility(View.GONE);
                // The list is rebuilt on every opening of the tab; loadOverlays clears it first,
                // so entries are not repeated.
                loadOverlays();
                adjustSeekBarLayout.setVisibility(View.GONE);

            }
        });

        adjustTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                hideAllToolLayouts();
                resetFrameTabColor();
                resetMainTabColors();
                adjustIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                adjustLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                adjustLayout.setVisibility(View.VISIBLE);
                // resetAdjustPanels hides the tool divider, so the next line shows it again.
                resetAdjustPanels();
                toolPanelDivider.setVisibility(View.VISIBLE);
            }
        });

        adjustCancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                // resetAdjustTools hides every adjustment panel and the slider row and resets
                // their tints.
                resetAdjustTools();
                toolPanelDivider.setVisibility(View.VISIBLE);
                // photoView's live adjustment filter is replaced here by a colour filter built
                // from colour 0.
                photoView.setColorFilter(0);
                hideViewWithAnimation(adjustSeekBarLayout);

                if (brightnessPanel.getVisibility() == View.VISIBLE) {

                    photoView.setColorFilter(null);
                    adjustSeekBar.setProgress(100);

                } else if (contrastPanel.getVisibility() == View.VISIBLE) {

                    photoView.setColorFilter(null);
                    adjustSeekBar.setProgress(100);
                } else if (saturationPanel.getVisibility() == View.VISIBLE) {

                    photoView.setColorFilter(null);
                    adjustSeekBar.setProgress(100);
                } else if (exposurePanel.getVisibility() == View.VISIBLE) {

                    photoView.setColorFilter(null);
                    adjustSeekBar.setProgress(100);
                } else if (huePanel.getVisibility() == View.VISIBLE) {

                    photoView.setColorFilter(null);
                    adjustSeekBar.setProgress(100);
                } else if (temperaturePanel.getVisibility() == View.VISIBLE) {

                    photoView.setColorFilter(null);
                    adjustSeekBar.setProgress(70);
                }
            }
        });

        adjustDoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();

                // Every branch does the same bake; the chain only decides whether some adjustment
                // panel is open. If none is, only the reset below runs.
                if (brightnessPanel.getVisibility() == View.VISIBLE) {

                    // Capturing photoView draws the image with its live colour filter, and
                    // clearing that filter before showing the capture keeps the adjustment from
                    // being applied twice. originalBitmap is left unchanged, so a later effect tap
                    // starts again from the unadjusted picture.
                    Bitmap bm = Utils.getBitmapFromView(photoView);
                    photoView.setColorFilter(null);
                    photoView.setImageBitmap(bm);
                    hideViewWithAnimation(adjustSeekBarLayout);
                } else if (contrastPanel.getVisibility() == View.VISIBLE) {

                    Bitmap bm = Utils.getBitmapFromView(photoView);
                    photoView.setColorFilter(null);
                    photoView.setImageBitmap(bm);
                    hideViewWithAnimation(adjustSeekBarLayout);
                } else if (saturationPanel.getVisibility() == View.VISIBLE) {

                    Bitmap bm = Utils.getBitmapFromView(photoView);
                    photoView.setColorFilter(null);
                    photoView.setImageBitmap(bm);
                    hideViewWithAnimation(adjustSeekBarLayout);
                } else if (exposurePanel.getVisibility() == View.VISIBLE) {

                    Bitmap bm = Utils.getBitmapFromView(photoView);
                    photoView.setColorFilter(null);
                    photoView.setImageBitmap(bm);
                    hideViewWithAnimation(adjustSeekBarLayout);
                } else if (huePanel.getVisibility() == View.VISIBLE) {

                    Bitmap bm = Utils.getBitmapFromView(photoView);
                    photoView.setColorFilter(null);
                    photoView.setImageBitmap(bm);
                    hideViewWithAnimation(adjustSeekBarLayout);
                } else if (temperaturePanel.getVisibility() == View.VISIBLE) {

                    Bitmap bm = Utils.getBitmapFromView(photoView);
                    photoView.setColorFilter(null);
                    photoView.setImageBitmap(bm);
                    hideViewWithAnimation(adjustSeekBarLayout);
                }
                // Runs after the checks above, which read the panel it hides.
                resetAdjustTools();
                toolPanelDivider.setVisibility(View.VISIBLE);
            }
        });

        // One slider serves five adjustments, and the panel that is visible decides which filter
        // the value builds. The temperature panel has no branch here because it uses
        // temperatureSeekBar. For example, progress 150 on the contrast panel gives
        // contrastFilter(50), and progress 0 gives contrastFilter(-100).
        adjustSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int styleId, boolean fromUser) {
                if (brightnessPanel.getVisibility() == View.VISIBLE) {
                    // The slider's 0..200 becomes -100..100, with its midpoint 100 as 0.
                    styleId -= 100;
                    photoView.setColorFilter(ColorFilterGenerator.brightnessFilter(styleId));
                } else if (contrastPanel.getVisibility() == View.VISIBLE) {
                    styleId -= 100;
                    photoView.setColorFilter(ColorFilterGenerator.contrastFilter(styleId));
                } else if (saturationPanel.getVisibility() == View.VISIBLE) {
                    styleId -= 100;
                    photoView.setColorFilter(ColorFilterGenerator.saturationFilter(styleId));
                } else if (exposurePanel.getVisibility() == View.VISIBLE) {
                    styleId -= 100;
                    // Exposure and hue take a float, so the shifted integer is widened, for
                    // example 30 becomes 30.0f.
                    photoView.setColorFilter(ColorFilterGenerator.exposureFilter((float) styleId));
                } else if (huePanel.getVisibility() == View.VISIBLE) {
                    styleId -= 100;
                    photoView.setColorFilter(ColorFilterGenerator.hueFilter((float) styleId));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The colour bar's colour is split into red, green and blue, and the three are passed on
        // as channel scales. The filter applies only while the temperature panel is visible.
        temperatureSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChanged(int colorBarPosition, int alphaBarPosition, int color) {
                editDeselector.onTouch();
                if (temperaturePanel.getVisibility() == View.VISIBLE) {
                    photoView.setColorFilter(ColorFilterGenerator.rgbScaleFilter(Color.red(color), Color.green(color), Color.blue(color)));
                }
            }
        });

        // Returning false lets the touch carry on to the container's children after stickers leave
        // edit mode.
        imageContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                editDeselector.onTouch();
                return false;
            }
        });


        brightnessTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                // resetAdjustPanels must run before this panel is shown, because it hides all six
                // panels; resetAdjustSeekBar must run after, because it picks its range from
                // whichever panel is visible.
                resetAdjustPanels();
                brightnessIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                brightnessLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                brightnessPanel.setVisibility(View.VISIBLE);
                // With brightness visible, this sets max 200 and progress 100. If progress
                // changes, the slider listener applies brightnessFilter(0).
                resetAdjustSeekBar();
                // The brightness, contrast, saturation, exposure and hue tabs show the shared
                // slider and hide the temperature colour bar; the temperature tab does the
                // opposite.
                temperatureSeekBar.setVisibility(View.GONE);
                adjustSeekBar.setVisibility(View.VISIBLE);
                // Brightness makes the slider row visible directly, so the check below already
                // finds it visible. The other adjustment tabs rely on that check alone.
                adjustSeekBarLayout.setVisibility(View.VISIBLE);
                if (adjustSeekBarLayout.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(adjustSeekBarLayout);
                }
            }
        });

        contrastTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                resetAdjustPanels();
                contrastIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                contrastLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                contrastPanel.setVisibility(View.VISIBLE);
                resetAdjustSeekBar();
                temperatureSeekBar.setVisibility(View.GONE);
                adjustSeekBar.setVisibility(View.VISIBLE);
                if (adjustSeekBarLayout.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(adjustSeekBarLayout);
                }
            }
        });

        saturationTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                resetAdjustPanels();
                saturationIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                saturationLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                saturationPanel.setVisibility(View.VISIBLE);
                resetAdjustSeekBar();
                temperatureSeekBar.setVisibility(View.GONE);
                adjustSeekBar.setVisibility(View.VISIBLE);
                if (adjustSeekBarLayout.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(adjustSeekBarLayout);
                }
            }
        });

        exposureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                resetAdjustPanels();
                exposureIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                exposureLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                exposurePanel.setVisibility(View.VISIBLE);
                resetAdjustSeekBar();
                temperatureSeekBar.setVisibility(View.GONE);
                adjustSeekBar.setVisibility(View.VISIBLE);
                if (adjustSeekBarLayout.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(adjustSeekBarLayout);
                }
            }
        });

        hueTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                resetAdjustPanels();
                hueIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                hueLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                huePanel.setVisibility(View.VISIBLE);
                resetAdjustSeekBar();
                temperatureSeekBar.setVisibility(View.GONE);
                adjustSeekBar.setVisibility(View.VISIBLE);
                if (adjustSeekBarLayout.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(adjustSeekBarLayout);
                }
            }
        });

        temperatureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeselector.onTouch();
                resetAdjustPanels();
                temperatureIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.colorAccent));
                temperatureLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                temperaturePanel.setVisibility(View.VISIBLE);
                // With the temperature panel visible, this moves the colour bar to position 50 and
                // leaves the shared slider untouched.
                resetAdjustSeekBar();
                temperatureSeekBar.setVisibility(View.VISIBLE);
                adjustSeekBar.setVisibility(View.GONE);
                if (adjustSeekBarLayout.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(adjustSeekBarLayout);
                }
            }
        });


        // Touches on the overlay frame go to MultiTouchListener.
        overlayFrame.setOnTouchListener(new MultiTouchListener());


    }

    /**
     * Sets GONE at once; no animation runs here.
     */
    public void hideViewWithAnimation(View view) {
        view.setVisibility(View.GONE);
    }


    /**
     * Returns every adjustment tab to the black1 tint and hides all six panels and the tool
     * divider, but leaves the slider row as it is; resetAdjustTools hides the slider row instead
     * of the divider.
     */
    public void resetAdjustPanels() {
        brightnessIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        contrastIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        saturationIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        exposureIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        hueIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        temperatureIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        brightnessLabel.setTextColor(getResources().getColor(R.color.black1));
        contrastLabel.setTextColor(getResources().getColor(R.color.black1));
        saturationLabel.setTextColor(getResources().getColor(R.color.black1));
        exposureLabel.setTextColor(getResources().getColor(R.color.black1));
        hueLabel.setTextColor(getResources().getColor(R.color.black1));
        temperatureLabel.setTextColor(getResources().getColor(R.color.black1));
        brightnessPanel.setVisibility(View.GONE);
        contrastPanel.setVisibility(View.GONE);
        saturationPanel.setVisibility(View.GONE);
        exposurePanel.setVisibility(View.GONE);
        huePanel.setVisibility(View.GONE);
        temperaturePanel.setVisibility(View.GONE);
        toolPanelDivider.setVisibility(View.GONE);
    }

    /**
     * Same reset as resetAdjustPanels, except that it hides the slider row and leaves the tool
     * divider alone.
     */
    public void resetAdjustTools() {
        brightnessIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        contrastIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        saturationIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        exposureIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        hueIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        temperatureIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        brightnessLabel.setTextColor(getResources().getColor(R.color.black1));
        contrastLabel.setTextColor(getResources().getColor(R.color.black1));
        saturationLabel.setTextColor(getResources().getColor(R.color.black1));
        exposureLabel.setTextColor(getResources().getColor(R.color.black1));
        hueLabel.setTextColor(getResources().getColor(R.color.black1));
        temperatureLabel.setTextColor(getResources().getColor(R.color.black1));
        brightnessPanel.setVisibility(View.GONE);
        contrastPanel.setVisibility(View.GONE);
        saturationPanel.setVisibility(View.GONE);
        exposurePanel.setVisibility(View.GONE);
        huePanel.setVisibility(View.GONE);
        temperaturePanel.setVisibility(View.GONE);
        adjustSeekBarLayout.setVisibility(View.GONE);
    }

    /**
     * Tints the effect, sticker, text, overlay and adjust tabs black1; the frame tab is reset
     * separately by resetFrameTabColor.
     */
    public void resetMainTabColors() {
        effectIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        stickerIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        textIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        overlayIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        adjustIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        effectLabel.setTextColor(getResources().getColor(R.color.black1));
        stickerLabel.setTextColor(getResources().getColor(R.color.black1));
        textLabel.setTextColor(getResources().getColor(R.color.black1));
        overlayLabel.setTextColor(getResources().getColor(R.color.black1));
        adjustLabel.setTextColor(getResources().getColor(R.color.black1));
    }


    @Override
    public void onBackPressed() {
        editDeselector.onTouch();
        // Leaving with back reports success to the caller.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    public void resetFrameTabColor() {
        frameTabIcon.setColorFilter(ContextCompat.getColor(EditActivity.this, R.color.black1));
        frameLabel.setTextColor(getResources().getColor(R.color.black1));
    }

    /**
     * Hides the frame, effect and sticker lists, the overlay picker and the adjust tools, and
     * shows both dividers. It leaves the slider row alone, which is why the tab handlers hide it
     * themselves.
     */
    private void hideAllToolLayouts() {
        frameRecyclerLayout.setVisibility(View.GONE);
        effectRecyclerLayout.setVisibility(View.GONE);
        stickerRecyclerLayout.setVisibility(View.GONE);
        overlaySetLayout.setVisibility(View.GONE);
        adjustLayout.setVisibility(View.GONE);
        menuDivider.setVisibility(View.VISIBLE);
        toolPanelDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Adds 17 overlays. Entry 0, canvas111, is the one onOverlayClick treats as removing the
     * overlay; each other position sets its drawable as the picture's background.
     */
    private void loadOverlays() {
        overlayModels.clear();
        overlayModel = new OverlayModelClass(R.drawable.canvas111);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic1);
        overlayModels.add(overlayModel);
        overlayModel = new OverlayModelClass(R.drawable.overlay_pic2);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic4);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic5);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic6);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic7);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic8);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic10);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic11);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic12);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic13);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic14);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic17);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic18);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic19);
        overlayModels.add(overlayModel);

        overlayModel = new OverlayModelClass(R.drawable.overlay_pic21);
        overlayModels.add(overlayModel);

        // One notify after all the additions redraws the picker once.
        overlayAdapter.notifyDataSetChanged();

    }


    /**
     * Captures the whole editing square, with the photo, frame, overlay and stickers, to a file
     * off the UI thread, then starts the ad and save-screen flow from the UI thread.
     */
    class SaveImageTask extends AsyncTask<RelativeLayout, Void, String> {
        final boolean openAfterSave;
        final boolean showProgress;

        /**
         * Argument order is showProgress first and openAfterSave second, the reverse of the field
         * order above.
         */
        public SaveImageTask(boolean showProgress, boolean openAfterSave) {
            this.showProgress = showProgress;
            this.openAfterSave = openAfterSave;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(RelativeLayout... layoutArr) {
            try {
                // Only the first layout passed in is captured; the save button passes
                // imageContainer.
                Bitmap bm = Utils.getBitmapFromView(layoutArr[0]);
                if (bm != null) {
                    // The path or URI text returned here travels to SaveActivity as the
                    // "image_uri" extra.
                    return Utils.saveBitmap(EditActivity.this, bm,
                            tattooFileName, saveQuality, saveFormat);
                }
            } catch (Exception e) {
            }
            // Reached when the capture is null, and also when an exception was swallowed above.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result, from an empty capture or any exception while saving, ends the save
            // with a message and no next screen.
            if (result != null) {

                // nextIntent is built before the ad is requested, because every ad callback that
                // leaves this screen reads it.
                progressDialog.show();
                nextIntent = new Intent(EditActivity.this, SaveActivity.class);
                nextIntent.putExtra("image_uri", result);
                loadInterstitialAd();
            } else {
                Toast.makeText(EditActivity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void buildEffectItems(final Bitmap bm) {

        // Building one preview per filter runs off the UI thread, one build after another as the
        // filter list is shared; only the adapter setup is posted back, because views may be
        // touched only on the UI thread.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // The thumbnail manager holds its items in static state, so it is cleared first;
                // otherwise previews from an earlier build would pile up with the new ones.
                ThumbnailsManager.clearThumbs();

                final List<ThumbnailItem> items = new ArrayList<>();
                items.clear();
                ThumbnailItem thumbnailItem = new ThumbnailItem();
                thumbnailItem.image = bm;
                // The first entry carries only the bitmap and the name "Normal" and gets no filter,
                // unlike the entries built in the loop.
                thumbnailItem.filterName = "Normal";
                ThumbnailsManager.addThumb(thumbnailItem);
                // Adds one preview per filter in the pack, each pointing at the same source bitmap
                // and carrying its filter and name.
                for (Filter filter : FilterPack.getFilterPack(EditActivity.this)) {
                    thumbnailItem = new ThumbnailItem();
                    thumbnailItem.image = bm;
                    thumbnailItem.filter = filter;
                    thumbnailItem.filterName = filter.getName();

                    ThumbnailsManager.addThumb(thumbnailItem);
                }

                // items is a new list on every call and is filled from processThumbs, which receives
                // the context here; it becomes effectItems on the UI thread, where the touch listener
                // reads it.
                items.addAll(ThumbnailsManager.processThumbs(EditActivity.this));


                EditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // effectItems is replaced only here on the UI thread, just before the
                        // recycler is built from it, so the adapter and the touch listener index
                        // the same list.
                        effectItems = items;
                        setupEffectRecycler();
                    }
                });
            }
        });

    }

    /**
     * Rebuilds the effect list from effectItems each time a preview build finishes, creating a new
     * layout manager and a new adapter.
     */
    public void setupEffectRecycler() {
        effectRecycler = findViewById(R.id.rv_effect);
        this.effectLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        effectRecycler.setLayoutManager(this.effectLayoutManager);
        this.effectAdpter = new EffectAdpter(this);
        effectRecycler.setAdapter(this.effectAdpter);
        this.effectAdpter.setItems(this.effectItems);

        // The listener of an earlier build is replaced, not joined by another.
        effectRecycler.removeOnItemTouchListener(effectTouchListener);
        effectTouchListener = new RecyclerView.OnItemTouchListener() {
            // The detector's onTouchEvent is true only when a single tap ends, so drags and
            // scrolls never select an effect.
            GestureDetector gestureDetector = new GestureDetector(EditActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                touchedChild = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (touchedChild != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position indexes effectItems directly; position 0 is the
                    // "Normal" entry.
                    selectedEffectPosition = recyclerView.getChildAdapterPosition(touchedChild);
                    ThumbnailItem effectItem = effectItems.get(selectedEffectPosition);
                    // Each tap filters a fresh mutable ARGB_8888 copy of originalBitmap. Effects
                    // therefore replace one another and do not stack: tapping effect 3 after
                    // effect 2 shows only effect 3.
                    Bitmap copy = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    photoView.setImageBitmap(effectItem.filter.processFilter(copy));
                }
                // Returning false keeps the touch with the list, so it can still scroll after a
                // tap.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        };
        effectRecycler.addOnItemTouchListener(effectTouchListener);
    }


    /**
     * Adds 29 frames in display order; display names repeat, and each entry is picked only by its
     * drawable id. There is no clear here, so the list is filled once, from onCreate.
     */
    private void loadFrames() {

        frameModel = new FrameModelClass(R.drawable.canvas_21, "Sixth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_10, "Third");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_14, "Seaventh");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_22, "Fourth");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_2, "First");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_16, "Second");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_28, "Fourth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_4, "Fifth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_19, "Eighth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_12, "Ninth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_1, "Tenth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_24, "Eleventh");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_26, "Twelth");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_17, "Thirteen");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_7, "Fourteen");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_9, "Zero");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_29, "Fifteen");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_18, "Sixteen");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_8, "Seaventeen");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_23, "First");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_27, "Second");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_15, "Third");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_20, "Fifth");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_3, "Sixth");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_5, "Seaventh");
        frameModels.add(frameModel);

        frameModel = new FrameModelClass(R.drawable.canvas_25, "Eighth");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_6, "Ninth");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_11, "Tenth");
        frameModels.add(frameModel);


        frameModel = new FrameModelClass(R.drawable.canvas_13, "Tenth");
        frameModels.add(frameModel);

        frameAdpter.notifyDataSetChanged();

        // Logs the list size, 29 after a single fill.
        Log.e("print", "FrameData: " + frameModels.size());
    }

    /**
     * For any position, the frame drawn over the photo becomes the drawable id stored at that
     * index of frameModels.
     */
    @Override
    public void onItemClick(int position) {

        int resId;

        if (position == 0) {
            resId = frameModels.get(position).getResId();

        } else {
            resId = frameModels.get(position).getResId();

        }
        frameImage.setImageResource(resId);

    }

    /**
     * Position 0 removes the overlay from both photoView and overlayImage and hides the alpha bar.
     * Any other position sets that overlay as photoView's background at alpha 50.
     */
    @Override
    public void onOverlayClick(int position) {

        if (position == 0) {
            photoView.setBackground(null);
            overlayImage.setBackground(null);
            toolPanelDivider.setVisibility(View.VISIBLE);
            overlaySeekBarLayout.setVisibility(View.GONE);
        } else {

            toolPanelDivider.setVisibility(View.GONE);
            overlaySeekBarLayout.setVisibility(View.VISIBLE);
            // overlayDrawable is assigned before setProgress below, because a progress change
            // calls the seek bar listener, which applies the drawable it finds in this field.
            overlayDrawable = getResources().getDrawable(overlayModels.get(position).getResId());
            overlayDrawable.mutate().setAlpha(50);
            // When the bar was not at 50, this call runs the listener, which also sets the same
            // drawable as overlayImage's background.
            overlaySeekBar.setProgress(50);
            photoView.setBackground(overlayDrawable);
        }
    }

    /**
     * Wraps a bitmap in a new StickerView1, adds it to imageContainer and to stickerViews, and
     * makes it the sticker in edit mode. Callers are the cutout import in onResume, the text
     * result and folder stickers from the sticker picker.
     */
    public void addStickerFromBitmap(Bitmap bitmap) {
        editDeselector.onTouch();
        StickerView1 sticker = new StickerView1(this);
        // nextInt(99999) returns 0..99998, so the stored id falls in 1..99999.
        this.randomStickerId = new Random().nextInt(99999) + 1;
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerView1.OperationListener() {
            @Override
            public void onRemove() {
                // Removal takes the sticker out of the container and the order list.
                imageContainer.removeView(sticker);
                stickerViews.remove(sticker);
            }

            @Override
            public void onFocus(StickerView1 mainStickerView) {
                editDeselector.onTouch();
                // activeSticker is already set here, because setActiveSticker runs for each
                // sticker as it is added.
                activeSticker.setInEdit(false);
                activeSticker = mainStickerView;
                activeSticker.setInEdit(true);
            }

            @Override
            public void onBringToFront(StickerView1 stickerView) {
                // Moves the sticker to the end of stickerViews unless it is already last; with [A,
                // B, C], bringing A forward gives [B, C, A].
                int position = stickerViews.indexOf(stickerView);
                if (position != stickerViews.size() - 1) {
                    StickerView1 stickerView2 = (StickerView1) stickerViews.remove(position);
                    stickerViews.add(stickerViews.size(), stickerView2);
                }
            }
        });
        // addView with these MATCH_PARENT params replaces the 200x200 params set on the next line, so the sticker view fills the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        imageContainer.addView(sticker, layoutParams);
        // No member of this class changes stickerCounter, so it stays 0 and each model receives
        // index -1.
        stickerModels.add(new StickerModel(sticker, stickerCounter - 1, true, true));
        stickerViews.add(sticker);
        // The new sticker takes edit mode, and the previous one leaves it.
        setActiveSticker(sticker);
    }

    /**
     * Imports a cut-out image as a sticker when the static pendingCutoutImport flag is set, then
     * clears that flag after every resume, whether or not the import ran. Any exception on the way
     * is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Reads a boolean preference under this key, whose name ends in the text "true" from
            // the string concatenation.
            boolean isCutout = prefs.getBoolean("com.tai.cutout.bubble_id." + true, false);
            if (pendingCutoutImport) {
                // The image is decoded from a fixed file name at the root of external storage; the
                // preference is then set back to false.
                addStickerFromBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/" + "temporary_new_cut_out_text_tai.png"));
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("com.tai.cutout.bubble_id." + true, false);
                editor.apply();
            }
            pendingCutoutImport = false;
        } catch (Exception e) {
        }
    }

    /**
     * Being static, the flag is shared by every instance of this screen and stays set across
     * instances until onResume clears it.
     */
    public static boolean pendingCutoutImport;

    /**
     * Android delivers a result before onResume, so pendingCutoutImport still holds the value that
     * onResume will clear next.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NewStickerActivity.shouldRefresh is a static flag the picker leaves behind; the pick is
        // added only when it is true and the result is OK.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK && NewStickerActivity.shouldRefresh) {
            // A folder sticker has no drawable id; its picked bitmap is added instead.
            if (Util.stickerResId != 0) {
                addStickerFromResource(Util.stickerResId);
            } else {
                addStickerFromBitmap(Util.selectedBitmap);
            }
        }
        // Code 101 is the save screen; an OK result there closes this screen with OK as well.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            // Text is added only when the result carries a "text_path" extra. An empty path, a
            // file that cannot be decoded, or an exception ends the handling with nothing added.
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                String text_path = data.getStringExtra("text_path");
                Log.e("print", "onActivityResult: " + text_path);
                Log.e("print", "onActivityResult: text_path");

                if (text_path != null) {
                    if (text_path.length() == 0) {
                        return;
                    }
                    try {
                        text_Bitmap = BitmapFactory.decodeFile(text_path);
                        if (text_Bitmap != null) {

                            // Even with a decoded bitmap, the text becomes a sticker only while
                            // pendingCutoutImport is true.
                            if (pendingCutoutImport) {
                                addStickerFromBitmap(text_Bitmap);
                                Log.e("print", "onActivityResult: " + text_Bitmap);
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Does the same as addStickerFromBitmap for a drawable resource, and keeps the resource id in
     * randomStickerId.
     */
    public void addStickerFromResource(int resource) {
        editDeselector.onTouch();
        final StickerView1 sticker = new StickerView1(this);
        this.randomStickerId = resource;
        sticker.setImageResource(this.randomStickerId);
        sticker.setOperationListener(new StickerView1.OperationListener() {
            @Override
            public void onRemove() {
                imageContainer.removeView(sticker);
                stickerViews.remove(sticker);
            }

            @Override
            public void onFocus(StickerView1 mainStickerView) {
                editDeselector.onTouch();
                activeSticker.setInEdit(false);
                activeSticker = mainStickerView;
                activeSticker.setInEdit(true);
            }

            @Override
            public void onBringToFront(StickerView1 stickerView) {
                int position = stickerViews.indexOf(stickerView);
                if (position != stickerViews.size() - 1) {
                    StickerView1 stickerView2 = (StickerView1) stickerViews.remove(position);
                    stickerViews.add(stickerViews.size(), stickerView2);
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        imageContainer.addView(sticker, layoutParams);
        stickerModels.add(new StickerModel(sticker, stickerCounter - 1, true, true));
        stickerViews.add(sticker);
        setActiveSticker(sticker);
    }

    /**
     * Turns edit mode off on the previous sticker, when there is one, before turning it on for the
     * new one.
     */
    private void setActiveSticker(StickerView1 mainStickerView) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = mainStickerView;
        activeSticker.setInEdit(true);
    }

    /**
     * Makes every StickerView1 child of imageContainer non-focusable; an exception on one child is
     * logged, and the loop moves on to the next.
     */
    private void clearStickerFocus() {
        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            try {
                if (imageContainer.getChildAt(i) instanceof StickerView1) {
                    imageContainer.getChildAt(i).setFocusable(false);
                }
            } catch (Exception e) {
                Log.i("\"Photos to Collag", e.getMessage());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The down branch only resets touchHandled for the coming gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchHandled = false;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The strip rectangle spans from x 0 to displaySize and covers the sticker list's
            // vertical extent, taken from its top and height.
            Rect stickerStripArea = new Rect(0, stickerRecyclerLayout.getTop(), this.displaySize, stickerRecyclerLayout.getTop() + stickerRecyclerLayout.getHeight());
            // When no sticker claimed the touch, focus is taken from every sticker on a release
            // outside the sticker strip, which the rectangle covers across the full display width.
            if (!touchHandled) {
                if (!stickerStripArea.contains((int) ev.getX(), (int) ev.getY())) {
                    clearStickerFocus();
                }
            }
        }
        try {
            // An exception in normal dispatch is swallowed, and the event is reported as not
            // consumed.
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            return false;
        }

    }

    /**
     * Puts the slider back to its midpoint for the visible panel: max 200 and progress 100, which
     * onProgressChanged turns into 0. The temperature panel uses its own color bar at position
     * 50 instead.
     */
    public void resetAdjustSeekBar() {
        if (brightnessPanel.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (contrastPanel.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (saturationPanel.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (exposurePanel.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (huePanel.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (temperaturePanel.getVisibility() == View.VISIBLE) {
            temperatureSeekBar.setColorBarPosition(50);
        }
    }

    /**
     * Sets VISIBLE at once; no animation runs here.
     */
    public void showViewWithAnimation(View view) {
        view.setVisibility(View.VISIBLE);
    }


    private InterstitialAd mInterstitialAd;
    /**
     * Set by SaveImageTask before the ad is requested, and passed to startActivityForResult by the
     * ad callbacks.
     */
    private Intent nextIntent;


    /**
     * Requests a new interstitial for the ID in Start_Activity.adModel and logs a loading event to
     * Firebase Analytics. Either the ad's dismissal or its failure then opens SaveActivity.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this, Start_Activity.adModel.getFbInter());

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The save screen opens under code 101 only after the ad is closed, so the saved
                // image follows the ad.
                startActivityForResult(nextIntent, 101);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed load still opens the save screen, so a save never stops at a missing
                // ad; the failure is logged with the ad ID.
                startActivityForResult(nextIntent, 101);
                Bundle params = new Bundle();
                params.putString("adid", "" + Start_Activity.adModel.getFbInter());

                mFirebaseAnalytics.logEvent("FbInterError", params);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The dialog goes away before the ad is shown; the save screen then waits for
                // onInterstitialDismissed.
                mInterstitialAd.show();
                Bundle params = new Bundle();
                params.putString("adid", "" + Start_Activity.adModel.getFbInter());

                mFirebaseAnalytics.logEvent("FbInterLoaded", params);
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
        };
        // The listener is attached before loadAd, so no load or error callback can fire before it
        // is in place.
        mInterstitialAd.setAdListener(interstitialAdListener);

        mInterstitialAd.loadAd();
        Bundle params = new Bundle();
        params.putString("adid", "" + Start_Activity.adModel.getFbInter());

        mFirebaseAnalytics.logEvent("FbInterLoading", params);

    }


}
