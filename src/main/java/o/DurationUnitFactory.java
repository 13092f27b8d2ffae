/*
 * Dagger factory that builds an AntMessageFromHost from a handler and a switchIfEmpty value. The
 * static create only stores the two providers. Each get() asks both providers for a value and
 * passes them to newInstance.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DurationUnitFactory implements Factory {

  private final Provider<PublishKtDEFAULT_HANDLER1> handlerProvider;
  private final Provider<switchIfEmpty> emptyProvider;

  @Override
  public Object get() {
    return create();
  }

  public DurationUnitFactory(Provider<PublishKtDEFAULT_HANDLER1> handlerProvider,
      Provider<switchIfEmpty> emptyProvider) {
    this.handlerProvider = handlerProvider;
    this.emptyProvider = emptyProvider;
  }

  public AntMessageFromHost create() {
    // The handler is requested before the empty value, matching the constructor's parameter order.
    return newInstance(handlerProvider.get(), emptyProvider.get());
  }

  public static DurationUnitFactory create(Provider<PublishKtDEFAULT_HANDLER1> handlerProvider,
      Provider<switchIfEmpty> emptyProvider) {
    return new DurationUnitFactory(handlerProvider, emptyProvider);
  }

  public static AntMessageFromHost newInstance(PublishKtDEFAULT_HANDLER1 handler,
      switchIfEmpty empty) {
    return new AntMessageFromHost(handler, empty);
  }
}
