package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Ad SDK stand-in: the flag values in force; a flag nobody set has its default. */
public final class ConfigProvider {
  private static final ConfigProvider INSTANCE = new ConfigProvider();
  private final Map<AdFlags.Flag, Boolean> values = new ConcurrentHashMap<>();

  public static ConfigProvider getInstance() {
    return INSTANCE;
  }

  public Boolean getValue(AdFlags.Flag flag) {
    return values.getOrDefault(flag, flag.defaultValue);
  }

  public void setValue(AdFlags.Flag flag, Boolean value) {
    values.put(flag, value);
  }
}
