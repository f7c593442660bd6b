package unnamed;

/** Glide 3.7.0 adapter: the animation a resource arrives with (GlideAnimation); none here. */
public class TransitionInfo {
}
