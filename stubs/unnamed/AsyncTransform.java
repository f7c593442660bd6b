package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/** Ad SDK stand-in: a step that turns a value into a future (Guava's AsyncFunction). */
public interface AsyncTransform<I, O> extends AsyncFunction<I, O> {
}
