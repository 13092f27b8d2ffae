/*
 * Produces a ProfileFragmentDelegate by handing a ProfileDataSource and lazy wrappers of the TV
 * and mobile delegate providers to ProfileFragmentModule.Companion.provideDelegate, then passing
 * its result through DelegateBinder.bind. get calls createDelegate, which fetches the data source
 * and builds the Lazy wrappers before calling the static provideDelegate; create builds the
 * factory from its three providers. Static seed and counter fields are updated on every call and
 * are shared by all instances.
 */
package app;

import com.calmevan.profile.screen.ProfileFragmentDelegate;
import com.calmevan.profile.screen.ProfileFragmentDelegateMobile;
import com.calmevan.profile.screen.ProfileFragmentDelegateTv;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ProfileFragmentDelegateProvider implements ObjectFactory {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int seed = 1;

  private static int counter;
  private final Provider<ProfileDataSource> dataSource;
  /**
   * This and mobileDelegate are only wrapped by LazyProviders.toLazy and never resolved directly
   * in this class, so whether a TV or mobile delegate gets built is left to the code that receives
   * the Lazy.
   */
  private final Provider<ProfileFragmentDelegateTv> tvDelegate;
  private final Provider<ProfileFragmentDelegateMobile> mobileDelegate;

  @Override public Object get() {
    int i = counter + 11;
    seed = i % 128;
    int i2 = i % 2;
    ProfileFragmentDelegate delegate = createDelegate();
    int i3 = seed + 13;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return delegate;
  }

  public ProfileFragmentDelegateProvider(Provider<ProfileDataSource> dataSource, Provider<ProfileFragmentDelegateTv> tvDelegate, Provider<ProfileFragmentDelegateMobile> mobileDelegate) {
    this.dataSource = dataSource;
    this.tvDelegate = tvDelegate;
    this.mobileDelegate = mobileDelegate;
  }

  public ProfileFragmentDelegate createDelegate() {
    int i;
    ProfileFragmentDelegate delegate;
    try {
      // From counter 0, i2 is 37, odd, so seed becomes 37 and the else branch builds the delegate.
      int i2 = counter + 37;
      seed = i2 % 128;
      if (i2 % 2 == 0) {
        try {
          delegate = provideDelegate(dataSource.get(), LazyProviders.toLazy(tvDelegate), LazyProviders.toLazy(mobileDelegate));
          i = 26 / 0;
        } catch (Throwable th) {
          throw th;
        }
      } else {
        delegate = provideDelegate(dataSource.get(), LazyProviders.toLazy(tvDelegate), LazyProviders.toLazy(mobileDelegate));
      }
      try {
        int i3 = counter + 57;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return delegate;
      } catch (Exception e) {
        throw e;
      }
    } catch (Exception e2) {
      throw e2;
    }
  }

  public static ProfileFragmentDelegateProvider create(Provider<ProfileDataSource> dataSource, Provider<ProfileFragmentDelegateTv> tvDelegate, Provider<ProfileFragmentDelegateMobile> mobileDelegate) {
    ProfileFragmentDelegateProvider profileFragmentDelegateProvider = new ProfileFragmentDelegateProvider(dataSource, tvDelegate, mobileDelegate);
    int i = seed + 109;
    counter = i % 128;
    int i2 = i % 2;
    return profileFragmentDelegateProvider;
  }

  public static ProfileFragmentDelegate provideDelegate(ProfileDataSource dataSource, Lazy<ProfileFragmentDelegateTv> tvDelegate, Lazy<ProfileFragmentDelegateMobile> mobileDelegate) {
    ProfileFragmentDelegate bind;
    // When createDelegate has just left seed at 37, i is 104, even, so counter becomes 104 and the
    // else branch binds the module's delegate.
    int i = seed + 67;
    counter = i % 128;
    if (i % 2 != 0) {
      try {
        bind = DelegateBinder.bind(ProfileFragmentModule.Companion.provideDelegate(dataSource, tvDelegate, mobileDelegate));
        int i2 = 58 / 0;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      bind = DelegateBinder.bind(ProfileFragmentModule.Companion.provideDelegate(dataSource, tvDelegate, mobileDelegate));
    }
    try {
      int i3 = seed + 57;
      counter = i3 % 128;
      int i4 = i3 % 2;
      return bind;
    } catch (Exception e) {
      throw e;
    }
  }
}
