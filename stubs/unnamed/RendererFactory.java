package unnamed;

import org.json.JSONObject;

/** Ad SDK stand-in: makes the render slot of a named adapter. */
public interface RendererFactory<A, L> {
  RenderSlot<A, L> create(String name, JSONObject config) throws AdapterException;
}
