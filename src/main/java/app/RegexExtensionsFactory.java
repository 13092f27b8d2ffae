/*
 * Builds StringsKt__RegexExtensionsKt objects around a CircularRevealFrameLayout drawn from an
 * injected provider, exposing them through the InstanceFactory get method. get calls provide,
 * provide fetches a layout from the stored provider and hands it to the static newInstance, and
 * create wraps a provider in a new factory. Each step also advances the static counter and state
 * fields modulo 128, and several methods branch on the parity of the advanced value before
 * returning.
 */
package app;

import javax.inject.Provider;
import o.CircularRevealFrameLayout;
import o.StringsKt__RegexExtensionsKt;

public final class RegexExtensionsFactory implements InstanceFactory {
    // Counters that only drive the obfuscator's opaque branches
    private static int counter = 0;
    private static int state = 1;
    /**
     * Queried on every provide call, so each built object wraps whatever layout the provider
     * returns at that moment.
     */
    private final Provider<CircularRevealFrameLayout> layoutProvider;

    public RegexExtensionsFactory(Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public StringsKt__RegexExtensionsKt provide() {
        int i = state + 105;
        counter = i % 128;
        int i2 = i % 2;
        StringsKt__RegexExtensionsKt extensions = newInstance(this.layoutProvider.get());
        int i3 = state + 3;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return extensions;
    }

    public static RegexExtensionsFactory create(Provider<CircularRevealFrameLayout> provider) {
        RegexExtensionsFactory factory = new RegexExtensionsFactory(provider);
        int i = state + 95;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static StringsKt__RegexExtensionsKt newInstance(CircularRevealFrameLayout circularRevealFrameLayout) {
        StringsKt__RegexExtensionsKt extensions = new StringsKt__RegexExtensionsKt(circularRevealFrameLayout);
        int i = counter + 109;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return extensions;
    }

    @Override
    public Object get() {
        int i = counter + 107;
        state = i % 128;
        int i2 = i % 2;
        StringsKt__RegexExtensionsKt extensions = provide();
        int i3 = state + 93;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return extensions;
    }
}
