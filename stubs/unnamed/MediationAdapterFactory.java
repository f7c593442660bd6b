package unnamed;

import org.json.JSONObject;

/** Ad SDK stand-in: finds the adapter of a mediation network by name; handed in by the host. */
public interface MediationAdapterFactory {
  MediationAdapter create(String name, JSONObject config) throws AdapterException;
}
