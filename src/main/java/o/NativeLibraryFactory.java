/*
 * Dagger factory building a NativeLibraryInfo from a NoiseSource and an ImportantInfoSource. get
 * calls provide, which resolves both providers and calls the static newInstance; create builds the
 * factory itself. The constructor takes the noise provider first, although the fields are declared
 * in the reverse order. Every method updates two shared static counters whose parity selects the
 * guarded branches.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NativeLibraryFactory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int predicateState;
    /**
     * predicateSeed is written only as an even predicateState plus 95, 51 or 99, so from its
     * starting 1 it stays odd. predicateState is written only as that odd seed plus 117 or 5, so
     * it stays even.
     */
    private static int predicateSeed = 1;
    private final Provider<ImportantInfoSource> backgroundNoiseImportantInfoProvider;
    private final Provider<NoiseSource> noises;

    @Override
    public Object get() {
        int i = predicateSeed + 117;
        predicateState = i % 128;
        boolean odd = !(i % 2 == 0);
        NativeLibraryInfo libraryInfo = provide();
        if (odd) {
            int i2 = 41 / 0;
        }
        return libraryInfo;
    }

    public NativeLibraryFactory(Provider<NoiseSource> provider, Provider<ImportantInfoSource> backgroundNoiseImportantInfoProvider) {
        this.noises = provider;
        this.backgroundNoiseImportantInfoProvider = backgroundNoiseImportantInfoProvider;
    }

    public final NativeLibraryInfo provide() {
        int i = predicateState + 95;
        predicateSeed = i % 128;
        int i2 = i % 2;
        NativeLibraryInfo libraryInfo = newInstance(this.noises.get(), this.backgroundNoiseImportantInfoProvider.get());
        int i3 = predicateState + 51;
        predicateSeed = i3 % 128;
        if ((i3 % 2 == 0 ? ',' : 'C') == ',') {
            Object obj = null;
            obj.hashCode();
        }
        return libraryInfo;
    }

    public static NativeLibraryFactory create(Provider<NoiseSource> provider, Provider<ImportantInfoSource> provider2) {
        NativeLibraryFactory nativeLibraryFactory = new NativeLibraryFactory(provider, provider2);
        int i = predicateSeed + 5;
        predicateState = i % 128;
        int i2 = i % 2;
        return nativeLibraryFactory;
    }

    public static NativeLibraryInfo newInstance(NoiseSource noiseSource, ImportantInfoSource importantInfoSource) {
        NativeLibraryInfo libraryInfo = new NativeLibraryInfo(noiseSource, importantInfoSource);
        int i = predicateState + 99;
        predicateSeed = i % 128;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return libraryInfo;
    }
}
