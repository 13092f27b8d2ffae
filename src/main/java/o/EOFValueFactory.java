/*
 * Creates EOFValue instances from four providers. get forwards to create, which pulls one value
 * from each provider in a fixed order and passes them to newValue, a constructor wrapper that also
 * works without providers. The static of method is an alternative to calling the constructor.
 */
package o;

import javax.inject.Provider;

public final class EOFValueFactory implements Factory {
  private final Provider<WebTypeCheck> checkProvider;
  private final Provider<DurationMs> durationProvider;
  private final Provider<ValueConsumer> consumerProvider;
  private final Provider<ActivityLauncher> userProvider;

  public EOFValueFactory(Provider<WebTypeCheck> checkProvider,
      Provider<DurationMs> durationProvider,
      Provider<ValueConsumer> consumerProvider,
      Provider<ActivityLauncher> userProvider) {
    this.checkProvider = checkProvider;
    this.durationProvider = durationProvider;
    this.consumerProvider = consumerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call asks every provider again, so whether the four arguments are fresh or shared depends
   * on how those providers are scoped.
   */
  public EOFValue create() {
    return newValue(checkProvider.get(), durationProvider.get(), consumerProvider.get(), userProvider.get());
  }

  public static EOFValueFactory of(Provider<WebTypeCheck> checkProvider,
      Provider<DurationMs> durationProvider,
      Provider<ValueConsumer> consumerProvider,
      Provider<ActivityLauncher> userProvider) {
    return new EOFValueFactory(checkProvider, durationProvider, consumerProvider, userProvider);
  }

  public static EOFValue newValue(WebTypeCheck check, DurationMs durationMs,
      ValueConsumer consumer, ActivityLauncher userSession) {
    return new EOFValue(check, durationMs, consumer, userSession);
  }
}
