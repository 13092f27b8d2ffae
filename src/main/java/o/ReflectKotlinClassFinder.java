/*
 * Dagger factory that builds a getNumberFormat from two injected providers. get delegates to
 * getFormat, which reads both providers and passes their values to the static newFormat. newFormat
 * constructs the object, and create is the static way to build this factory.
 */
package o;

/**
 * Each get() call reads both providers again and constructs a new getNumberFormat, so this factory
 * caches nothing.
 */
public final class ReflectKotlinClassFinder implements dagger.internal.Factory {
    private final javax.inject.Provider<_deprecated_method> firstProvider;
    private final javax.inject.Provider<setRequestPriority> secondProvider;
    private static int sequenceCounter = 0;
    private static int sequenceSeed = 1;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceSeed + 105;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        getNumberFormat format = getFormat();
        int i4 = sequenceSeed + 111;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return format;
    }

    public ReflectKotlinClassFinder(javax.inject.Provider<_deprecated_method> provider, javax.inject.Provider<setRequestPriority> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public getNumberFormat getFormat() {
        int i = 2 % 2;
        int i2 = sequenceSeed + 55;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        // The first provider is read before the second, and each value goes to the matching
        // constructor argument.
        getNumberFormat newFormat = newFormat(this.firstProvider.get(), this.secondProvider.get());
        int i4 = sequenceSeed + 49;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return newFormat;
    }

    /**
     * Same result as the public constructor, exposed statically for generated wiring code.
     */
    public static ReflectKotlinClassFinder create(javax.inject.Provider<_deprecated_method> provider, javax.inject.Provider<setRequestPriority> provider2) {
        int i = 2 % 2;
        ReflectKotlinClassFinder reflectKotlinClassFinder = new ReflectKotlinClassFinder(provider, provider2);
        int i2 = sequenceCounter + 111;
        sequenceSeed = i2 % 128;
        int i3 = i2 % 2;
        return reflectKotlinClassFinder;
    }

    /**
     * Can be called without a factory when both values are already at hand.
     */
    public static getNumberFormat newFormat(_deprecated_method firstValue, setRequestPriority secondValue) {
        int i = 2 % 2;
        getNumberFormat format = new getNumberFormat(firstValue, secondValue);
        int i2 = sequenceSeed + 93;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return format;
    }
}
