/*
 * Builds an AccountExistsPresenter around a SocialLoginAccountExistsFragment taken from an
 * injected provider. get() delegates to createPresenter(), which fetches a fragment and passes it
 * to the static newPresenter(), usable without a factory instance.
 */
package app;

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

public final class AccountExistsPresenterFactory implements InstanceProvider {
    private final javax.inject.Provider<SocialLoginAccountExistsFragment> fragmentProvider;
    public static AccountExistsPresenterFactory create(javax.inject.Provider<SocialLoginAccountExistsFragment> fragmentProvider) {
        return new AccountExistsPresenterFactory(fragmentProvider);
    }

    public static AccountExistsPresenter newPresenter(SocialLoginAccountExistsFragment fragment) {
        AccountExistsPresenter result = new AccountExistsPresenter(fragment);
        return result;
    }

    public AccountExistsPresenterFactory(javax.inject.Provider<SocialLoginAccountExistsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public AccountExistsPresenter createPresenter() {
        // The provider is asked on every call, so each presenter wraps whatever fragment the
        // provider returns at that moment.
        return newPresenter(this.fragmentProvider.get());
    }
}
