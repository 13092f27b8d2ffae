package app;

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

/**
 * The presenter of the social-login "account exists" modal, built for the fragment it serves.
 */
public final class AccountExistsPresenter {
    private final SocialLoginAccountExistsFragment fragment;

    public AccountExistsPresenter(SocialLoginAccountExistsFragment fragment) {
        this.fragment = fragment;
    }

    public SocialLoginAccountExistsFragment getFragment() {
        return fragment;
    }
}
