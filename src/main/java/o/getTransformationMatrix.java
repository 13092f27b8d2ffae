/*
 * Dagger factory for a ThrottlingProducer of isRotationAngleAllowed. get() calls the instance
 * createProducer(), which takes a ShareInviteFragment from fragmentProvider and passes it, with
 * the provider object itself, to the static createProducer. That method builds the producer
 * through ShareInviteFragmentModule.valueOf.cancelAll and passes it through ArrayType.values. Each
 * method steps the shared static counters modulo 128.
 */
package o;

import com.calmevan.digital.details.dagger.ShareInviteFragmentModule;
import com.calmevan.digital.details.share.ShareInviteFragment;

import javax.inject.Provider;

public final class getTransformationMatrix implements dagger.internal.Factory {
    /**
     * Queried on every createProducer() call to fetch the fragment.
     */
    private Provider<ShareInviteFragment> fragmentProvider;
    /**
     * Passed on as a Provider rather than a value, so the module decides when, and whether, to
     * call it.
     */
    private Provider<isRotationAngleAllowed> provider;
    // Counters that drive the parity checks below.
    private static int nextSeed;
    private static int seed;

    static {
        seed = 1;
    }

    public ThrottlingProducer<isRotationAngleAllowed> createProducer() {
        int i = nextSeed + 53;
        seed = i % 128;
        int i1 = i % 2;
        // Resolves only the fragment here; the isRotationAngleAllowed value is left for the module
        // to fetch.
        ThrottlingProducer<isRotationAngleAllowed> producer = createProducer(this.fragmentProvider.get(), this.provider);
        int i2 = seed + 59;
        nextSeed = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }

    /**
     * Static form usable without a factory instance; the result from the module is cast to a raw
     * ThrottlingProducer and returned.
     */
    public static ThrottlingProducer<isRotationAngleAllowed> createProducer(ShareInviteFragment fragment, Provider<isRotationAngleAllowed> provider) {
        int i = nextSeed + 55;
        seed = i % 128;
        int i1 = i % 2;
        ShareInviteFragmentModule.valueOf module = ShareInviteFragmentModule.valueOf;
        ThrottlingProducer producer = (ThrottlingProducer) ArrayType.values(module.cancelAll(fragment, provider));
        int i2 = seed + 117;
        nextSeed = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }

    @Override
    public Object get() {
        int i = seed + 91;
        nextSeed = i % 128;
        int i1 = i % 2;
        ThrottlingProducer<isRotationAngleAllowed> producer = this.createProducer();
        int i2 = nextSeed + 57;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }
}
