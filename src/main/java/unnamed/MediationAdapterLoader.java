/*
 * Creates a RenderSlot for a named mediation adapter, pairing the adapter with a fresh AdCallbacks
 * instance. When the factory has no adapter for the name it returns null, which callers must
 * check. AdapterException from the factory propagates.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Loads the mediation adapters.
 */
public final class MediationAdapterLoader implements
    RendererFactory<MediationAdapter, AdCallbacks> {

  private final MediationAdapterFactory adapterFactory;

  public MediationAdapterLoader(MediationAdapterFactory adapterFactory) {
    this.adapterFactory = adapterFactory;
  }

  @Override
  public RenderSlot<MediationAdapter, AdCallbacks> create(String name, JSONObject config)
      throws AdapterException {
    MediationAdapter adapter = adapterFactory.create(name, config);
    if (adapter == null) {
      return null;
    }
    AdCallbacks adCallbacks = new AdCallbacks();

    return new RenderSlot<>(adapter, adCallbacks, name);
  }
}
