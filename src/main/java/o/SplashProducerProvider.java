/*
 * Dagger factory that produces a ThrottlingProducer of SplashViewModel for the splash fragment.
 * get() calls createProducer(), which resolves the SplashFragment immediately. It passes the
 * SplashViewModel Provider itself onward, unresolved. The static createProducer overload asks
 * SplashFragmentModule.Companion.provideProducer for the producer and passes the result through
 * ArrayType.values before returning it.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SplashFragmentModule;
import com.calmevan.onboarding.digital.splash.SplashFragment;

import javax.inject.Provider;

public final class SplashProducerProvider implements dagger.internal.Factory {
    // Parity counters; some paths below throw depending on their value.
    private static int guard = 1;
    private static int mask;
    private Provider<SplashViewModel> provider;
    private Provider<SplashFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = guard + 17;
        mask = i % 128;
        ThrottlingProducer<SplashViewModel> producer = createProducer();
        int i2 = guard + 87;
        mask = i2 % 128;
        if (i2 % 2 == 0) {
            return producer;
        }
        int length = ((Object[]) null).length;
        return producer;
    }

    /**
     * Only the fragment is resolved here. The view-model provider is handed on as is, so no
     * SplashViewModel is created by this call.
     */
    public ThrottlingProducer<SplashViewModel> createProducer() {
        int i = mask + 101;
        guard = i % 128;
        ThrottlingProducer<SplashViewModel> producer;
        if (i % 2 == 0) {
            producer = createProducer(this.fragmentProvider.get(), this.provider);
            ((Object) null).hashCode();
        } else {
            producer = createProducer(this.fragmentProvider.get(), this.provider);
        }
        int i2 = mask + 71;
        guard = i2 % 128;
        return producer;
    }

    /**
     * The module's result is passed through ArrayType.values, and what that returns is the
     * producer handed back to the caller.
     */
    public static ThrottlingProducer<SplashViewModel> createProducer(SplashFragment splashFragment, Provider<SplashViewModel> viewModelProvider) {
        int i = mask + 81;
        guard = i % 128;
        ThrottlingProducer<SplashViewModel> producer = ArrayType.values(SplashFragmentModule.Companion.provideProducer(splashFragment, viewModelProvider));
        int i2 = guard + 55;
        mask = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 15 / 0;
        }
        return producer;
    }
}
