package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Ad SDK stand-in: the cipher steps on one shared state: load the 256 input bytes into the state,
 * the three rounds, then write the state into out.
 */
final class CipherPipeline {
  private static final List<Field> WORDS = new ArrayList<>();

  static {
    for (Field field : CipherState.class.getDeclaredFields()) {
      if (field.getType() == long.class && !Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        WORDS.add(field);
      }
    }
    WORDS.sort(Comparator.comparing(Field::getName));
  }

  final BlockCipherStep[] steps;

  CipherPipeline() {
    CipherState state = new CipherState();
    steps = new BlockCipherStep[] {
        (in, out) -> {
          for (int i = 0; i < WORDS.size(); i++) {
            setWord(state, i, i < in.length ? in[i] & 0xff : 0);
          }
        },
        new RoundFunction(state),
        new BitslicedRoundFunction(state),
        new BitsliceRound(state),
        (in, out) -> {
          for (int i = 0; i < out.length; i++) {
            out[i] = (byte) getWord(state, i % WORDS.size());
          }
        }
    };
  }

  private static void setWord(CipherState state, int index, long value) {
    try {
      WORDS.get(index).setLong(state, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static long getWord(CipherState state, int index) {
    try {
      return WORDS.get(index).getLong(state);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
