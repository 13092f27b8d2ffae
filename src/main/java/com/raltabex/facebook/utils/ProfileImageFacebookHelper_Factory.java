/*
 * Builds ProfileImageFacebookHelper objects for dependency injection, passing each one the
 * FacebookManager2 that the held provider returns.
 */
package com.raltabex.facebook.utils;

import com.raltabex.facebook.FacebookManager2;

import javax.inject.Provider;

import o.Factory;

public final class ProfileImageFacebookHelper_Factory implements Factory<ProfileImageFacebookHelper> {
  private final Provider<FacebookManager2> facebookManagerProvider;

  public ProfileImageFacebookHelper_Factory(Provider<FacebookManager2> facebookManagerProvider) {
    this.facebookManagerProvider = facebookManagerProvider;
  }

  @Override
  public ProfileImageFacebookHelper get() {
    // The provider is asked again on every call rather than once in the constructor, so no manager
    // is fetched until a helper is requested.
    return newInstance(facebookManagerProvider.get());
  }

  public static ProfileImageFacebookHelper_Factory create(
          Provider<FacebookManager2> facebookManagerProvider) {
    return new ProfileImageFacebookHelper_Factory(facebookManagerProvider);
  }

  public static ProfileImageFacebookHelper newInstance(FacebookManager2 facebookManager) {
    return new ProfileImageFacebookHelper(facebookManager);
  }
}
