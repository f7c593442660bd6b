/*
 * Shows a fading splash text while reading the "user" node once from Firebase Realtime Database
 * into the static adModel that SplashActivity uses. When data exists, it initializes Mobile Ads
 * and loads its own interstitial, which shows itself on load; closing the ad opens SplashActivity.
 * A failed ad load, a missing node or a cancelled read opens SplashActivity after 2000 ms. Without
 * a network, the same delayed handover is also scheduled.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.Common;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.model.AdModel;

public class Start_Activity extends Activity {
    private ImageView splashText;
    /**
     * Shared with SplashActivity, which reads ad ids from it. It stays a fresh AdModel until a
     * snapshot with dataSnapshot.exists() true replaces it.
     */
    public static AdModel adModel = new AdModel();
    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference databaseReference;
    private FirebaseAnalytics analytics;
    /**
     * Separate from SplashActivity's static ad; this one shows itself as soon as it loads and
     * moves on when closed.
     */
    private InterstitialAd adMobInterstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start);

        // The read is started before the network check, so it runs in both branches.
        loadAdModel();

        // When offline, SplashActivity opens after 2000 ms whatever the database read does.
        if (!Common.isNetworkAvailable(this)) {
            final int SPLASH_DISPLAY_LENGTH = 2000;
            new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(Start_Activity.this, SplashActivity.class);
                startActivity(intent);
                finish();

            }

        }, SPLASH_DISPLAY_LENGTH);
        }

        splashText = findViewById(R.id.splashtext);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        splashText.startAnimation(animation);
    }

    private void loadAdModel() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference();
        analytics = FirebaseAnalytics.getInstance(this);

        // A single read: the listener fires once and then is dropped.
        databaseReference.child("user").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    adModel = dataSnapshot.getValue(AdModel.class);

                    // Mobile Ads is initialized with the app id from the snapshot before the
                    // interstitial is built from the same settings.
                    MobileAds.initialize(Start_Activity.this, Start_Activity.adModel.getAdMobAppID());

                    // From here the handover waits on the ad listener: either the ad is closed or
                    // the load fails.
                    initAdMobInterstitial(Start_Activity.this);
                    loadAdMobInterstitial();
                } else {
                    // No ad settings stored: hand over as after a cancelled read.
                    onCancelled(null);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Both a cancelled read and a missing node reach this 2000 ms delayed start of
                // SplashActivity.
                final int SPLASH_DISPLAY_LENGTH = 2000;
               new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent intent = new Intent(Start_Activity.this, SplashActivity.class);
                        startActivity(intent);
                        finish();

                    }

                }, SPLASH_DISPLAY_LENGTH);
            }
        });
    }

    /**
     * The empty body ignores back presses, so the splash cannot be left before the handover.
     */
    @Override
    public void onBackPressed() {
    }

    private void initAdMobInterstitial(Context context) {
        // Built on the activity context, unlike SplashActivity's ad, which uses the application
        // context.
        adMobInterstitial = new InterstitialAd(context);
        adMobInterstitial.setAdUnitId(adModel.getAdMobInter());
        // onAdLoaded shows the ad at once, onAdFailedToLoad hands over after 2 s, and onAdClosed hands
        // over immediately.
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad has just loaded, so the isLoaded check in showAdMobInterstitial passes
                // and it is shown at once.
                showAdMobInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                final int SPLASH_DISPLAY_LENGTH = 2000;
           new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                    Intent intent = new Intent(Start_Activity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();

                       }

                }, SPLASH_DISPLAY_LENGTH);
            }
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                // The home screen is started before finish(), so closing the ad always leads on to
                // SplashActivity.
                Intent intent = new Intent(Start_Activity.this, SplashActivity.class);
                startActivity(intent);
                finish();
                super.onAdClosed();
            }
        });
    }


    /**
     * Unlike the SplashActivity version, this requests without checking isLoaded() and logs nothing.
     */
    private void loadAdMobInterstitial() {
        if (adMobInterstitial != null) {
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showAdMobInterstitial() {
        if (adMobInterstitial == null) {
            return;
        }

        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

}
