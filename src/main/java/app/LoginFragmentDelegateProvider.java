/*
 * Builds a LoginFragmentDelegateMobile from four injected providers: get and provide pull one
 * value from each provider per call and pass them to newFragmentDelegate, which constructs the
 * delegate. create is the static entry for making the factory itself. Every method also updates
 * the static seed and counter fields, which all instances of this class share.
 */
package app;

import com.calmevan.onboarding.digital.login.LoginFragmentDelegateMobile;

import javax.inject.Provider;

public final class LoginFragmentDelegateProvider implements ObjectFactory {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int counter;

  private static int seed = 1;
  /**
   * Yields a ValueProducer wrapping the repository rather than the repository itself, and that
   * ValueProducer is handed to the delegate's constructor as is.
   */
  private final Provider<ValueProducer<LoginRepository>> repositoryProvider;
  private final Provider<LoginTracker> trackerProvider;
  private final Provider<LoginNavigator> navigatorProvider;
  private final Provider<LoginAnalytics> analyticsProvider;

  @Override public Object get() {
    LoginFragmentDelegateMobile mobile;
    // With seed at its initial 1, i is 126, so counter becomes 126 and the remainder 0 sets odd to
    // false, selecting the first branch.
    int i = seed + 125;
    counter = i % 128;
    int i2 = i % 2;
    boolean odd = true;
    if (i2 != 1) {
      odd = false;
    }
    if (!odd) {
      mobile = provide();
    } else {
      mobile = provide();
      int length = ((Object[]) null).length;
    }
    return mobile;
  }

  public LoginFragmentDelegateProvider(Provider<ValueProducer<LoginRepository>> repositoryProvider, Provider<LoginTracker> trackerProvider, Provider<LoginNavigator> navigatorProvider, Provider<LoginAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public LoginFragmentDelegateMobile provide() {
    int i = seed + 103;
    counter = i % 128;
    int i2 = i % 2;
    // Each call asks every provider for a fresh get, so whether this delegate shares dependencies
    // with earlier ones depends on how those providers are scoped.
    LoginFragmentDelegateMobile newFragmentDelegate = newFragmentDelegate(repositoryProvider.get(), trackerProvider.get(), navigatorProvider.get(), analyticsProvider.get());
    int i3 = counter + 27;
    seed = i3 % 128;
    int i4 = i3 % 2;
    return newFragmentDelegate;
  }

  public static LoginFragmentDelegateProvider create(Provider<ValueProducer<LoginRepository>> repositoryProvider, Provider<LoginTracker> trackerProvider, Provider<LoginNavigator> navigatorProvider, Provider<LoginAnalytics> analyticsProvider) {
    LoginFragmentDelegateProvider loginFragmentDelegateProvider = new LoginFragmentDelegateProvider(repositoryProvider, trackerProvider, navigatorProvider, analyticsProvider);
    int i = seed + 21;
    counter = i % 128;
    int i2 = i % 2;
    return loginFragmentDelegateProvider;
  }

  public static LoginFragmentDelegateMobile newFragmentDelegate(ValueProducer<LoginRepository> repository, LoginTracker tracker, LoginNavigator navigator, LoginAnalytics analytics) {
    LoginFragmentDelegateMobile loginFragmentDelegateMobile = new LoginFragmentDelegateMobile(repository, tracker, navigator, analytics);
    int i = seed + 21;
    counter = i % 128;
    int i2 = i % 2;
    return loginFragmentDelegateMobile;
  }
}
