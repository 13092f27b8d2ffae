/*
 * Produces a LoginFragmentDelegate. get calls createDelegate, which resolves the serializer and
 * cache providers immediately. It also wraps the mobile, TV and TV-with-remote-login providers as
 * Lazy values through ToEmptyObjectSerializer.valueOf. All five go to LoginFragmentModule's
 * provideLoginFragmentDelegate, whose result is returned through ArrayType.values.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;
import com.calmevan.onboarding.digital.login.LoginFragmentDelegate;
import com.calmevan.onboarding.digital.login.LoginFragmentDelegateMobile;
import com.calmevan.onboarding.digital.login.LoginFragmentDelegateTv;
import com.calmevan.onboarding.digital.login.LoginFragmentDelegateTvWithRemoteLogin;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginFragmentDelegateFactory implements Factory {
  private Provider<modifyCollectionSerializer> serializerProvider;

  private Provider<_createAndCache2> cache;

  private Provider<LoginFragmentDelegateMobile> mobileProvider;

  private Provider<LoginFragmentDelegateTv> tvProvider;

  private Provider<LoginFragmentDelegateTvWithRemoteLogin> tvWithRemoteLoginProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  /**
   * Only the serializer and cache are fetched here. The three platform delegates stay behind Lazy,
   * so none of them is obtained by this method itself, and the choice among them is left to
   * provideLoginFragmentDelegate.
   */
  public LoginFragmentDelegate createDelegate() {
    return provideDelegate(serializerProvider.get(), cache.get(), ToEmptyObjectSerializer.valueOf(mobileProvider), ToEmptyObjectSerializer.valueOf(tvProvider), ToEmptyObjectSerializer.valueOf(tvWithRemoteLoginProvider));
  }

  public static LoginFragmentDelegate provideDelegate(modifyCollectionSerializer serializer,
      _createAndCache2 cache, Lazy<LoginFragmentDelegateMobile> mobile,
      Lazy<LoginFragmentDelegateTv> tv,
      Lazy<LoginFragmentDelegateTvWithRemoteLogin> tvWithRemoteLogin) {
    return ArrayType.values(LoginFragmentModule.Companion.provideLoginFragmentDelegate(serializer, cache, mobile, tv, tvWithRemoteLogin));
  }
}
