package unnamed;

import java.util.concurrent.Executor;

/** Ad SDK stand-in: a set of listeners that a component calls on the given executors. */
public interface ListenerRegistry<L> {
  void addListener(L listener, Executor executor);
}
