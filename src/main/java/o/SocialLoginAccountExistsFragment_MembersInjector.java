/*
 * Injects dependencies into a SocialLoginAccountExistsFragment: the static injectDelegate writes
 * the given SocialLoginButtons into the fragment's delegate field.
 */
package o;

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

public final class SocialLoginAccountExistsFragment_MembersInjector implements isVirtual<SocialLoginAccountExistsFragment> {
    private static int flowCounter = 1;
    private static int flowState = 0;

    public static void injectDelegate(SocialLoginAccountExistsFragment fragment, SocialLoginButtons delegate) {
        int zero = 2 % 2;
        int step = flowCounter + 45;
        flowState = step % 128;
        int parity = step % 2;
        // A direct field write: it replaces any delegate set earlier, accepts a null delegate
        // unchecked, and throws NullPointerException for a null fragment.
        fragment.delegate = delegate;
        int nextStep = flowState + 125;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
