/*
 * A factory whose get returns a Lazy MembershipPresenter. createPresenter takes a fragment from
 * fragmentProvider and passes it, together with presenterProvider itself, to providePresenter.
 * providePresenter wraps the result of MembershipErrorFragmentModule.INSTANCE with
 * ProviderUtils.wrap.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipErrorFragmentModule;
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment;

public final class MembershipErrorPresenterFactory implements dagger.internal.Factory {
  /**
   * opaqueState starts at 0 and is only set to an odd opaqueSeed plus an odd constant, so it stays
   * even. opaqueSeed is only set to that even state plus an odd constant, so it stays odd.
   */
  private static int opaqueState;

  private static int opaqueSeed = 1;

  private javax.inject.Provider<MembershipPresenter> presenterProvider;

  private javax.inject.Provider<MembershipErrorFragment> fragmentProvider;

  // Counter-based opaque predicates; the throwing branches are never taken.
  @Override
  public Object get() {
    int ignored = 2 % 2;
    int next = opaqueState + 97;
    opaqueSeed = next % 128;
    // With opaqueState even, next is odd, so this throwing branch is skipped and createPresenter
    // runs once.
    if (next % 2 == 0) {
      createPresenter();
      ((Object) null).hashCode();
      throw null;
    }
    return createPresenter();
  }

  public Lazy<MembershipPresenter> createPresenter() {
    int ignored = 2 % 2;
    int next = opaqueSeed + 47;
    opaqueState = next % 128;
    int parity = next % 2;
    Lazy<MembershipPresenter> lazyMembershipPresenter = providePresenter(fragmentProvider.get(), presenterProvider);
    int after = opaqueSeed + 115;
    opaqueState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return lazyMembershipPresenter;
  }

  public static Lazy<MembershipPresenter> providePresenter(MembershipErrorFragment fragment,
      javax.inject.Provider<MembershipPresenter> presenter) {
    int ignored = 2 % 2;
    int next = opaqueState + 113;
    opaqueSeed = next % 128;
    int parity = next % 2;
    Lazy<MembershipPresenter> lazyMembershipPresenter = ProviderUtils.wrap(MembershipErrorFragmentModule.INSTANCE.providePresenter(fragment, presenter));
    int after = opaqueState + 39;
    opaqueSeed = after % 128;
    int afterParity = after % 2;
    return lazyMembershipPresenter;
  }
}
