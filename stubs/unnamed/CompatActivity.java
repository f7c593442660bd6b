package unnamed;

/** AppCompat adapter: AndroidX's AppCompatActivity under another name (see h). */
public class CompatActivity extends h {
}
