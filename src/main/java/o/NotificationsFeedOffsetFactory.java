/*
 * Factory for a notifications Holder of NotificationDependency. get calls createOffset, which
 * fetches the fragment from its provider and passes it to provideOffset. provideOffset passes the
 * fragment and the dependency provider itself to the fragment module's
 * HolderProvision.provideHolder. It then passes the result through ProvisionChecks.requireProvided
 * before returning it. The static create builds a factory from the two providers.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment;
import com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule;

public final class NotificationsFeedOffsetFactory implements InstanceFactory {
  private final javax.inject.Provider<UserActivityFeedNotificationsFragment> fragmentProvider;

  /**
   * Handed on unresolved, so the module's provideHolder, not this factory, decides if and when a
   * dependency is obtained.
   */
  private final javax.inject.Provider<NotificationDependency> resolverProvider;

  // Counters mixed into the parity checks of the methods below.
  private static int state;

  private static int seed = 1;

  public NotificationsFeedOffsetFactory(javax.inject.Provider<UserActivityFeedNotificationsFragment> provider, javax.inject.Provider<NotificationDependency> provider2) {
    this.fragmentProvider = provider;
    this.resolverProvider = provider2;
  }

  /**
   * Takes a fresh fragment from the provider on each call; the dependency provider is not invoked
   * here.
   */
  public Holder<NotificationDependency> createOffset() {
    int i = 2 % 2;
    int i1 = seed + 17;
    state = i1 % 128;
    Holder<NotificationDependency> offset;
    if (i1 % 2 != 0) {
      offset = provideOffset(this.fragmentProvider.get(), this.resolverProvider);
      int i2 = 63 / 0;
    } else {
      offset = provideOffset(this.fragmentProvider.get(), this.resolverProvider);
    }
    return offset;
  }

  /**
   * Only stores the two providers; neither is queried until createOffset runs.
   */
  public static NotificationsFeedOffsetFactory create(javax.inject.Provider<UserActivityFeedNotificationsFragment> provider, javax.inject.Provider<NotificationDependency> provider2) {
    int i = 2 % 2;
    NotificationsFeedOffsetFactory offsetFactory = new NotificationsFeedOffsetFactory(provider, provider2);
    int i1 = state + 13;
    seed = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return offsetFactory;
  }

  public static Holder<NotificationDependency> provideOffset(UserActivityFeedNotificationsFragment userActivityFeedNotificationsFragment, javax.inject.Provider<NotificationDependency> provider) {
    int i = 2 % 2;
    int i1 = state + 101;
    seed = i1 % 128;
    int i2 = i1 % 2;
    // The module's result is checked through requireProvided before it is returned, so callers get
    // it only after that check.
    Holder<NotificationDependency> offset = ProvisionChecks.requireProvided(UserActivityFeedNotificationsFragmentModule.HolderProvision.provideHolder(userActivityFeedNotificationsFragment, provider));
    int i3 = seed + 43;
    state = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return offset;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = state + 31;
    seed = i1 % 128;
    int i2 = i1 % 2;
    Holder<NotificationDependency> createOffset = createOffset();
    if (i2 == 0) {
      int i3 = 25 / 0;
    }
    return createOffset;
  }
}
