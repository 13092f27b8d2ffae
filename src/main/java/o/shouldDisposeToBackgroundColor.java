/*
 * Factory that builds StreamReadFeature values from a Version provider. get() delegates to the
 * instance values(), which takes one Version from the provider on each call. The static
 * values(Version) passes that Version to CallistoAuthenticationModule.Companion.valueOf, runs the
 * result through ArrayType.values, and casts it to StreamReadFeature. The static valueOf(Provider)
 * only wraps a provider in a new factory.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

public final class shouldDisposeToBackgroundColor implements dagger.internal.Factory {
    private final Provider<Version> provider;
    private static int sequence = 0;
    private static int lastSequence = 1;

    @Override
    public Object get() {
        int i = sequence + 77;
        lastSequence = i % 128;
        int i2 = i % 2;
        StreamReadFeature feature = values();
        int i3 = lastSequence + 69;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return feature;
    }

    public shouldDisposeToBackgroundColor(Provider<Version> provider) {
        this.provider = provider;
    }

    /**
     * Each call fetches a fresh Version from the provider rather than caching the first one, so
     * the result follows whatever the provider returns at that moment.
     */
    public StreamReadFeature values() {
        StreamReadFeature feature;
        int i = sequence + 11;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            feature = values(provider.get());
        } else {
            feature = values(provider.get());
            int i2 = 8 / 0;
        }
        int i3 = sequence + 85;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return feature;
    }

    public static shouldDisposeToBackgroundColor valueOf(Provider<Version> provider) {
        shouldDisposeToBackgroundColor factory = new shouldDisposeToBackgroundColor(provider);
        int i = sequence + 103;
        lastSequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Does not touch the provider, so a caller holding a Version can build the feature directly.
     */
    public static StreamReadFeature values(Version version) {
        int i = lastSequence + 37;
        sequence = i % 128;
        if ((i % 2 != 0 ? (char) 3 : (char) 5) == 5) {
            return (StreamReadFeature) ArrayType.values(CallistoAuthenticationModule.Companion.valueOf(version));
        }
        StreamReadFeature feature = (StreamReadFeature) ArrayType.values(CallistoAuthenticationModule.Companion.valueOf(version));
        ((Object) null).hashCode();
        return feature;
    }
}
