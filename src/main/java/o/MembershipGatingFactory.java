package o;

import com.calmevan.membership.gating.dagger.ClassMembershipViewModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

/**
 * Builds a MembershipGating for injection. get() calls createSignature(), which resolves the
 * GatingMessage right away and wraps the data and text providers in DoubleCheck.lazy. All three
 * are then handed to provideSignature. provideSignature calls
 * ClassMembershipViewModule.Companion.createMembershipGating and returns the null-checked result.
 */
public final class MembershipGatingFactory implements Factory {
  // Counters that only drive opaque branch conditions.
  private static int flowCounter;
  private static int flowState = 1;
  private javax.inject.Provider<GatingMessage> messageProvider;
  /**
   * This provider is never resolved directly here; it is only wrapped in a Lazy.
   */
  private javax.inject.Provider<GatingData> dataProvider;
  /**
   * Like dataProvider, this is handed over as a Lazy, so the gating object fetches the text only
   * when it asks for it.
   */
  private javax.inject.Provider<GatingText> lazyProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowCounter + 95;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    MembershipGating membershipGating = createSignature();
    int i4 = flowCounter + 13;
    flowState = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return membershipGating;
  }

  public MembershipGating createSignature() {
    int n0 = 2 % 2;
    int n = flowCounter + 55;
    flowState = n % 128;
    int n2 = n % 2;
    // DoubleCheck.lazy calls the provider on the first get() and returns that same value
    // afterwards. Each new pair of Lazy wrappers made here therefore computes GatingData and
    // GatingText at most once each.
    MembershipGating membershipGating = MembershipGatingFactory.provideSignature(this.messageProvider.get(), DoubleCheck.lazy(this.dataProvider), DoubleCheck.lazy(this.lazyProvider));
    int n4 = flowCounter + 125;
    flowState = n4 % 128;
    int n5 = n4 % 2;
    return membershipGating;
  }

  public static MembershipGating provideSignature(GatingMessage message, dagger.Lazy<GatingData> lazy, dagger.Lazy<GatingText> lazy2) {
    int n = 2 % 2;
    int n2 = flowCounter + 109;
    flowState = n2 % 128;
    if (n2 % 2 == 0) {
      MembershipGating membershipGating = dagger.internal.Preconditions.checkNotNullFromProvides(ClassMembershipViewModule.Companion.createMembershipGating(message, lazy, lazy2));
      ((Object) null).hashCode();
      throw null;
    }
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    MembershipGating membershipGating = dagger.internal.Preconditions.checkNotNullFromProvides(ClassMembershipViewModule.Companion.createMembershipGating(message, lazy, lazy2));
    int n3 = flowState + 53;
    flowCounter = n3 % 128;
    if (n3 % 2 != 0) {
      throw null;
    }
    return membershipGating;
  }

}
