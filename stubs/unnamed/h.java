package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompat adapter: the short library name of AndroidX's AppCompatActivity. */
public class h extends AppCompatActivity {
}
