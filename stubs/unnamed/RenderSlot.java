package unnamed;

/** Ad SDK stand-in: an adapter instance, its listener and the slot's id. */
public final class RenderSlot<A, L> {
  public final A adInstance;
  public final L listener;
  public final String slotId;

  public RenderSlot(A adInstance, L listener, String slotId) {
    this.adInstance = adInstance;
    this.listener = listener;
    this.slotId = slotId;
  }
}
