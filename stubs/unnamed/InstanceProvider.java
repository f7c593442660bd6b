package unnamed;

/** Ad SDK stand-in: hands in one dependency of the SDK's graph. */
public interface InstanceProvider<T> {
  T get();
}
