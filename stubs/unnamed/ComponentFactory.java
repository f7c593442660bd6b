package unnamed;

/** Ad SDK stand-in: a factory of the SDK's dependency graph; each get() builds a component. */
public interface ComponentFactory {
  Object get();
}
