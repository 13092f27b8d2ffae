/*
 * Builds AggregateException objects from four injected providers. get() delegates to create().
 * create() pulls one value from each provider and passes them to the static create overload, which
 * calls the AggregateException constructor. The static create that takes providers only wires up a
 * new factory. The static counter and flag fields are shared by all instances and are rewritten by
 * get and the create methods without synchronization.
 */
package o;

import javax.inject.Provider;

public final class AggregateExceptionFactory implements ObjectProvider {
  private static int counter = 0;

  private static int flag = 1;

  /**
   * The four provider fields are set once in the constructor and read on every create() call.
   * Whether each call gets a fresh or a shared dependency depends on how each provider is scoped.
   */
  private final Provider<MessageHeaderText> textProvider;

  private final Provider<TurnRate> rateProvider;

  private final Provider<WearOsAuthSyncStateHandlerCompanion> companionProvider;

  private final Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    i = flag + 67;
    counter = i % 128;
    int j = i % 2;
    AggregateException aggregateException = create();
    i = counter + 7;
    flag = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return aggregateException;
  }

  /**
   * Only stores the providers; no dependency is resolved until create() runs.
   */
  public AggregateExceptionFactory(Provider<MessageHeaderText> paramProvider, Provider<TurnRate> paramProvider1, Provider<WearOsAuthSyncStateHandlerCompanion> paramProvider2, Provider<KotshiPolarisTagJsonAdapter> paramProvider3) {
    this.textProvider = paramProvider;
    this.rateProvider = paramProvider1;
    this.companionProvider = paramProvider2;
    this.adapterProvider = paramProvider3;
  }

  public AggregateException create() {
    int i = 2 % 2;
    i = flag + 101;
    counter = i % 128;
    int j = i % 2;
    // Providers are queried in the order text, rate, companion, adapter, which must match the
    // parameter order of the static overload.
    AggregateException aggregateException = create(this.textProvider.get(), this.rateProvider.get(), this.companionProvider.get(), this.adapterProvider.get());
    i = flag + 85;
    counter = i % 128;
    if (i % 2 != 0)
      throw null; 
    return aggregateException;
  }

  /**
   * Builds a factory, not an AggregateException; each call returns a new factory object.
   */
  public static AggregateExceptionFactory create(Provider<MessageHeaderText> paramProvider, Provider<TurnRate> paramProvider1, Provider<WearOsAuthSyncStateHandlerCompanion> paramProvider2, Provider<KotshiPolarisTagJsonAdapter> paramProvider3) {
    int i = 2 % 2;
    AggregateExceptionFactory aggregateExceptionFactory = new AggregateExceptionFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3);
    i = flag + 101;
    counter = i % 128;
    int j = i % 2;
    return aggregateExceptionFactory;
  }

  /**
   * Lets a caller that already holds the four values skip the providers; they go to the
   * constructor in the same order.
   */
  public static AggregateException create(MessageHeaderText paramMessageHeaderText, TurnRate paramTurnRate, WearOsAuthSyncStateHandlerCompanion paramWearOsAuthSyncStateHandlerCompanion, KotshiPolarisTagJsonAdapter paramKotshiPolarisTagJsonAdapter) {
    int i = 2 % 2;
    AggregateException aggregateException = new AggregateException(paramMessageHeaderText, paramTurnRate, paramWearOsAuthSyncStateHandlerCompanion, paramKotshiPolarisTagJsonAdapter);
    i = counter + 19;
    flag = i % 128;
    if (i % 2 == 0) {
      int j = 47 / 0;
    } 
    return aggregateException;
  }
}
