/*
 * Builds AchievementsEpoxyController instances for dependency injection from five providers. The
 * get method delegates to createController, which pulls one value from each provider and hands
 * them to the static newController, while create is a static shortcut for the constructor. Each
 * method also rewrites the two static counters, which every instance shares, and every call asks
 * the providers afresh rather than reusing earlier values.
 */
package o;

// The static counters only steer guard branches that end in an exception.
public final class AchievementsEpoxyControllerFactory implements ProvisionFactory {
    private static int sCounter = 0;
    private static int sOffset = 1;
    private final javax.inject.Provider<AchievementsFallbackHandler> fallbackProvider;
    private final javax.inject.Provider<AchievementsColors> colorProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> styleProvider;
    private final javax.inject.Provider<AchievementsModelFactory> factoryProvider;
    private final javax.inject.Provider<AchievementsImageLoader> infoProvider;

  public AchievementsEpoxyControllerFactory(javax.inject.Provider<AchievementsFallbackHandler> fallbackProvider,
      javax.inject.Provider<AchievementsColors> colorProvider,
      javax.inject.Provider<ToolTipPopupStyle> styleProvider,
      javax.inject.Provider<AchievementsModelFactory> factoryProvider,
      javax.inject.Provider<AchievementsImageLoader> infoProvider
  ) {
    this.fallbackProvider = fallbackProvider;
    this.colorProvider = colorProvider;
    this.styleProvider = styleProvider;
    this.factoryProvider = factoryProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public Object get() {

    // With the starting values, sCounter becomes (1 + 105) % 128 = 106, which is even, so the
    // first call skips this branch; inside it, a controller is built and discarded before the
    // throw.
    sCounter = (sOffset + 105) % 128;
    if (sCounter % 2 != 0) {
      createController();
      ((Object) null).hashCode();
      throw null;
    }
    AchievementsEpoxyController controller = createController();
    // On a first call, createController leaves sCounter at 38, so sOffset becomes (38 + 45) % 128
    // = 83, which is odd, and the controller is returned.
    sOffset = (sCounter + 45) % 128;
    if (sOffset % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return controller;

  }

  public AchievementsEpoxyController createController() {

    sCounter = (sOffset + 37) % 128;

    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order; newController sets sOffset from sCounter, and the next line
    // then overwrites it.
    AchievementsEpoxyController controller = newController(fallbackProvider.get(), colorProvider.get(), styleProvider.get(), factoryProvider.get(), infoProvider.get());
    sOffset = (sCounter + 57) % 128;
    if (sOffset % 2 == 0) {
      // always throws ArithmeticException
      int i = 2 / 0;
    }
    return controller;

  }
  
  public static AchievementsEpoxyControllerFactory create(javax.inject.Provider<AchievementsFallbackHandler> fallbackProvider,
      javax.inject.Provider<AchievementsColors> colorProvider,
      javax.inject.Provider<ToolTipPopupStyle> styleProvider,
      javax.inject.Provider<AchievementsModelFactory> factoryProvider,
      javax.inject.Provider<AchievementsImageLoader> infoProvider
  ) {

    AchievementsEpoxyControllerFactory AchievementsEpoxyControllerFactory = new AchievementsEpoxyControllerFactory(fallbackProvider, colorProvider, styleProvider, factoryProvider, infoProvider);
    sCounter = (sOffset + 29) % 128;
    return AchievementsEpoxyControllerFactory;

  }
  
  public static AchievementsEpoxyController newController(AchievementsFallbackHandler fallback,
      AchievementsColors colors,
      ToolTipPopupStyle styles,
      AchievementsModelFactory factory,
      AchievementsImageLoader imageLoader
  ) {
    AchievementsEpoxyController controller = new AchievementsEpoxyController(fallback, colors, styles, factory, imageLoader);
    sOffset = (sCounter + 47) % 128;
    return controller;
  }

}
