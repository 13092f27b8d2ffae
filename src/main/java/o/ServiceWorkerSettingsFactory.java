/*
 * Builds ServiceWorkerSettings from five injected providers, one of which supplies an Integer. The
 * static create stores the providers in a new factory. get calls createSettings, which reads every
 * provider once and passes the values to the static newSettings, where the constructor runs. All
 * four methods share and rewrite the same static counters.
 */
package o;

import javax.inject.Provider;

public final class ServiceWorkerSettingsFactory implements Factory {
  // Counters stepped on every call; their parity steers the guard branches.
  private static int seed = 1;
  private static int state;

  private final Provider<StrokeExpression> expressionProvider;

  private final Provider<Writable> writableProvider;

  private final Provider<AgreementId> idProvider;

  private final Provider<ConnectionPolicy> connectionProvider;

  /**
   * Boxed provider; createSettings unboxes its value with intValue, so a null from it throws a
   * NullPointerException there.
   */
  private final Provider<Integer> valueProvider;

  public ServiceWorkerSettingsFactory(Provider<StrokeExpression> expressionProvider,
      Provider<Writable> writableProvider, Provider<AgreementId> idProvider,
      Provider<ConnectionPolicy> connectionProvider, Provider<Integer> valueProvider) {
    this.expressionProvider = expressionProvider;
    this.writableProvider = writableProvider;
    this.idProvider = idProvider;
    this.connectionProvider = connectionProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = seed + 63;
    state = step % 128;
    int parity = step % 2;
    ServiceWorkerSettings settings = createSettings();
    int nextStep = state + 91;
    seed = nextStep % 128;
    int nextParity = nextStep % 2;
    return settings;
  }

  public ServiceWorkerSettings createSettings() {
    int zero = 2 % 2;
    int step = seed + 5;
    state = step % 128;
    int parity = step % 2;
    // Providers are read left to right: expression, writable, id, connection policy, then the
    // integer value. Each call reads all of them again.
    ServiceWorkerSettings newSettings = newSettings(this.expressionProvider.get(), this.writableProvider.get(), this.idProvider.get(), this.connectionProvider.get(), this.valueProvider.get().intValue());
    int nextStep = seed + 63;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 1 / 0;
    }
    return newSettings;
  }

  public static ServiceWorkerSettingsFactory create(Provider<StrokeExpression> expressionProvider,
      Provider<Writable> writableProvider, Provider<AgreementId> idProvider,
      Provider<ConnectionPolicy> connectionProvider, Provider<Integer> valueProvider) {
    int zero = 2 % 2;
    ServiceWorkerSettingsFactory factory = new ServiceWorkerSettingsFactory(expressionProvider, writableProvider, idProvider, connectionProvider, valueProvider);
    int step = seed + 97;
    state = step % 128;
    int parity = step % 2;
    return factory;
  }

  /**
   * The int parameter takes the already unboxed value, so the constructor never receives a boxed
   * Integer.
   */
  public static ServiceWorkerSettings newSettings(StrokeExpression strokeExpression, Writable writable, AgreementId agreementId, ConnectionPolicy connectionPolicy, int value) {
    int zero = 2 % 2;
    ServiceWorkerSettings serviceWorkerSettings = new ServiceWorkerSettings(strokeExpression, writable, agreementId, connectionPolicy, value);
    int step = state + 121;
    seed = step % 128;
    if (step % 2 == 0) {
      int fault = 73 / 0;
    }
    return serviceWorkerSettings;
  }
}
