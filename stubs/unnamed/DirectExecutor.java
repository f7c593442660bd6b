package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Ad SDK stand-in: runs a task on the calling thread (Guava's direct executor). */
public final class DirectExecutor {
  public static final Executor INSTANCE = MoreExecutors.directExecutor();

  private DirectExecutor() {}
}
