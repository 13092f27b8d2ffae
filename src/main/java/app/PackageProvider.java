/*
 * A Dagger factory that assembles a PackageComponent from four sources. The factory only holds the
 * providers; get fetches from them on every call.
 */
package app;

public final class PackageProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<TextSource> textProvider;

  private final javax.inject.Provider<RateSource> rateProvider;

  private final javax.inject.Provider<CompanionSource> companionProvider;

  private final javax.inject.Provider<ExtraSource> extraProvider;

  public PackageProvider(javax.inject.Provider<TextSource> textProvider, javax.inject.Provider<RateSource> rateProvider, javax.inject.Provider<CompanionSource> companionProvider, javax.inject.Provider<ExtraSource> extraProvider) {
    this.textProvider = textProvider;
    this.rateProvider = rateProvider;
    this.companionProvider = companionProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public Object get() {
    return providePackage();
  }

  public PackageComponent providePackage() {
    // The arguments are evaluated left to right, so the providers are queried in the order text,
    // rate, companion, extra. Each call yields a new PackageComponent.
    return newPackage(textProvider.get(), rateProvider.get(), companionProvider.get(), extraProvider.get());
  }

  /**
   * The static create is equivalent to the constructor and builds a factory around the four
   * providers.
   */
  public static PackageProvider create(javax.inject.Provider<TextSource> textProvider, javax.inject.Provider<RateSource> rateProvider, javax.inject.Provider<CompanionSource> companionProvider, javax.inject.Provider<ExtraSource> extraProvider) {
    return new PackageProvider(textProvider, rateProvider, companionProvider, extraProvider);
  }

  /**
   * Builds a component directly from values that are already resolved, without going through the
   * providers.
   */
  public static PackageComponent newPackage(TextSource text, RateSource rate, CompanionSource companion, ExtraSource extra) {
    return new PackageComponent(text, rate, companion, extra);
  }
}
