package unnamed;

import androidx.fragment.app.FragmentManager;

/** AndroidX adapter: holds an activity's support FragmentManager. */
public final class FragmentHost {
  final FragmentManager fragmentManager;

  public FragmentHost(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }
}
