/*
 * Supplies OnboardingAccess objects to Dagger. get asks provideAccess, which reads one value from
 * each of eight providers and hands them to buildAccess. buildAccess passes them in the same order
 * to MembershipOnboardingFragmentModule.Providers.provideOnboardingAccess and returns the result
 * through ProvisionChecks.checkNotNull. create and the constructor only store the providers, so no
 * dependency is resolved until get or provideAccess runs. Every instance and every method shares
 * the two static counters.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

public final class AbbreviationFactory implements dagger.internal.Factory {
  // Call counters; their parity selects the branches below.
  private static int sequence = 1;
  private static int sequenceB;
  /**
   * provideAccess reads the eight providers in declaration order on each call; whether repeated
   * calls see the same instances depends on each provider's own scoping.
   */
  private final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider;
  private final javax.inject.Provider<LevelManager> levelProvider;
  private final javax.inject.Provider<AnalyticsService> idProvider;
  private final javax.inject.Provider<AnalyticsConsent> hashtagProvider;
  private final javax.inject.Provider<DownloadManager> typeProvider;
  private final javax.inject.Provider<DrmService> sequenceProvider;
  private final javax.inject.Provider<NextUpProvider> viewProvider;
  private final javax.inject.Provider<FreeTokenResolver> coroutineProvider;

  @Override
  public Object get() {
      int i = 2 % 2;
      int i2 = sequenceB + 41;
      // Every counter update takes % 128 of a non-negative sum, so both counters stay within
      // 0..127; with sequenceB at 0, this line sets sequence to 41.
      sequence = i2 % 128;
      int i3 = i2 % 2;
      OnboardingAccess access = provideAccess();
      if (i3 == 0) {
          int i4 = 23 / 0;
      }
      return access;
  }

  /**
   * Stores the providers without checking them; a null provider fails with a NullPointerException
   * only when provideAccess calls get on it.
   */
  public AbbreviationFactory(
    javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider,
    javax.inject.Provider<LevelManager> levelProvider,
    javax.inject.Provider<AnalyticsService> idProvider,
    javax.inject.Provider<AnalyticsConsent> hashtagProvider,
    javax.inject.Provider<DownloadManager> typeProvider,
    javax.inject.Provider<DrmService> sequenceProvider,
    javax.inject.Provider<NextUpProvider> viewProvider,
    javax.inject.Provider<FreeTokenResolver> coroutineProvider) {
    this.clientProvider = clientProvider;
    this.levelProvider = levelProvider;
    this.idProvider = idProvider;
    this.hashtagProvider = hashtagProvider;
    this.typeProvider = typeProvider;
    this.sequenceProvider = sequenceProvider;
    this.viewProvider = viewProvider;
    this.coroutineProvider = coroutineProvider;
  }

  public OnboardingAccess provideAccess() {
      int i = 2 % 2;
      int i2 = sequenceB + 93;
      sequence = i2 % 128;
      int i3 = i2 % 2;
      // Each call resolves all eight dependencies again and asks the module again, so this factory
      // caches nothing.
      OnboardingAccess access = buildAccess(clientProvider.get(), levelProvider.get(), idProvider.get(), hashtagProvider.get(), typeProvider.get(), sequenceProvider.get(), viewProvider.get(), coroutineProvider.get());
      int i4 = sequence + 89;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
          int i5 = 37 / 0;
      }
      return access;
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them.
   */
  public static AbbreviationFactory create(
    javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider,
    javax.inject.Provider<LevelManager> levelProvider,
    javax.inject.Provider<AnalyticsService> idProvider,
    javax.inject.Provider<AnalyticsConsent> hashtagProvider,
    javax.inject.Provider<DownloadManager> typeProvider,
    javax.inject.Provider<DrmService> sequenceProvider,
    javax.inject.Provider<NextUpProvider> viewProvider,
    javax.inject.Provider<FreeTokenResolver> coroutineProvider) {
      int i = 2 % 2;
      AbbreviationFactory factory = new AbbreviationFactory(clientProvider, levelProvider, idProvider, hashtagProvider, typeProvider, sequenceProvider, viewProvider, coroutineProvider);
      int i2 = sequenceB + 45;
      sequence = i2 % 128;
      if (i2 % 2 == 0) {
          throw null;
      }
      return factory;
  }

  /**
   * Serves callers that already hold the dependencies; the arguments reach the module method
   * unchanged and in the same order.
   */
  public static OnboardingAccess buildAccess(
      MembershipInAppPurchasesClient client,
      LevelManager levelManager,
      AnalyticsService analyticsService,
      AnalyticsConsent allowAnalytics,
      DownloadManager downloadManager,
      DrmService drmService,
      NextUpProvider nextUpProvider,
      FreeTokenResolver freeTokenResolver) {
      int i = 2 % 2;
      int i2 = sequenceB + 115;
      sequence = i2 % 128;
      int i3 = i2 % 2;
      OnboardingAccess access = ProvisionChecks.checkNotNull(MembershipOnboardingFragmentModule.Providers.provideOnboardingAccess(client, levelManager, analyticsService,
            allowAnalytics, downloadManager, drmService, nextUpProvider, freeTokenResolver));
      int i4 = sequenceB + 125;
      sequence = i4 % 128;
      int i5 = i4 % 2;
      return access;
  }
}
