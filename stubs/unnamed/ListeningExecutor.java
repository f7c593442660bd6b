package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Ad SDK stand-in: the SDK's executor, handed on to a Guava ListeningExecutorService. */
public final class ListeningExecutor extends ForwardingListeningExecutorService {
  private final ListeningExecutorService delegate;

  public ListeningExecutor(ListeningExecutorService delegate) {
    this.delegate = delegate;
  }

  @Override
  protected ListeningExecutorService delegate() {
    return delegate;
  }
}
