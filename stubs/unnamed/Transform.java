package unnamed;

import com.google.common.base.Function;

/** Ad SDK stand-in: a step that turns a value into another (Guava's Function). */
public interface Transform<I, O> extends Function<I, O> {
}
