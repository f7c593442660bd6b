package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/** AndroidX adapter: a FragmentPagerAdapter whose pages come from createFragment. */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {
  public BasePagerAdapter(FragmentHost host) {
    super(host.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
  }

  public abstract BaseFragment createFragment(int position);

  @Override
  public Fragment getItem(int position) {
    return createFragment(position);
  }
}
