package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import unnamed.h;

/** Shows the privacy policy link of the ad settings. */
public class PrivacyPolicyActivity extends h {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ((WebView) findViewById(R.id.wv_privacy)).loadUrl(Start_Activity.adModel.getPrivacy());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
