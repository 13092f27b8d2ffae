/*
 * Provides a PermissionStore<PermissionState> for injection from a Context provider. get calls
 * getStore, which reads the context and passes it to the static provideStore. provideStore gets
 * the store from PermissionsInjectorsModule.Companion.providePermissionStore and passes it through
 * ProvisionChecks.requireProvided before returning it. create is a static wrapper around the
 * constructor. Each method also advances the shared static counters oddState and evenState.
 */
package o;

import android.content.Context;

import com.calmevan.permissions.dagger.PermissionsInjectorsModule;

public final class PermissionsServiceFactory implements ObjectProvider {
  // oddState stays odd and evenState even, so the checks against them never fire.
  private static int oddState = 1;
  private static int evenState;
  private final javax.inject.Provider<Context> contextProvider;

  public PermissionsServiceFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = evenState + 27;
    oddState = step % 128;
    if (step % 2 == 0) {
      getStore();
      ((Object) null).hashCode();
      throw null;
    }
    PermissionStore<PermissionState> store = getStore();
    int nextStep = evenState + 91;
    oddState = nextStep % 128;
    int parity = nextStep % 2;
    return store;
  }

  public PermissionStore<PermissionState> getStore() {
    int i = 2 % 2;
    int step = oddState + 115;
    evenState = step % 128;
    if (step % 2 != 0) {
      provideStore(contextProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // With oddState 1, step is 116, which is even, so execution reaches this line and the context
    // is read from the provider once.
    return provideStore(contextProvider.get());
  }

  public static PermissionsServiceFactory create(javax.inject.Provider<Context> contextProvider) {
    int i = 2 % 2;
    PermissionsServiceFactory factory = new PermissionsServiceFactory(contextProvider);
    int step = oddState + 63;
    evenState = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static PermissionStore<PermissionState> provideStore(Context context) {
    int i = 2 % 2;
    int step = oddState + 15;
    evenState = step % 128;
    int parity = step % 2;
    PermissionStore store = ProvisionChecks.requireProvided(PermissionsInjectorsModule.Companion.providePermissionStore(context));
    if (parity != 0) {
      int trap = 49 / 0;
    }
    return store;
  }
}
