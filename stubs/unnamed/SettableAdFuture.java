package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Ad SDK stand-in: a future completed by set, handed on to Guava's AbstractFuture. */
public final class SettableAdFuture<V> extends AbstractFuture<V> implements AdFuture<V> {
  @Override
  public boolean set(V value) {
    return super.set(value);
  }
}
