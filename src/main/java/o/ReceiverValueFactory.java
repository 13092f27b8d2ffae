/*
 * Builds ReceiverValue objects around a WearOsHeartRateSource taken from an injected provider. The
 * static create wraps a provider in a new factory. get forwards to createValue, which pulls a
 * source from the provider and hands it to the static newValue, where the constructor runs. All
 * four methods also step the same static counters, so calls through any instance touch shared
 * state.
 */
package o;

import com.calmevan.wearos.common.metrics.WearOsHeartRateSource;
import javax.inject.Provider;

public final class ReceiverValueFactory implements Factory {
  // Counters stepped on every call; their parity steers the guard branches.
  private static int seed = 1;
  private static int state;
  /**
   * Read once per createValue call, so each value gets whatever source the provider yields at that
   * moment.
   */
  private final Provider<WearOsHeartRateSource> sourceProvider;

  public ReceiverValueFactory(Provider<WearOsHeartRateSource> provider) {
    this.sourceProvider = provider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = state + 3;
    seed = step % 128;
    int parity = step % 2;
    ReceiverValue value = createValue();
    int nextStep = seed + 75;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return value;
  }

  public ReceiverValue createValue() {
    int zero = 2 % 2;
    int step = seed + 119;
    state = step % 128;
    int parity = step % 2;
    ReceiverValue value = newValue(this.sourceProvider.get());
    int nextStep = state + 3;
    seed = nextStep % 128;
    int nextParity = nextStep % 2;
    return value;
  }

  public static ReceiverValueFactory create(Provider<WearOsHeartRateSource> provider) {
    int zero = 2 % 2;
    ReceiverValueFactory factory = new ReceiverValueFactory(provider);
    int step = seed + 27;
    state = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Static, so a caller that already holds a source can build a value without a factory or
   * provider.
   */
  public static ReceiverValue newValue(WearOsHeartRateSource wearOsHeartRateSource) {
    int zero = 2 % 2;
    ReceiverValue value = new ReceiverValue(wearOsHeartRateSource);
    int step = state + 79;
    seed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return value;
  }
}
