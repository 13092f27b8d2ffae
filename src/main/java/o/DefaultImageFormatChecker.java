/*
 * Dagger Factory that turns a MembershipSettingsFragment taken from its provider into the Fragment
 * supplied by MembershipSettingsFragmentModule. get calls createFragment, which fetches a fragment
 * and passes it to the static wrapFragment, while create builds the factory itself. wrapFragment
 * reaches the module through a reflective System.identityHashCode call and a keyed accessgetALLcp
 * dispatch, and any throwable from that path is rethrown unchecked.
 */
package o;

import androidx.fragment.app.Fragment;

import com.calmevan.membership.settings.MembershipSettingsFragment;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;
import dagger.internal.Factory;

public final class DefaultImageFormatChecker implements Factory {
  // Control-flow guard counters.
  private static int guardSeed = 1;
  private static int guardState;
  /**
   * Queried once per createFragment call, so a provider that returns new instances yields a new
   * result each time.
   */
  private final javax.inject.Provider<MembershipSettingsFragment> fragmentProvider;

  public DefaultImageFormatChecker(
      javax.inject.Provider<MembershipSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = guardSeed + 15;
    guardState = next % 128;
    int parity = next % 2;
    Fragment fragment = createFragment();
    int after = guardSeed + 11;
    guardState = after % 128;
    if (after % 2 != 0) {
      int unreachable = 35 / 0;
    }
    return fragment;
  }

  public Fragment createFragment() {
    int zero = 2 % 2;
    int next = guardSeed + 43;
    guardState = next % 128;
    if (next % 2 != 0) {
      wrapFragment(fragmentProvider.get());
      throw null;
    }
    return wrapFragment(fragmentProvider.get());
  }

  public static DefaultImageFormatChecker create(
      javax.inject.Provider<MembershipSettingsFragment> fragmentProvider) {
    int zero = 2 % 2;
    DefaultImageFormatChecker checker = new DefaultImageFormatChecker(fragmentProvider);
    int next = guardSeed + 113;
    guardState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return checker;
  }

  /**
   * A null result from the module is rejected by checkNotNullFromProvides, which throws before
   * anything is returned.
   */
  public static Fragment wrapFragment(MembershipSettingsFragment fragment) {
    try {
      int zero = 2 % 2;
      int next = guardState + 89;
      guardSeed = next % 128;
      int parity = next % 2;
      // The module's static setIconSize field is both the first array element and the object whose
      // identity hash becomes the last key argument.
      MembershipSettingsFragmentModule.setIconSize module = MembershipSettingsFragmentModule.setIconSize;
      // The module call is dispatched through a keyed entry point checked against the module's identity hash.
      Fragment provided = dagger.internal.Preconditions.checkNotNullFromProvides((Fragment) ((MembershipSettingsFragmentModule.setIconSize) null)
          .accessgetALLcp(new Object[]{module, fragment}, -929714687, 929714687,
          ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
          .invoke(null, module)).intValue()));
      int after = guardSeed + 61;
      guardState = after % 128;
      int afterParity = after % 2;
      return provided;
    } catch (Throwable failure) {
      throw rethrow(failure);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable pass the compiler, and the declared return
    // type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
