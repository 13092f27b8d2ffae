/*
 * Supplies Analytics2 objects for injection, and each call builds a new Analytics2 from the
 * FragmentActivity that the stored provider returns. get delegates to getAnalytics, which fetches
 * the activity and passes it to the static provideAnalytics. create is a static shorthand for the
 * constructor. Every method also updates the shared static counters oddState and evenState, and
 * their parity decides whether a branch throws.
 */
package o;

public final class Analytics2Factory implements ObjectProvider {
  // oddState stays odd and evenState even, so the checks against them never fire.
  private static int oddState = 1;
  private static int evenState;
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public Analytics2Factory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // Starting from evenState 0, step is 75, so oddState becomes 75 and the throwing branch is
    // skipped.
    int step = evenState + 75;
    oddState = step % 128;
    if (step % 2 == 0) {
      getAnalytics();
      throw null;
    }
    Analytics2 analytics = getAnalytics();
    int nextStep = oddState + 45;
    evenState = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return analytics;
  }

  public Analytics2 getAnalytics() {
    int i = 2 % 2;
    int step = evenState + 29;
    oddState = step % 128;
    int parity = step % 2;
    // The activity is read from the provider on every call, so each result wraps whatever activity
    // the provider yields at that moment.
    Analytics2 analytics = provideAnalytics(activityProvider.get());
    int nextStep = oddState + 77;
    evenState = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return analytics;
  }

  public static Analytics2Factory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    int i = 2 % 2;
    Analytics2Factory factory = new Analytics2Factory(activityProvider);
    int step = evenState + 93;
    oddState = step % 128;
    if (step % 2 == 0) {
      int trap = 6 / 0;
    }
    return factory;
  }

  public static Analytics2 provideAnalytics(androidx.fragment.app.FragmentActivity activity) {
    int i = 2 % 2;
    Analytics2 analytics = new Analytics2(activity);
    int step = evenState + 23;
    oddState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return analytics;
  }
}
