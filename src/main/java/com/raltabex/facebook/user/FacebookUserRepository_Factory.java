/*
 * Builds a FacebookUserRepository on demand: the constructor and create only store two providers,
 * and each get call fetches the current AuthUser and the data store from them and passes both to
 * newInstance.
 */
package com.raltabex.facebook.user;

import com.raltabex.facebook.storage.FacebookUserStorageDataStore;

import o.AuthUser;
import o.Factory;
import o.Provider;
import support.StringDecoder;

public final class FacebookUserRepository_Factory implements Factory {
  private final Provider currentAuthUserProvider;

  private final Provider dataStoreProvider;

  public FacebookUserRepository_Factory(
      Provider currentAuthUserProvider,
      Provider dataStoreProvider) {
    StringDecoder.decode(5286711472195481670L);
    this.currentAuthUserProvider = currentAuthUserProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FacebookUserRepository get() {
    // The casts assume each provider returns the matching type, and a mismatch throws
    // ClassCastException here.
    return newInstance(
        (AuthUser) currentAuthUserProvider.get(),
        (FacebookUserStorageDataStore) dataStoreProvider.get());
  }

  public static FacebookUserRepository_Factory create(
      Provider currentAuthUserProvider,
      Provider dataStoreProvider) {
    return new FacebookUserRepository_Factory(currentAuthUserProvider, dataStoreProvider);
  }

  /**
   * Builds directly from values already at hand, bypassing the providers.
   */
  public static FacebookUserRepository newInstance(
      AuthUser currentAuthUser, FacebookUserStorageDataStore dataStore) {
    return new FacebookUserRepository(currentAuthUser, dataStore);
  }
}
