/*
 * Produces a ThrottlingProducer of expectComma. get calls createProducer, which resolves the
 * LoginFragment at once. The expectComma provider goes unresolved to LoginFragmentModule's
 * provideThrottlingProducer, and the returned producer passes through ArrayType.values.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;
import com.calmevan.onboarding.digital.login.LoginFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginFragmentProducerFactory implements Factory {
  private final Provider<LoginFragment> loginFragment;

  private final Provider<expectComma> provider;

  public LoginFragmentProducerFactory(Provider<LoginFragment> loginFragment,
      Provider<expectComma> provider) {
    this.loginFragment = loginFragment;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return createProducer();
  }

  public ThrottlingProducer<expectComma> createProducer() {
    // The provider itself is handed on, not its value.
    return createProducer(loginFragment.get(), provider);
  }

  public static LoginFragmentProducerFactory create(Provider<LoginFragment> loginFragment,
      Provider<expectComma> provider) {
    return new LoginFragmentProducerFactory(loginFragment, provider);
  }

  /**
   * Static form for callers that already hold a LoginFragment. Each call uses one fragment, while
   * expectComma values are drawn later by whichever code invokes the provider.
   */
  public static ThrottlingProducer<expectComma> createProducer(LoginFragment loginFragment,
      Provider<expectComma> provider) {
    return ArrayType.values(LoginFragmentModule.Companion.provideThrottlingProducer(loginFragment, provider));
  }
}
