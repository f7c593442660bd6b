package unnamed;

/** Glide 3.7.0 adapter: the short library name of GlideAnimation (see TransitionInfo). */
public class vi<R> extends TransitionInfo {
}
