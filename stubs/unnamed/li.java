package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** RecyclerView adapter: the short library name of DefaultItemAnimator. */
public class li extends DefaultItemAnimator {
}
