package unnamed;

import androidx.fragment.app.Fragment;

/** AndroidX adapter: AndroidX's Fragment under another name. */
public class BaseFragment extends Fragment {
}
