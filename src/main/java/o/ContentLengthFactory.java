/*
 * Supplies a RemoteLoginBinding through the ReferenceContentFactory get contract. get calls
 * create, which takes a RemoteLoginDependency from one provider and wraps the other provider as a
 * Lazy, then hands both to the static createLocation. createLocation asks the module's
 * provideRemoteLoginBinding for the binding and passes the result through
 * ProvisionChecks.checkNotNull. Every method also rewrites the two shared static counters.
 */
package o;

import com.calmevan.onboarding.digital.dagger.RemoteLoginBottomSheetModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ContentLengthFactory implements ReferenceContentFactory {
  // Counters updated on every call; their parity selects the branches below
  private static int secondaryCounter = 1;
  private static int primaryCounter;
  private Provider<RemoteLoginDependency> serializerProvider;
  private Provider<LazyRemoteLoginDependency> skipProvider;

  @Override // o.ReferenceContentFactory
  public Object get() {
    // On the very first call primaryCounter is 0, so i is 113 and secondaryCounter becomes 113.
    int i = primaryCounter + 113;
    secondaryCounter = i % 128;
    RemoteLoginBinding location = create();
    if (i % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    int i2 = primaryCounter + 77;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    return location;
  }

  public RemoteLoginBinding create() {
    int i = secondaryCounter + 67;
    primaryCounter = i % 128;
    // The dependency is resolved now, but the second provider goes over as a dagger Lazy, so the
    // receiving binding decides when to resolve it.
    RemoteLoginBinding location = createLocation(this.serializerProvider.get(), LazyProviders.toLazy(this.skipProvider));
    if (i % 2 != 0) {
      Object[] objArr = null;
      int length = objArr.length;
    }
    return location;
  }

  /**
   * Static, so a caller that already holds the dependency and the Lazy can build a binding without
   * a factory instance.
   */
  public static RemoteLoginBinding createLocation(RemoteLoginDependency dependency, Lazy<LazyRemoteLoginDependency> lazy) {
    int i = secondaryCounter + 11;
    primaryCounter = i % 128;
    int i2 = i % 2;
    RemoteLoginBinding values = ProvisionChecks.checkNotNull(RemoteLoginBottomSheetModule.Bindings.provideRemoteLoginBinding(dependency, lazy));
    int i3 = secondaryCounter + 103;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return values;
  }
}
