package android.support.v4.app;

/** Empty placeholder that Glide 3.7.0 names; the old support library can't stand beside AndroidX. */
public class FragmentActivity extends android.app.Activity {
}
