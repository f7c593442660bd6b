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

import com.google.firebase.analytics.FirebaseAnalytics;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.Common;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.model.AdModel;

import unnamed.glf;
import unnamed.glg;
import unnamed.gli;
import unnamed.gll;
import unnamed.glu;
import unnamed.xs;
import unnamed.xu;
import unnamed.xz;
import unnamed.ya;

/**
 * First screen. It reads the ad config, then hands over to SplashActivity. Every handover calls
 * finish() so this screen leaves the back stack, and back is ignored meanwhile.
 */
public class Start_Activity extends Activity {
    private ImageView splashText;
    /**
     * Shared with SplashActivity, which reads ad ids from it. It stays a fresh AdModel until a
     * snapshot with dataSnapshot.a() true replaces it.
     */
    public static AdModel adModel = new AdModel();
    private gll firebaseDatabase;
    private gli databaseReference;
    private FirebaseAnalytics analytics;
    private xz adMobInterstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start);

        loadAdModel();

        // Offline, a fixed 2000 ms timer hands over. Online, the handover waits for the database
        // or interstitial callbacks.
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

        splashText = (ImageView) findViewById(R.id.splashtext);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        splashText.startAnimation(animation);
    }

    private void loadAdModel() {
        firebaseDatabase = gll.a();
        databaseReference = firebaseDatabase.b();
        analytics = FirebaseAnalytics.getInstance(this);

        databaseReference.a("user").a(new glu() {

            @Override
            public void a(glf dataSnapshot) {
                if (dataSnapshot.a()) {
                    adModel = dataSnapshot.a(AdModel.class);

                    // adModel must be replaced before initAdMobInterstitial, which reads the
                    // interstitial id from it.
                    ya.a(Start_Activity.this, Start_Activity.adModel.getAdMobAppID());

                    initAdMobInterstitial(Start_Activity.this);
                    loadAdMobInterstitial();
                } else {
                    // No ad settings stored: hand over as after a cancelled read.
                    a((glg) null);
                }
            }

            @Override
            public void a(glg databaseError) {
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

    @Override
    public void onBackPressed() {
    }

    private void initAdMobInterstitial(Context context) {
        adMobInterstitial = new xz(context);
        adMobInterstitial.a(adModel.getAdMobInter());
        // a() shows the ad at once, a(int) hands over after 2 s, and c() hands over immediately.
        adMobInterstitial.a(new xs() {
            @Override
            public void a() {
                super.a();
                showAdMobInterstitial();
            }

            @Override
            public void b() {
                super.b();
            }

            @Override
            public void a(int i) {
                super.a(i);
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
            public void d() {
                super.d();
            }

            @Override
            public void c() {
                Intent intent = new Intent(Start_Activity.this, SplashActivity.class);
                startActivity(intent);
                finish();
                super.c();
            }
        });
    }


    /**
     * Unlike the SplashActivity version, this requests without checking a() and logs nothing.
     */
    private void loadAdMobInterstitial() {
        if (adMobInterstitial != null) {
            adMobInterstitial.a(new xu.a().a());
        }
    }

    private void showAdMobInterstitial() {
        if (adMobInterstitial == null) {
            return;
        }

        if (adMobInterstitial.a()) {
            adMobInterstitial.b();
        }
    }

}
