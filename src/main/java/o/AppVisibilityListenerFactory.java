/*
 * Builds AppVisibilityListener objects under Dagger's Factory contract from five injected
 * providers. create and the constructor only store the providers. get hands off to createListener,
 * which takes one value from each provider in field order and passes them to the static
 * newAppVisibilityListener, where the listener constructor is called. The two static counters are
 * updated on every call and are shared by all instances.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import javax.inject.Provider;

public final class AppVisibilityListenerFactory implements dagger.internal.Factory {
  /**
   * The five providers keep this same position in the constructor, create and
   * newAppVisibilityListener. Because their types all differ, putting them in the wrong order
   * fails to compile instead of passing a value to the wrong slot.
   */
  private final Provider<SessionEventsState> sessionEventsStateProvider;

  private final Provider<MembershipInAppPurchasesClient> clientProvider;

  private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;

  private final Provider<TabUnselectedHandler> unselectedProvider;

  private final Provider<CircularRevealFrameLayout> layoutProvider;

  // Call counters, reduced modulo 128.
  private static int sequence = 1;

  /**
   * Starts at 0. Each update adds to a value of 0 to 127 and takes the sum mod 128, so both
   * counters stay between 0 and 127.
   */
  private static int savedSequence;

  @Override
  public Object get() {
    int i = 2 % 2;
    // On the first call sequence is 1, so savedSequence becomes 12. The later step adds 107, which
    // sets sequence to 119.
    int i2 = sequence + 11;
    savedSequence = i2 % 128;
    int i3 = i2 % 2;
    // Dagger's untyped get returns the concrete listener that createListener builds.
    Object obj = createListener();
    int i4 = savedSequence + 107;
    sequence = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return obj;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until createListener
   * runs.
   */
  public AppVisibilityListenerFactory(Provider<SessionEventsState> provider, Provider<MembershipInAppPurchasesClient> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<TabUnselectedHandler> provider4, Provider<CircularRevealFrameLayout> provider5) {
    this.sessionEventsStateProvider = provider;
    this.clientProvider = provider2;
    this.cardchallengesProvider = provider3;
    this.unselectedProvider = provider4;
    this.layoutProvider = provider5;
  }

  public AppVisibilityListener createListener() {
    int i = 2 % 2;
    int i2 = sequence + 55;
    savedSequence = i2 % 128;
    int i3 = i2 % 2;
    // Every provider is asked for a value on each call, so each call builds a new listener.
    // Whether its dependencies are fresh or shared is up to the providers.
    AppVisibilityListener appVisibilityListener = newAppVisibilityListener(this.sessionEventsStateProvider.get(), this.clientProvider.get(), this.cardchallengesProvider.get(), this.unselectedProvider.get(), this.layoutProvider.get());
    int i4 = savedSequence + 111;
    sequence = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 77 / 0;
    }
    return appVisibilityListener;
  }

  /**
   * Static entry point for building the factory; like the constructor, it only stores the
   * providers.
   */
  public static AppVisibilityListenerFactory create(Provider<SessionEventsState> provider, Provider<MembershipInAppPurchasesClient> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<TabUnselectedHandler> provider4, Provider<CircularRevealFrameLayout> provider5) {
    int i = 2 % 2;
    AppVisibilityListenerFactory appVisibilityListenerFactory = new AppVisibilityListenerFactory(provider, provider2, provider3, provider4, provider5);
    int i2 = savedSequence + 115;
    sequence = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 5 / 0;
    }
    return appVisibilityListenerFactory;
  }

  /**
   * Builds the listener from values the caller already holds, bypassing the providers;
   * createListener also goes through here.
   */
  public static AppVisibilityListener newAppVisibilityListener(SessionEventsState sessionEventsState, MembershipInAppPurchasesClient membershipInAppPurchasesClient, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, TabUnselectedHandler tabUnselectedHandler, CircularRevealFrameLayout circularRevealFrameLayout) {
    int i = 2 % 2;
    AppVisibilityListener appVisibilityListener = new AppVisibilityListener(sessionEventsState, membershipInAppPurchasesClient, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, tabUnselectedHandler, circularRevealFrameLayout);
    int i2 = savedSequence + 103;
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      return appVisibilityListener;
    }
    throw null;
  }
}
