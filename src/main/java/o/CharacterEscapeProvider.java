package o;

import javax.inject.Provider;

/**
 * Each get() builds a new CharacterEscape, and no instance is kept between calls.
 */
public final class CharacterEscapeProvider implements ObjectSupplier {

  // Counters stepped on every call; their parity selects branches that throw.
  private static int seed = 1;
  private static int state;

  private final Provider<NameSource> nameSource;

  public CharacterEscapeProvider(Provider<NameSource> nameSource) {
    this.nameSource = nameSource;
  }

  @Override
  public Object get() {
    int step = state + 35;
    // Modulo 128 keeps both counters in 0..127, so the sums never overflow. From the initial state
    // of 0, step is 35.
    seed = step % 128;
    int parity = step % 2;
    CharacterEscape instance = createEscape();
    int nextStep = seed + 103;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 26 / 0;
    }
    return instance;
  }

  public static CharacterEscapeProvider create(Provider<NameSource> nameSource) {
    CharacterEscapeProvider provider = new CharacterEscapeProvider(nameSource);
    int step = state + 79;
    seed = step % 128;
    int parity = step % 2;
    return provider;
  }

  /** Statically create an instance of {@link CharacterEscape}. */
  public static CharacterEscape escapeFor(NameSource nameSource) {
    CharacterEscape escape = new CharacterEscape(nameSource);
    int step = seed + 65;
    state = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return escape;
  }

  /**
   * Creates a new instance of {@link CharacterEscape} from the provided name source.
   */
  public CharacterEscape createEscape() {
    int step = seed + 47;
    state = step % 128;
    // The name source is read again on every call, so each escape receives whatever the provider
    // returns at that moment.
    CharacterEscape escape = escapeFor(nameSource.get());
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return escape;
  }
}
