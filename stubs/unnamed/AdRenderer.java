package unnamed;

/** Ad SDK stand-in: renders an ad through a render slot, then loads its component. */
public interface AdRenderer {
  void render(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer) throws AdapterException;

  Object load(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws NativeAdLoadException, AdapterException;
}
