/*
 * Creates FacebookUserStorageDataStoreWrapper objects around a FacebookUserStorageDataStore taken
 * from a Provider, in Dagger Factory form. get() goes through getWrapper() into newInstance(), and
 * each call builds a new wrapper. Static counters stepped on each call decide by parity whether a
 * call returns or throws.
 */
package com.raltabex.facebook.storage;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FacebookUserStorageDataStoreWrapper_Factory implements Factory {
  // Call-flow counters; some of their states end in a deliberate fault.
  private static int flowState = 1;

  private static int flowStep;

  private final Provider<FacebookUserStorageDataStore> facebookUserStorageProvider;

  public FacebookUserStorageDataStoreWrapper_Factory(
      Provider<FacebookUserStorageDataStore> facebookUserStorageProvider) {
    this.facebookUserStorageProvider = facebookUserStorageProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowStep + 25;
    flowState = step % 128;
    // After create() leaves flowStep at 74, step is 99, which is odd, so the wrapper is returned.
    // In the even case getWrapper() still runs and pulls from the provider before the throw.
    if (step % 2 == 0) {
      getWrapper();
      ((Object) null).hashCode();
      throw null;
    }
    return getWrapper();
  }

  public FacebookUserStorageDataStoreWrapper getWrapper() {
    int zero = 2 % 2;
    int step = flowStep + 77;
    flowState = step % 128;
    if (step % 2 == 0) {
      newInstance(facebookUserStorageProvider.get());
      throw null;
    }
    return newInstance(facebookUserStorageProvider.get());
  }

  public static FacebookUserStorageDataStoreWrapper_Factory create(
      Provider<FacebookUserStorageDataStore> facebookUserStorageProvider) {
    int zero = 2 % 2;
    FacebookUserStorageDataStoreWrapper_Factory factory =
        new FacebookUserStorageDataStoreWrapper_Factory(facebookUserStorageProvider);
    int step = flowState + 73;
    flowStep = step % 128;
    // From flowState 1 the sum is 74, which is even, so the factory is returned.
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  public static FacebookUserStorageDataStoreWrapper newInstance(
      FacebookUserStorageDataStore facebookUserStorage) {
    int zero = 2 % 2;
    FacebookUserStorageDataStoreWrapper wrapper = new FacebookUserStorageDataStoreWrapper(facebookUserStorage);
    int step = flowState + 33;
    flowStep = step % 128;
    int parity = step % 2;
    return wrapper;
  }
}
