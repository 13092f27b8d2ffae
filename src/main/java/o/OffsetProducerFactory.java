/*
 * Provides a ScopedProducer of PermissionsScope for a PermissionsRequestFragment. Built by of or
 * by the constructor from two providers, it resolves the fragment on each createProducer call. The
 * PermissionsScope provider is passed on unresolved, which leaves the binding to fetch scopes when
 * it needs them. The static createProducer overload calls the module's provideScopedProducer and
 * passes the result through ProvisionChecks.checkNotNull. get forwards to the instance
 * createProducer, and all methods update the shared static counters.
 */
package o;

import com.calmevan.onboarding.digital.dagger.PermissionsRequestFragmentModule;
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;

import javax.inject.Provider;

public final class OffsetProducerFactory implements ReferenceContentFactory {
  // Counters updated on every call; their parity selects the branches below
  private static int primaryCounter;
  private static int secondaryCounter = 1;
  private final Provider<PermissionsRequestFragment> fragmentProvider;
  /**
   * This provider is never resolved in this class; it is handed to the module binding as it is.
   */
  private final Provider<PermissionsScope> scopeProvider;

  @Override // o.ReferenceContentFactory
  public Object get() {
    int i = primaryCounter + 111;
    secondaryCounter = i % 128;
    ScopedProducer<PermissionsScope> createProducer = createProducer();
    if (i % 2 == 0) {
      int i2 = 74 / 0;
    }
    int i3 = secondaryCounter + 31;
    primaryCounter = i3 % 128;
    if (i3 % 2 != 0) {
      Object[] objArr = null;
      int length = objArr.length;
    }
    return createProducer;
  }

  public OffsetProducerFactory(Provider<PermissionsRequestFragment> provider, Provider<PermissionsScope> provider2) {
    this.fragmentProvider = provider;
    this.scopeProvider = provider2;
  }

  public ScopedProducer<PermissionsScope> createProducer() {
    int i = primaryCounter + 75;
    secondaryCounter = i % 128;
    // The fragment is fetched fresh on every call, while the scope stays behind its provider.
    ScopedProducer<PermissionsScope> values = createProducer(this.fragmentProvider.get(), this.scopeProvider);
    if (i % 2 == 0) {
      int i2 = 92 / 0;
    }
    return values;
  }

  /**
   * Works the same as the constructor and also advances primaryCounter. From the starting values
   * that is 1 + 69 = 70.
   */
  public static OffsetProducerFactory of(Provider<PermissionsRequestFragment> provider, Provider<PermissionsScope> provider2) {
    OffsetProducerFactory offsetProducerFactory = new OffsetProducerFactory(provider, provider2);
    int i = secondaryCounter + 69;
    primaryCounter = i % 128;
    int i2 = i % 2;
    return offsetProducerFactory;
  }

  /**
   * Needs no factory instance, so a caller that already holds the fragment and a scope provider
   * can call it directly.
   */
  public static ScopedProducer<PermissionsScope> createProducer(PermissionsRequestFragment permissionsRequestFragment, Provider<PermissionsScope> provider) {
    int i = primaryCounter + 105;
    secondaryCounter = i % 128;
    ScopedProducer<PermissionsScope> values = ProvisionChecks.checkNotNull(PermissionsRequestFragmentModule.Bindings.provideScopedProducer(permissionsRequestFragment, provider));
    if (i % 2 == 0) {
      int i2 = 83 / 0;
    }
    int i3 = secondaryCounter + 53;
    primaryCounter = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 25 / 0;
    }
    return values;
  }
}
