package unnamed;

import android.app.Application;

/** Adapter: the app's Application base. */
public class BaseApplication extends Application {
}
