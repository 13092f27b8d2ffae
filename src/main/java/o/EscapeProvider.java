/*
 * Factory that produces a CharacterEscape bound to a SocialLoginAccountExistsFragment. get calls
 * the instance createEscape, which fetches the fragment from the injected provider and passes it
 * to the static createEscape that constructs the result. A new CharacterEscape is built on every
 * get.
 */
package o;

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

import javax.inject.Provider;

public final class EscapeProvider implements dagger.internal.Factory {

    // Counters that drive the opaque branches below.
    private static int counter = 0;

    private static int guard = 1;

    private final Provider<SocialLoginAccountExistsFragment> fragmentProvider;

    public static EscapeProvider create(Provider<SocialLoginAccountExistsFragment> fragmentProvider) {
        EscapeProvider escapeProvider = new EscapeProvider(fragmentProvider);
        int i = counter + 1;
        guard = i % 128;
        return escapeProvider;
    }

    /**
     * Usable directly when the fragment is already at hand, without going through the provider.
     */
    public static CharacterEscape createEscape(SocialLoginAccountExistsFragment fragment) {
        CharacterEscape characterEscape = new CharacterEscape(fragment);
        int i = guard + 67;
        counter = i % 128;
        return characterEscape;
    }

    public EscapeProvider(Provider<SocialLoginAccountExistsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        CharacterEscape createEscape;
        // With the initial guard of 1, the first call computes 50, an even value, so the else
        // branch is taken and counter becomes 50.
        int i = guard + 49;
        counter = i % 128;
        if (i % 2 != 0) {
            createEscape = createEscape();
            int i1 = 93 / 0;
        } else {
            createEscape = createEscape();
        }
        return createEscape;
    }

    public CharacterEscape createEscape() {
        int i = counter + 19;
        guard = i % 128;
        CharacterEscape createEscape = createEscape(this.fragmentProvider.get());
        int i1 = counter + 41;
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 58 / 0;
        }
        return createEscape;
    }
}
