/*
 * Builds InstanceHolder objects from five injected providers. get() calls createInstance(), which
 * asks each provider for its value and hands them to the static newInstance(), which passes them
 * on to the InstanceHolder constructor. create() is the static way to build the factory itself.
 * Every method also rewrites the static counters sStateA and sStateB, which all instances share.
 */
package o;

public final class RestingMetabolicRateFactory implements ObjectProvider {
    private static int sStateA = 0;

    private static int sStateB = 1;

    private final javax.inject.Provider<ParameterCounter> countProvider;
    private final javax.inject.Provider<HeaderVersionProvider> versionProvider;
    private final javax.inject.Provider<AntimeridianChecker> antimeridianProvider;
    private final javax.inject.Provider<MainThreadProxy> proxyProvider;
    private final javax.inject.Provider<DialogCompanion> companionProvider;

    public RestingMetabolicRateFactory(
      javax.inject.Provider<ParameterCounter> countProvider,
      javax.inject.Provider<HeaderVersionProvider> versionProvider,
      javax.inject.Provider<AntimeridianChecker> antimeridianProvider,
      javax.inject.Provider<MainThreadProxy> proxyProvider,
      javax.inject.Provider<DialogCompanion> companionProvider) {
    this.countProvider = countProvider;
    this.versionProvider = versionProvider;
    this.antimeridianProvider = antimeridianProvider;
    this.proxyProvider = proxyProvider;
    this.companionProvider = companionProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // Values wrap into 0 to 127.
    int i2 = (sStateA + 59) % 128;
    sStateB = i2;
    int i3 = i2 % 2;
    InstanceHolder initialized = createInstance();
    // Traced from the initial values after one create(): create sets sStateA to (1 + 89) % 128 =
    // 90; get sets sStateB to (90 + 59) % 128 = 21; createInstance and newInstance then leave
    // sStateA at (21 + 41) % 128 = 62; so here (62 + 75) % 128 = 9, which is odd, and the holder
    // is returned.
    int i4 = (sStateA + 75) % 128;
    sStateB = i4;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return initialized;
  }

  public InstanceHolder createInstance() {
    int i = 2 % 2;
    int i2 = (sStateB + 31) % 128;
    sStateA = i2;
    int i3 = i2 % 2;
    // Each provider is queried on every call, left to right, so the holder gets whatever each
    // yields at that moment.
    InstanceHolder initialized = newInstance(
        countProvider.get(),
        versionProvider.get(),
        antimeridianProvider.get(),
        proxyProvider.get(),
        companionProvider.get());
    int i4 = (sStateB + 41) % 128;
    sStateA = i4;
    if (i4 % 2 != 0) {
      throw null;
    }
    return initialized;
  }

  public static RestingMetabolicRateFactory create(
      javax.inject.Provider<ParameterCounter> countProvider,
      javax.inject.Provider<HeaderVersionProvider> versionProvider,
      javax.inject.Provider<AntimeridianChecker> antimeridianProvider,
      javax.inject.Provider<MainThreadProxy> proxyProvider,
      javax.inject.Provider<DialogCompanion> companionProvider) {
    int i = 2 % 2;
    RestingMetabolicRateFactory restingMetabolicRateFactory = new RestingMetabolicRateFactory(countProvider, versionProvider, antimeridianProvider, proxyProvider, companionProvider);
    int i2 = (sStateB + 89) % 128;
    sStateA = i2;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return restingMetabolicRateFactory;
  }

  public static InstanceHolder newInstance(ParameterCounter countHolder, HeaderVersionProvider versionHolder, AntimeridianChecker dateIdProvider, MainThreadProxy mainThreadHolder, DialogCompanion camera) {
    int i = 2 % 2;
    InstanceHolder instanceHolder = new InstanceHolder(countHolder, versionHolder, dateIdProvider, mainThreadHolder, camera);
    int i2 = (sStateB + 39) % 128;
    sStateA = i2;
    int i3 = i2 % 2;
    return instanceHolder;
  }
}
