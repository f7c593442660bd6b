/*
 * Decodes the file at the image_uri path into the preview once in onCreate, and the share listener
 * captures the same path. Home finishes with RESULT_OK. Back goes through onBackPressed, which
 * leaves the result at the default RESULT_CANCELED.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.io.File;

/** Shows the image the editor saved (extra image_uri, a path); share sends it, home goes back home. */
public class SaveActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        final String path = getIntent().getStringExtra("image_uri");
        ((ImageView) findViewById(R.id.iv_saved)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // path is final so that this anonymous listener can capture it.
                Utils.shareImage(SaveActivity.this, new File(path));
            }
        });
        findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
