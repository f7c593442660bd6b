package unnamed;

/** AppCompat adapter: an AppCompatActivity that hands its support FragmentManager on as a FragmentHost. */
public class BaseActivity extends h {
  public FragmentHost getFragmentHost() {
    return new FragmentHost(getSupportFragmentManager());
  }
}
