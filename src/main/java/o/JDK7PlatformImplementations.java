/*
 * Dagger factory with a single dependency: createNames() reads one
 * accessgetLifecycleServiceCallbackp from its provider and passes it to the static newNames(),
 * which constructs a new getORIGINAL_SHORT_NAMES each time. get() returns the same result as
 * createNames().
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class JDK7PlatformImplementations implements Factory {
  private final Provider<accessgetLifecycleServiceCallbackp> callbackpProvider;

  @Override
  public final Object get() {
    return createNames();
  }

  public JDK7PlatformImplementations(Provider<accessgetLifecycleServiceCallbackp>
                                     callbackpProvider) {
    
    this.callbackpProvider = 
        callbackpProvider;
  }

  public getORIGINAL_SHORT_NAMES createNames() {
    return newNames(callbackpProvider.get());
  }

  /**
   * Static entry point that wraps the provider; no value is read until get() or createNames()
   * runs.
   */
  public static JDK7PlatformImplementations create(Provider<accessgetLifecycleServiceCallbackp> callbackpProvider) {
    return new JDK7PlatformImplementations(callbackpProvider);
  }

  public static getORIGINAL_SHORT_NAMES newNames(accessgetLifecycleServiceCallbackp callbackp) {
    return new getORIGINAL_SHORT_NAMES( callbackp);
  }
}
