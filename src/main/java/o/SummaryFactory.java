/*
 * Builds Summary objects from twelve injected providers. The constructor, or the static create
 * wrapper, stores one Provider for each Summary constructor argument. provideSummary, reached
 * through get, calls get on every provider and passes the twelve results, in the same order, to
 * the static newSummary, which calls the Summary constructor. Each call resolves all providers
 * again and yields a new Summary, so nothing is cached between requests.
 */
package o;

import javax.inject.Provider;

public final class SummaryFactory implements ObjectSupplier {
  // Counters that drive the opaque branches below.
  private static int primaryCounter = 1;
  /**
   * Counter updates store sums modulo 128, keeping values within 0 to 127.
   */
  private static int secondaryCounter = 0;
  /**
   * Each field holds the provider for one Summary constructor argument, declared in argument
   * order.
   */
  private final Provider<Rotate> rotateProvider;
  private final Provider<Fragment> fragmentProvider;
  private final Provider<CardChallenges> cardChallengesProvider;
  private final Provider<TagAdapter> tagAdapterProvider;
  private final Provider<AndroidPlatform> androidPlatformProvider;
  private final Provider<Flavor> flavorProvider;
  private final Provider<Text> textProvider;
  private final Provider<Begin> beginProvider;
  private final Provider<Upload> uploadProvider;
  private final Provider<Neighbours> neighboursProvider;
  private final Provider<Focusable> focusableProvider;
  private final Provider<Unaccent> unaccentProvider;

  /**
   * Providers are stored without being called and without null checks, so a null provider fails
   * only when provideSummary calls get on it.
   */
  public SummaryFactory(Provider<Rotate> provider, Provider<Fragment> provider2,
      Provider<CardChallenges> provider3, Provider<TagAdapter> provider4,
      Provider<AndroidPlatform> provider5, Provider<Flavor> provider6, Provider<Text> provider7,
      Provider<Begin> provider8, Provider<Upload> provider9, Provider<Neighbours> provider10,
      Provider<Focusable> provider11, Provider<Unaccent> provider12) {
    this.rotateProvider = provider;
    this.fragmentProvider = provider2;
    this.cardChallengesProvider = provider3;
    this.tagAdapterProvider = provider4;
    this.androidPlatformProvider = provider5;
    this.flavorProvider = provider6;
    this.textProvider = provider7;
    this.beginProvider = provider8;
    this.uploadProvider = provider9;
    this.neighboursProvider = provider10;
    this.focusableProvider = provider11;
    this.unaccentProvider = provider12;
  }

  public Summary provideSummary() {
    int i = 2 % 2;
    int i2 = primaryCounter + 43;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // Java evaluates arguments left to right, so rotateProvider.get runs first and
    // unaccentProvider.get last; if any of them throws, no Summary is constructed.
    Summary summary = newSummary(this.rotateProvider.get(), this.fragmentProvider.get(), this.cardChallengesProvider.get(), this.tagAdapterProvider.get(), this.androidPlatformProvider.get(), this.flavorProvider.get(), this.textProvider.get(), this.beginProvider.get(), this.uploadProvider.get(), this.neighboursProvider.get(), this.focusableProvider.get(), this.unaccentProvider.get());
    int i4 = primaryCounter + 87;
    secondaryCounter = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 29 / 0;
    }
    return summary;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same twelve providers in the
   * same order.
   */
  public static SummaryFactory create(Provider<Rotate> provider,
      Provider<Fragment> provider2, Provider<CardChallenges> provider3,
      Provider<TagAdapter> provider4, Provider<AndroidPlatform> provider5,
      Provider<Flavor> provider6, Provider<Text> provider7, Provider<Begin> provider8,
      Provider<Upload> provider9, Provider<Neighbours> provider10, Provider<Focusable> provider11,
      Provider<Unaccent> provider12) {
    int i = 2 % 2;
    SummaryFactory summaryFactory = new SummaryFactory(provider, provider2, provider3, provider4,
        provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    int i2 = primaryCounter + 7;
    secondaryCounter = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 74 / 0;
    }
    return summaryFactory;
  }

  /**
   * Lets callers build a Summary straight from already resolved values, bypassing the providers.
   */
  public static Summary newSummary(Rotate rotate, Fragment fragment,
      CardChallenges cardChallenges, TagAdapter tagAdapter, AndroidPlatform androidPlatform,
      Flavor flavor, Text text, Begin begin, Upload upload, Neighbours neighbours,
      Focusable focusable, Unaccent unaccent) {
    int i = 2 % 2;
    Summary summary = new Summary(rotate, fragment, cardChallenges, tagAdapter, androidPlatform,
        flavor, text, begin, upload, neighbours, focusable, unaccent);
    int i2 = secondaryCounter + 87;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    return summary;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryCounter + 45;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // get exposes provideSummary through ObjectSupplier, whose result type is Object.
    Summary summary = provideSummary();
    int i4 = primaryCounter + 115;
    secondaryCounter = i4 % 128;
    int i5 = i4 % 2;
    return summary;
  }
}
