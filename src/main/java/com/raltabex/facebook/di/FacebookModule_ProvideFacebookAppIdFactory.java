/*
 * Supplies the Facebook app id string that FacebookModule reads from a Context, in Dagger Factory
 * form. get() hands off to getAppId(), which fetches the Context from its Provider and calls the
 * static provideFacebookAppId. flowStep and flowState are static, so they are shared by all
 * instances and updated in a fixed order across these calls, and each outcome depends on earlier
 * calls.
 */
package com.raltabex.facebook.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class FacebookModule_ProvideFacebookAppIdFactory implements Factory {
  // Call-flow counters; some of their states end in a deliberate fault.
  private static int flowStep;

  private static int flowState = 1;

  private final Provider<Context> contextProvider;

  public FacebookModule_ProvideFacebookAppIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowState + 3;
    flowStep = step % 128;
    // Starting with flowState 1, step is 4, which is even, so the app id is returned. An odd step
    // still runs getAppId() before throwing.
    if (step % 2 != 0) {
      getAppId();
      ((Object) null).hashCode();
      throw null;
    }
    return getAppId();
  }

  public String getAppId() {
    int zero = 2 % 2;
    int step = flowStep + 3;
    flowState = step % 128;
    int parity = step % 2;
    String appId = provideFacebookAppId(contextProvider.get());
    int stepAfter = flowState + 3;
    flowStep = stepAfter % 128;
    int parityAfter = stepAfter % 2;
    return appId;
  }

  public static FacebookModule_ProvideFacebookAppIdFactory create(
      Provider<Context> contextProvider) {
    int zero = 2 % 2;
    FacebookModule_ProvideFacebookAppIdFactory factory =
        new FacebookModule_ProvideFacebookAppIdFactory(contextProvider);
    int step = flowStep + 53;
    flowState = step % 128;
    // An even sum divides by zero and raises ArithmeticException. From flowStep 0 the sum is 53,
    // so the factory is returned.
    if (step % 2 == 0) {
      int fault = 93 / 0;
    }
    return factory;
  }

  public static String provideFacebookAppId(Context context) {
    int zero = 2 % 2;
    int step = flowState + 117;
    flowStep = step % 128;
    int parity = step % 2;
    String appId = Preconditions.checkNotNullFromProvides(FacebookModule.INSTANCE.provideFacebookAppId(context));
    int stepAfter = flowStep + 29;
    flowState = stepAfter % 128;
    if (stepAfter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return appId;
  }
}
