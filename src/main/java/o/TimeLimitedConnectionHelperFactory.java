/*
 * Builds TimeLimitedConnectionHelper objects from a provider of ConnectionElement. The static
 * create wraps the provider in a new factory. get forwards to createHelper, which reads the
 * provider once and passes the element to the static newHelper, where the constructor runs. Each
 * method also rewrites the shared static seed and state counters.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.TimeLimitedConnectionHelper;
import javax.inject.Provider;

public final class TimeLimitedConnectionHelperFactory implements Factory {
  // Counters stepped on every call; their parity steers the guard branches.
  private static int seed = 1;
  private static int state;
  /**
   * The sole dependency is set once by the constructor and read again on every createHelper call,
   * so repeated calls may receive different elements.
   */
  private final Provider<ConnectionElement> provider;

  public TimeLimitedConnectionHelperFactory(Provider<ConnectionElement> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = seed + 69;
    state = step % 128;
    int parity = step % 2;
    TimeLimitedConnectionHelper helper = createHelper();
    int nextStep = seed + 73;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return helper;
  }

  public TimeLimitedConnectionHelper createHelper() {
    int zero = 2 % 2;
    int step = state + 47;
    seed = step % 128;
    int parity = step % 2;
    TimeLimitedConnectionHelper helper = newHelper(provider.get());
    int nextStep = seed + 119;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return helper;
  }

  public static TimeLimitedConnectionHelperFactory create(Provider<ConnectionElement> provider) {
    int zero = 2 % 2;
    TimeLimitedConnectionHelperFactory factory = new TimeLimitedConnectionHelperFactory(provider);
    int step = state + 29;
    seed = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  /**
   * Static, so a caller that already holds a ConnectionElement can build a helper without a
   * factory or provider.
   */
  public static TimeLimitedConnectionHelper newHelper(ConnectionElement connectionElement) {
    int zero = 2 % 2;
    TimeLimitedConnectionHelper helper = new TimeLimitedConnectionHelper(connectionElement);
    int step = state + 45;
    seed = step % 128;
    int parity = step % 2;
    return helper;
  }
}
