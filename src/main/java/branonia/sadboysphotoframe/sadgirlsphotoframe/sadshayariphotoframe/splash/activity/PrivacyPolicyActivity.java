/*
 * Loads into the web view the address held by the static ad model of Start_Activity. That model
 * must be filled before this screen opens: if it is null, the load throws before the back button
 * gets its listener.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

/** Shows the privacy policy link of the ad settings. */
public class PrivacyPolicyActivity extends AppCompatActivity {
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
