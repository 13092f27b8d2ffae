/*
 * Dagger factory for a ThrottlingProducer of _writeString2 built from a
 * SocialLoginAccountExistsFragment. get calls createProducer, which resolves the fragment and
 * hands it with the unresolved _writeString2 provider to provideProducer; that static method asks
 * SocialLoginFragmentModule.cancel for the value and passes it through ArrayType.values. The
 * static counters change on each call and their parity chooses a branch.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SocialLoginFragmentModule;
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class allocBase64Buffer implements Factory {
    // Counters advanced on each call; only their parity is read.
    private static int generation = 0;
    private static int epoch = 1;
    private Provider<SocialLoginAccountExistsFragment> fragmentProvider;
    private Provider<_writeString2> providerArg;

    @Override
    public Object get() {
        // From the initial values a first get sets generation 10, epoch 73, generation 92 then 52
        // (180 is even), epoch 83 (odd, branch 82) and generation 112, returning the producer.
        int i = epoch + 9;
        generation = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<_writeString2> producer;
        try {
            producer = createProducer();
        } catch (Exception e) {
            throw e;
        }
        int i3 = epoch + 29;
        generation = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }

    public ThrottlingProducer<_writeString2> createProducer() {
        int i = generation + 63;
        epoch = i % 128;
        int i2 = i % 2;
        // Only the fragment is resolved here; the _writeString2 provider is passed as is, leaving
        // its resolution to the module.
        ThrottlingProducer<_writeString2> producer = provideProducer(this.fragmentProvider.get(), this.providerArg);
        int branch;
        try {
            int i3 = generation + 31;
            epoch = i3 % 128;
            branch = i3 % 2 == 0 ? 60 : 82;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 60) {
            return producer;
        }
        try {
            int i4 = 49 / 0;
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ThrottlingProducer<_writeString2> provideProducer(SocialLoginAccountExistsFragment socialLoginAccountExistsFragment, Provider<_writeString2> provider) {
        int i = epoch + 19;
        generation = i % 128;
        int i2 = i % 2;
        ThrottlingProducer producer;
        try {
            producer = ArrayType.values(SocialLoginFragmentModule.cancel.cancel(socialLoginAccountExistsFragment, provider));
        } catch (Exception e) {
            throw e;
        }
        int i3 = epoch + 107;
        generation = i3 % 128;
        if ((i3 % 2 != 0 ? 90 : 93) != 90) {
            return producer;
        }
        try {
            int length = ((Object[]) null).length;
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }
}
