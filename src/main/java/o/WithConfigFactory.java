/*
 * Builds an ActivityConfig for injection by wrapping the FragmentActivity that the injected
 * provider returns; get delegates to build, which calls the provider again each time.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class WithConfigFactory implements ObjectFactory {
  private final Provider<FragmentActivity> activityProvider;

  public WithConfigFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  public ActivityConfig build() {
    return configFor(activityProvider.get());
  }

  public static WithConfigFactory create(Provider<FragmentActivity> activityProvider) {
    return new WithConfigFactory(activityProvider);
  }

  /**
   * Static, so an ActivityConfig can be made from an activity already at hand.
   */
  public static ActivityConfig configFor(FragmentActivity activity) {
    return new ActivityConfig(activity);
  }
}
