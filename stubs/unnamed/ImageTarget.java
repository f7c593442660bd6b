package unnamed;

/** Glide 3.7.0 adapter: a target that receives the loaded resource (SimpleTarget). */
public abstract class ImageTarget<Z> {
  public abstract void onResourceReady(Z resource, TransitionInfo transition);
}
