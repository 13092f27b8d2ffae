/*
 * Builds BearingImage objects from twelve injected javax.inject Providers, one per BearingImage
 * constructor argument. get() hands off to the instance create(), which pulls one value from each
 * provider at call time and passes them, in constructor order, to the static create that runs the
 * BearingImage constructor. The static of() builds the factory with the same arguments as the
 * constructor. The static create can also be called directly when all twelve dependencies are
 * already at hand, bypassing the providers entirely.
 */
package app;

import o.CircularRevealFrameLayout;

import o.DistanceCalculator;
import workoutsummary.SpacingResources;

/**
 * Class for instantiating {@link BearingImage} instances.
 */
public final class BearingImageFactory implements InstanceFactory {

  /**
   * Providers are kept rather than resolved, so no dependency is looked up until create() runs,
   * and each call can see whatever its provider returns at that moment.
   */
  private final javax.inject.Provider<ChallengeDependency> challengeProvider;
  private final javax.inject.Provider<SpacingResources> resourceProvider;
  private final javax.inject.Provider<SubscribeHandler> subscribeProvider;
  private final javax.inject.Provider<DistanceCalculator> distProvider;
  private final javax.inject.Provider<KotshiWorkoutSummaryJsonAdapter> adapterProvider;
  private final javax.inject.Provider<FieldProperty> propertyProvider;
  private final javax.inject.Provider<ImportErrorHandler> errorProvider;
  private final javax.inject.Provider<ImageDrawnListener> drawnProvider;
  private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
  private final javax.inject.Provider<PeerCertificates> certificatesProvider;
  private final javax.inject.Provider<ScreenOnController> screenOnProvider;
  private final javax.inject.Provider<SyntaxValueProvider> syntaxValueProvider;

  /**
   * Only stores the twelve providers; nothing is fetched here, so a provider that cannot yet
   * supply its value does not stop the factory itself from being built.
   */
  public BearingImageFactory(
      javax.inject.Provider<ChallengeDependency> challengeProvider,
      javax.inject.Provider<SpacingResources> resourceProvider,
      javax.inject.Provider<SubscribeHandler> subscribeProvider,
      javax.inject.Provider<DistanceCalculator> distProvider,
      javax.inject.Provider<KotshiWorkoutSummaryJsonAdapter> adapterProvider,
      javax.inject.Provider<FieldProperty> propertyProvider,
      javax.inject.Provider<ImportErrorHandler> errorProvider,
      javax.inject.Provider<ImageDrawnListener> drawnProvider,
      javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
      javax.inject.Provider<PeerCertificates> certificatesProvider,
      javax.inject.Provider<ScreenOnController> screenOnProvider,
      javax.inject.Provider<SyntaxValueProvider> syntaxValueProvider) {
    this.challengeProvider = challengeProvider;
    this.resourceProvider = resourceProvider;
    this.subscribeProvider = subscribeProvider;
    this.distProvider = distProvider;
    this.adapterProvider = adapterProvider;
    this.propertyProvider = propertyProvider;
    this.errorProvider = errorProvider;
    this.drawnProvider = drawnProvider;
    this.layoutProvider = layoutProvider;
    this.certificatesProvider = certificatesProvider;
    this.screenOnProvider = screenOnProvider;
    this.syntaxValueProvider = syntaxValueProvider;
  }

  /**
   * Fulfils InstanceFactory by returning the result of create(); callers going through the
   * interface receive an Object and must cast it to BearingImage.
   */
  @Override
  public Object get() {
    index = (counter + 113) % 128;
    BearingImage result = create();
    int next = counter + 91;
    index = next % 128;
    if (next % 2 == 0) {
      int unused = 13 / 0;
    }
    return result;
  }

  public BearingImage create() {
    counter = (index + 25) % 128;
    // Calls get() on each provider exactly once, in the same order as the BearingImage constructor
    // parameters, so a provider that hands out new objects gives each BearingImage its own fresh
    // dependencies.
    BearingImage result = create( challengeProvider.get(), resourceProvider.get(), subscribeProvider.get(), distProvider.get(), adapterProvider.get(), propertyProvider.get(), errorProvider.get(), drawnProvider.get(), layoutProvider.get(), certificatesProvider.get(), screenOnProvider.get(), syntaxValueProvider.get());
    int next = counter + 55;
    index = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * Static equivalent of the constructor taking the same twelve providers in the same order; the
   * result resolves nothing until create() or get() is called on it.
   */
  public static BearingImageFactory of(
      javax.inject.Provider<ChallengeDependency> challengeProvider,
      javax.inject.Provider<SpacingResources> resourceProvider,
      javax.inject.Provider<SubscribeHandler> subscribeProvider,
      javax.inject.Provider<DistanceCalculator> distProvider,
      javax.inject.Provider<KotshiWorkoutSummaryJsonAdapter> adapterProvider,
      javax.inject.Provider<FieldProperty> propertyProvider,
      javax.inject.Provider<ImportErrorHandler> errorProvider,
      javax.inject.Provider<ImageDrawnListener> drawnProvider,
      javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
      javax.inject.Provider<PeerCertificates> certificatesProvider,
      javax.inject.Provider<ScreenOnController> screenOnProvider,
      javax.inject.Provider<SyntaxValueProvider> syntaxValueProvider) {
    BearingImageFactory factory = new BearingImageFactory(challengeProvider, resourceProvider, subscribeProvider, distProvider, adapterProvider, propertyProvider, errorProvider, drawnProvider, layoutProvider, certificatesProvider, screenOnProvider, syntaxValueProvider);
    int next = counter + 33;
    index = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Builds a BearingImage from dependencies the caller already holds, with no provider involved;
   * the instance create() reaches the constructor only through this method.
   */
  public static BearingImage create(
      ChallengeDependency challenge,
      SpacingResources resource,
      SubscribeHandler subscribe,
      DistanceCalculator dist,
      KotshiWorkoutSummaryJsonAdapter adapter,
      FieldProperty property,
      ImportErrorHandler error,
      ImageDrawnListener drawn,
      CircularRevealFrameLayout layout,
      PeerCertificates certificates,
      ScreenOnController screenOn,
      SyntaxValueProvider syntaxValue) {
    // Arguments are passed through unchanged and in declaration order, so this parameter list must
    // stay aligned with the BearingImage constructor.
    BearingImage result = new BearingImage(challenge, resource, subscribe, dist, adapter, property, error, drawn, layout, certificates, screenOn, syntaxValue);
    int next = index + 81;
    counter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }
  

    private static int counter;

    private static int index;

    static {
      counter = 0;
      index = 1;
  
    }

}
