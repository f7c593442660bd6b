/*
 * Runnable that calls cleanup on one AdContainer; AsyncAdLoader registers it to run when its ad
 * future completes.
 */
package unnamed;

final class CleanupRunnable implements Runnable {

  private final AdContainer container;

  private CleanupRunnable(AdContainer container) {
    this.container = container;
  }

  static Runnable of(AdContainer container) {
    return new CleanupRunnable(container);
  }

  @Override
  public void run() {
    container.cleanup();
  }
}
