/*
 * Both buttons finish the activity, but only yes sets RESULT_OK. No therefore leaves the default
 * RESULT_CANCELED, and the caller tells the two apart by the result code alone. Back also finishes
 * without setting a result, so it reads the same as no.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

/** Asks whether to leave the app: yes returns RESULT_OK, no returns to the home screen. */
public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
