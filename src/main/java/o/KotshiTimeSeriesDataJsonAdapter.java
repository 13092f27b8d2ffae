/*
 * Dagger factory that builds a MembershipSettingsFragmentViewModel from thirteen injected
 * dependencies. Each dependency is held as a javax.inject.Provider. get() and createModel pull one
 * instance from every provider and pass them to newModel, which calls the view model constructor.
 * The static create and newModel let callers build the factory or the model without an instance at
 * hand. Providers are queried on every call, so each get() returns a new view model. Whether its
 * dependencies are shared depends on how each provider was bound.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;

public final class KotshiTimeSeriesDataJsonAdapter implements dagger.internal.Factory {
  /**
   * The factory stores providers rather than resolved values, so nothing is resolved until
   * createModel. The field order matches the parameter order of the constructor and of newModel.
   */
  private final javax.inject.Provider<Argument> argumentProvider;

  private final javax.inject.Provider<Bytes> bytesProvider;

  private final javax.inject.Provider<Expression> expressionProvider;

  private final javax.inject.Provider<Access> accessProvider;

  private final javax.inject.Provider<Introspector> introspectorProvider;

  private final javax.inject.Provider<Timeout> timeoutProvider;

  private final javax.inject.Provider<RetryManager> managerProvider;

  private final javax.inject.Provider<Lambda> lambdaProvider;

  private final javax.inject.Provider<Data> dataProvider;

  private final javax.inject.Provider<Availability> availabilityProvider;

  private final javax.inject.Provider<shared.PlatformType> adapterProvider;

  private final javax.inject.Provider<Healthy> healthyProvider;

  private final javax.inject.Provider<ValueAnnotations> valueAnnotationsProvider;

  /**
   * Untyped Factory entry point. It only delegates to createModel, so the returned Object is a
   * MembershipSettingsFragmentViewModel.
   */
  @Override
  public Object get() {
    return createModel();
  }

  /**
   * Only stores the providers. No dependency is created until get() runs.
   */
  public KotshiTimeSeriesDataJsonAdapter(
      javax.inject.Provider<Argument> argumentProvider, javax.inject.Provider<Bytes> bytesProvider,
      javax.inject.Provider<Expression> expressionProvider,
      javax.inject.Provider<Access> accessProvider,
      javax.inject.Provider<Introspector> introspectorProvider,
      javax.inject.Provider<Timeout> timeoutProvider, javax.inject.Provider<RetryManager> managerProvider,
      javax.inject.Provider<Lambda> lambdaProvider, javax.inject.Provider<Data> dataProvider,
      javax.inject.Provider<Availability> availabilityProvider,
      javax.inject.Provider<shared.PlatformType> adapterProvider,
      javax.inject.Provider<Healthy> healthyProvider,
      javax.inject.Provider<ValueAnnotations> valueAnnotationsProvider) {
    this.argumentProvider = argumentProvider;
    this.bytesProvider = bytesProvider;
    this.expressionProvider = expressionProvider;
    this.accessProvider = accessProvider;
    this.introspectorProvider = introspectorProvider;
    this.timeoutProvider = timeoutProvider;
    this.managerProvider = managerProvider;
    this.lambdaProvider = lambdaProvider;
    this.dataProvider = dataProvider;
    this.availabilityProvider = availabilityProvider;
    this.adapterProvider = adapterProvider;
    this.healthyProvider = healthyProvider;
    this.valueAnnotationsProvider = valueAnnotationsProvider;
  }

  /**
   * Calls get() on the thirteen providers from left to right and hands the results to newModel. If
   * a provider throws, the later providers are not queried and no model is built.
   */
  public MembershipSettingsFragmentViewModel createModel() {
    return newModel(argumentProvider.get(), bytesProvider.get(), expressionProvider.get(),
        accessProvider.get(), introspectorProvider.get(), timeoutProvider.get(),
        managerProvider.get(), lambdaProvider.get(), dataProvider.get(),
        availabilityProvider.get(), adapterProvider.get(), healthyProvider.get(),
        valueAnnotationsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static KotshiTimeSeriesDataJsonAdapter create(
      javax.inject.Provider<Argument> argumentProvider, javax.inject.Provider<Bytes> bytesProvider,
      javax.inject.Provider<Expression> expressionProvider,
      javax.inject.Provider<Access> accessProvider,
      javax.inject.Provider<Introspector> introspectorProvider,
      javax.inject.Provider<Timeout> timeoutProvider, javax.inject.Provider<RetryManager> managerProvider,
      javax.inject.Provider<Lambda> lambdaProvider, javax.inject.Provider<Data> dataProvider,
      javax.inject.Provider<Availability> availabilityProvider,
      javax.inject.Provider<shared.PlatformType> adapterProvider,
      javax.inject.Provider<Healthy> healthyProvider,
      javax.inject.Provider<ValueAnnotations> valueAnnotationsProvider) {
    return new KotshiTimeSeriesDataJsonAdapter(argumentProvider, bytesProvider, expressionProvider,
        accessProvider, introspectorProvider, timeoutProvider, managerProvider, lambdaProvider,
        dataProvider, availabilityProvider, adapterProvider, healthyProvider,
        valueAnnotationsProvider);
  }

  /**
   * Passes every argument through unchanged and in the same order to the view model constructor.
   * Changing that constructor's signature means changing this method, createModel and create
   * together.
   */
  public static MembershipSettingsFragmentViewModel newModel(Argument argument, Bytes bytes,
      Expression expression, Access access, Introspector introspector, Timeout timeout,
      RetryManager manager, Lambda lambda, Data data, Availability availability,
      shared.PlatformType adapter, Healthy healthy, ValueAnnotations valueAnnotations) {
    return new MembershipSettingsFragmentViewModel(argument, bytes, expression, access, introspector,
        timeout, manager, lambda, data, availability, adapter, healthy, valueAnnotations);
  }
}
