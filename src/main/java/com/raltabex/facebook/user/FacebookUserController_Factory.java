/*
 * Creates FacebookUserController instances from a Context and a CurrentAuthUser, each fetched from
 * its Provider whenever get() runs. get() calls getController(), which calls the static
 * newInstance(), while create() wraps the two providers into a factory. The static counters are
 * shared by all instances, so the parity checks in get() and getController() read state left by
 * earlier calls.
 */
package com.raltabex.facebook.user;

import android.content.Context;

import javax.inject.Provider;

import o.CurrentAuthUser;
import dagger.internal.Factory;
public final class FacebookUserController_Factory implements Factory {
  // Call-flow counters; some of their states end in a deliberate fault.
  private static int flowStep;

  private static int flowState = 1;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentAuthUser> currentAuthUserProvider;

  public FacebookUserController_Factory(Provider<Context> contextProvider,
      Provider<CurrentAuthUser> currentAuthUserProvider) {
    this.contextProvider = contextProvider;
    this.currentAuthUserProvider = currentAuthUserProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowState + 103;
    flowStep = step % 128;
    // From flowState 1 the sum is 104, which is even, so the controller is built. In the odd case
    // getController() still runs first.
    if (step % 2 != 0) {
      getController();
      throw null;
    }
    FacebookUserController controller = getController();
    int stepAfter = flowStep + 75;
    flowState = stepAfter % 128;
    int parityAfter = stepAfter % 2;
    return controller;
  }

  public FacebookUserController getController() {
    int zero = 2 % 2;
    int step = flowState + 95;
    flowStep = step % 128;
    // With flowState still at 1 the sum is 96, which is even. An odd sum would fetch both
    // providers and build a controller, then throw NullPointerException before returning it.
    if (step % 2 != 0) {
      newInstance(contextProvider.get(), currentAuthUserProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    FacebookUserController controller = newInstance(contextProvider.get(), currentAuthUserProvider.get());
    int stepAfter = flowStep + 101;
    flowState = stepAfter % 128;
    int parityAfter = stepAfter % 2;
    return controller;
  }

  public static FacebookUserController_Factory create(Provider<Context> contextProvider,
      Provider<CurrentAuthUser> currentAuthUserProvider) {
    int zero = 2 % 2;
    FacebookUserController_Factory factory =
        new FacebookUserController_Factory(contextProvider, currentAuthUserProvider);
    int step = flowState + 49;
    flowStep = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static FacebookUserController newInstance(Context context, CurrentAuthUser currentAuthUser) {
    int zero = 2 % 2;
    FacebookUserController controller = new FacebookUserController(context, currentAuthUser);
    int step = flowStep + 73;
    flowState = step % 128;
    int parity = step % 2;
    return controller;
  }
}
