/*
 * Supplies Dagger with a new PresetCarouselState on each get(), built by newState(). instance()
 * hands out one shared factory held by the nested Holder class, which the JVM initializes on first
 * use. Every method also advances the static step counters, taking each sum modulo 128 so the
 * values stay in 0..127.
 */
package o;

import dagger.internal.Factory;

public final class KotshiMoreClassesResponseJsonAdapter implements Factory {
  // Step counters, kept modulo 128.
  private static int counter = 1;

  private static int savedIndex;

  /**
   * Holder idiom: INSTANCE is created when Holder is first initialized, and the JVM's class-init
   * locking guards this without synchronized.
   */
  static final class Holder {
    private static int counter = 1;

    private static final KotshiMoreClassesResponseJsonAdapter INSTANCE =
        new KotshiMoreClassesResponseJsonAdapter();

    private static int savedIndex;

    static {
      // Example: with Holder.counter at its initial 1, step is 18, so Holder.savedIndex becomes
      // 18.
      int step = counter + 17;
      savedIndex = step % 128;
      int parity = step % 2;
    }

    static KotshiMoreClassesResponseJsonAdapter getInstance() {
      int zero = 2 % 2;
      int index = savedIndex;
      int step = index + 83;
      counter = step % 128;
      int parity = step % 2;
      KotshiMoreClassesResponseJsonAdapter instance = INSTANCE;
      int nextStep = index + 5;
      counter = nextStep % 128;
      if (nextStep % 2 == 0) {
        throw null;
      }
      return instance;
    }
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = counter + 85;
    savedIndex = step % 128;
    if (step % 2 != 0) {
      getState();
      throw null;
    }
    return getState();
  }

  public PresetCarouselState getState() {
    int zero = 2 % 2;
    int step = savedIndex + 39;
    counter = step % 128;
    int parity = step % 2;
    PresetCarouselState state = newState();
    int nextStep = savedIndex + 7;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
    return state;
  }

  /**
   * Goes through Holder.getInstance(), so every call that returns yields the same INSTANCE object.
   */
  public static KotshiMoreClassesResponseJsonAdapter instance() {
    int zero = 2 % 2;
    int step = savedIndex + 65;
    counter = step % 128;
    int parity = step % 2;
    KotshiMoreClassesResponseJsonAdapter adapter = Holder.getInstance();
    int nextStep = savedIndex + 3;
    counter = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return adapter;
  }

  /**
   * Static, so a state can be built without a factory instance. Each call constructs a new object;
   * nothing is cached.
   */
  public static PresetCarouselState newState() {
    int zero = 2 % 2;
    PresetCarouselState state = new PresetCarouselState();
    int step = counter + 27;
    savedIndex = step % 128;
    int parity = step % 2;
    return state;
  }
}
