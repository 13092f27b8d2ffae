/*
 * Supplies a ProvidedValue built from a MembershipDedicatedUpgradeFragment, in the shape of a
 * Dagger factory. create wraps a fragment provider, and get delegates to provideExpression, which
 * pulls a fragment from that provider and passes it to the static expressionOf. expressionOf asks
 * the module's Provisions.provide for the value and runs it through ProvisionChecks.checkProvided
 * before returning it. All instances share the static lastSlot and offset counters, and each
 * update keeps them in 0..127 through modulo 128.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.MembershipDedicatedUpgradeFragment;

public final class PayloadController2 implements dagger.internal.Factory {
  // Counters updated on every call; their parity decides whether a call throws.
  private static int lastSlot;
  private static int offset = 1;
  /**
   * Queried once per provideExpression call, so successive get calls receive whatever fragment the
   * provider hands out each time.
   */
  private final javax.inject.Provider<MembershipDedicatedUpgradeFragment> fragmentProvider;

  public PayloadController2(javax.inject.Provider<MembershipDedicatedUpgradeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    int x = 2 % 2;
    int i = lastSlot + 19;
    offset = i % 128;
    int i2 = i % 2;
    ProvidedValue get = provideExpression();
    int i3 = offset + 49;
    lastSlot = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return get;
  }

  public ProvidedValue provideExpression() {
    int x = 2 % 2;
    int i = offset + 3;
    lastSlot = i % 128;
    if (i % 2 == 0) {
      return expressionOf(fragmentProvider.get());
    }
    expressionOf(fragmentProvider.get());
    int x2 = 57 / 0;
    return null;
  }

  /**
   * Static entry point that builds the factory; it only stores the provider and does not call it
   * yet.
   */
  public static PayloadController2 create(
      javax.inject.Provider<MembershipDedicatedUpgradeFragment> fragmentProvider) {
    int x = 2 % 2;
    PayloadController2 payloadController2 = new PayloadController2(fragmentProvider);
    int i = lastSlot + 27;
    offset = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return payloadController2;
  }

  public static ProvidedValue expressionOf(MembershipDedicatedUpgradeFragment instance) {
    int x = 2 % 2;
    int i = offset + 43;
    lastSlot = i % 128;
    if (i % 2 != 0) {
      ProvidedValue showImageLoaderExpression = ProvisionChecks.checkProvided(com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule.Provisions.provide(instance));
      int y = 14 / 0;
      return showImageLoaderExpression;
    }
    // The module's result passes through checkProvided before it is returned; the counter update
    // that follows leaves the returned value untouched.
    ProvidedValue showImageLoaderExpression2 = ProvisionChecks.checkProvided(com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule.Provisions.provide(instance));
    int i2 = offset + 17;
    lastSlot = i2 % 128;
    int i3 = i2 % 2;
    return showImageLoaderExpression2;
  }
}
