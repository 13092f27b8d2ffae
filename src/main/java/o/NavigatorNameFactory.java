/*
 * Dependency factory that builds a NavigatorName by taking a UserActivityFeedNavigatorFragment
 * from its provider and passing it to the module's provideNavigatorName, with the result passed
 * through ArrayType.checkNotNull. get delegates to provideName, which delegates to the static
 * createName. Two static int fields, shared by every instance, are rewritten on each call and
 * always reduced modulo 128, so they stay in 0..127.
 */
package o;

import com.calmevan.useractivityfeed.core.UserActivityFeedNavigatorFragment;
import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule;

import javax.inject.Provider;

public final class NavigatorNameFactory implements ObjectFactory {
  private static int counter;
  private static int sequence = 1;
  private final Provider<UserActivityFeedNavigatorFragment> fragmentProvider;

  @Override
  public Object get() {
    // With the initial sequence of 1, i is 76, so the first call takes the even branch.
    int i = sequence + 75;
    counter = i % 128;
    NavigatorName name;
    if (i % 2 == 0) {
      name = provideName();
    } else {
      name = provideName();
      // Throws NullPointerException if this branch is taken.
      int length = ((Object[]) null).length;
    }
    return name;
  }

  public NavigatorNameFactory(Provider<UserActivityFeedNavigatorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public NavigatorName provideName() {
    int i = sequence + 55;
    counter = i % 128;
    int i2 = i % 2;
    NavigatorName name = createName(fragmentProvider.get());
    int i3 = counter + 5;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return name;
  }

  public static NavigatorNameFactory create(Provider<UserActivityFeedNavigatorFragment> fragmentProvider) {
    NavigatorNameFactory navigatorNameFactory = new NavigatorNameFactory(fragmentProvider);
    int i = sequence;
    counter = (i + 119) % 128;
    int i2 = i % 2;
    return navigatorNameFactory;
  }

  public static NavigatorName createName(UserActivityFeedNavigatorFragment userActivityFeedNavigatorFragment) {
    // After the first get, counter is 56 here, which gives an i of 61; 61 is odd, so the first
    // branch runs.
    int i = counter + 5;
    sequence = i % 128;
    NavigatorName name;
    if (i % 2 != 0) {
      name = ArrayType.checkNotNull(UserActivityFeedNavigatorFragmentModule.Companion.provideNavigatorName(userActivityFeedNavigatorFragment));
    } else {
      name = ArrayType.checkNotNull(UserActivityFeedNavigatorFragmentModule.Companion.provideNavigatorName(userActivityFeedNavigatorFragment));
      // Throws NullPointerException if this branch is taken.
      int length = ((Object[]) null).length;
    }
    return name;
  }
}
