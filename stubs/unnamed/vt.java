package unnamed;

/** Glide 3.7.0 adapter: the short library name of SimpleTarget, leaning on ImageTarget. */
public abstract class vt<Z> extends ImageTarget<Z> {
  public abstract void a(Z resource, vi<? super Z> transition);

  @Override
  public void onResourceReady(Z resource, TransitionInfo transition) {
    a(resource, new vi<Z>());
  }
}
