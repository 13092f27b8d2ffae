/*
 * Supplies a Wrapped<KotshiGuestPassSkuResponseJsonAdapter> to dagger. get() calls getWrapped(),
 * which takes a SocialLoginAccountExistsFragment from fragmentProvider and hands it, with the
 * unresolved adapterProvider, to the static wrapFragment. There
 * SocialLoginFragmentModule.Companion builds the wrapped adapter, and ProviderHelper.wrap passes
 * it on. Each method moves the two static counters by a fixed step modulo 128, and the parity of
 * the sum chooses the branch taken.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SocialLoginFragmentModule;
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

public final class SocialLoginFragmentModuleFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    private javax.inject.Provider<KotshiGuestPassSkuResponseJsonAdapter> adapterProvider;
    private javax.inject.Provider<SocialLoginAccountExistsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: on the first call branchCounter is 1, so i2 is 94, which is even, and control
        // skips the block and goes straight to getWrapped.
        int i2 = branchCounter + 93;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            getWrapped();
            ((Object) null).hashCode();
            throw null;
        }
        Wrapped wrapped = getWrapped();
        return wrapped;
    }

    public Wrapped<KotshiGuestPassSkuResponseJsonAdapter> getWrapped() {
        int i = 2 % 2;
        int i2 = branchCounter + 111;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The adapter provider is passed as a provider, not as its value, so resolving it is left
        // to the module.
        Wrapped<KotshiGuestPassSkuResponseJsonAdapter> wrapFragment = wrapFragment(this.fragmentProvider.get(), this.adapterProvider);
        int i4 = branchState + 95;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return wrapFragment;
    }

    public static Wrapped<KotshiGuestPassSkuResponseJsonAdapter> wrapFragment(SocialLoginAccountExistsFragment socialLoginAccountExistsFragment, javax.inject.Provider<KotshiGuestPassSkuResponseJsonAdapter> provider) {
        int i = 2 % 2;
        int i2 = branchCounter + 7;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Wrapped wrap = ProviderHelper.wrap(SocialLoginFragmentModule.Companion.provideWrappedAdapter(socialLoginAccountExistsFragment, provider));
        int i4 = branchState + 119;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 56 / 0;
        }
        return wrap;
    }
}
