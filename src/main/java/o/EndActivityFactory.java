/*
 * Dagger factory that builds an ActivityFinisher from six injected providers. get() calls
 * createActivity(), which asks each provider for one value and hands the six values to the static
 * newActivity(), which runs the ActivityFinisher constructor with them. create() is a static way
 * to build the factory from the same six providers. The static counters sGuardA and sGuardB are
 * shared by all instances and are rewritten on each call.
 */
package o;

public final class EndActivityFactory
  implements dagger.internal.Factory
{
  private static int sGuardA = 1, sGuardB = 0;
  private final javax.inject.Provider<EndingRules> withProvider;
  private final javax.inject.Provider<ChallengeCards> cardProvider;
  private final javax.inject.Provider<PressureCheck> pressureProvider;
  private final javax.inject.Provider<LayerCallback> callbackProvider;
  private final javax.inject.Provider<SortedListSet> listsProvider;
  private final javax.inject.Provider<DelegatorCallback> callback1Provider;

  /**
   * Only stores the providers and resolves none of them. Each createActivity call asks every
   * provider again, so whether the six dependencies are fresh or shared depends on how each
   * provider is scoped.
   */
  public EndActivityFactory(javax.inject.Provider<EndingRules> withProvider, javax.inject.Provider<ChallengeCards> cardProvider, javax.inject.Provider<PressureCheck> pressureProvider, javax.inject.Provider<LayerCallback> callbackProvider, javax.inject.Provider<SortedListSet> listsProvider, javax.inject.Provider<DelegatorCallback> callback1Provider)
  {
    this.withProvider = withProvider;
    this.cardProvider = cardProvider;
    this.pressureProvider = pressureProvider;
    this.callbackProvider = callbackProvider;
    this.listsProvider = listsProvider;
    this.callback1Provider = callback1Provider;
  }

  public ActivityFinisher createActivity()
  {
    int zero = 2 % 2;
    int next = sGuardA + 99;
    sGuardB = next % 128;
    int parity = next % 2;
    // The providers are queried once each, left to right in argument order, and the results keep
    // the constructor's parameter order: rules, cards, pressure, callback, lists, callback1.
    ActivityFinisher activity = newActivity(this.withProvider.get(), this.cardProvider.get(), this.pressureProvider.get(), this.callbackProvider.get(), this.listsProvider.get(), this.callback1Provider.get());
    int after = sGuardB + 79;
    sGuardA = after % 128;
    int afterParity = after % 2;
    return activity;
  }

  public static EndActivityFactory create(javax.inject.Provider<EndingRules> withProvider, javax.inject.Provider<ChallengeCards> cardProvider, javax.inject.Provider<PressureCheck> pressureProvider, javax.inject.Provider<LayerCallback> callbackProvider, javax.inject.Provider<SortedListSet> listsProvider, javax.inject.Provider<DelegatorCallback> callback1Provider)
  {
    int zero = 2 % 2;
    // Builds the factory before the counter update, so the instance is created even on the path
    // that does not return it.
    EndActivityFactory factory = new EndActivityFactory(withProvider, cardProvider, pressureProvider, callbackProvider, listsProvider, callback1Provider);
    int next = sGuardA + 39;
    sGuardB = next % 128;
    if (next % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  /**
   * Static, so code that already holds resolved dependencies can build an ActivityFinisher without
   * a factory or providers.
   */
  public static ActivityFinisher newActivity(EndingRules rules, ChallengeCards cards, PressureCheck pressure, LayerCallback callback, SortedListSet lists, DelegatorCallback callback1)
  {
    int zero = 2 % 2;
    ActivityFinisher activity = new ActivityFinisher(rules, cards, pressure, callback, lists, callback1);
    int next = sGuardB + 73;
    sGuardA = next % 128;
    int parity = next % 2;
    return activity;
  }

  @Override
  public Object get()
  {
    int zero = 2 % 2;
    int next = sGuardB + 53;
    sGuardA = next % 128;
    int parity = next % 2;
    // The untyped Factory contract returns Object, so the ActivityFinisher from createActivity is
    // returned as Object.
    ActivityFinisher localActivity = createActivity();
    if (parity == 0)
    {
      int trap = 35 / 0;
    }
    return localActivity;
  }
}
