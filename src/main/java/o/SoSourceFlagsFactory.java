/*
 * Dependency-injection factory that builds a LibraryLoader from four dependencies: a
 * TreeTraversingParser, an EnumSerializerBuilder, an ArraySerializerBuilder and a
 * MapLikeSerializerModifier, each from its own Provider. create wraps the providers in a new
 * factory. get delegates to createLoader, which resolves all four on every call and passes them to
 * the static provideCarRegLoader, where the LibraryLoader constructor runs. The two static
 * counters are shared by all instances and updated throughout.
 */
package o;

import javax.inject.Provider;

public final class SoSourceFlagsFactory implements ObjectFactory {
    private final Provider<EnumSerializerBuilder> buildEnumProvider;
    private final Provider<ArraySerializerBuilder> buildArrayProvider;
    private final Provider<MapLikeSerializerModifier> mapLikeProvider;
    private final Provider<TreeTraversingParser> parserProvider;

    /**
     * Each method except the constructor sets one counter to (the other counter + a constant) %
     * 128. Starting from 0 and 1, get sets counterA to 106, createLoader sets it to 62,
     * provideCarRegLoader sets it to 16, createLoader then sets counterB to 113, and get ends with
     * counterA at 120.
     */
    private static int counterA = 0;
    private static int counterB = 1;


    public SoSourceFlagsFactory(Provider<TreeTraversingParser> parserProvider, Provider<EnumSerializerBuilder> buildEnumProvider, Provider<ArraySerializerBuilder> buildArrayProvider, Provider<MapLikeSerializerModifier> mapLikeProvider) {
        this.parserProvider = parserProvider;
        this.buildEnumProvider = buildEnumProvider;
        this.buildArrayProvider = buildArrayProvider;
        this.mapLikeProvider = mapLikeProvider;
    }

    @Override // o.ObjectFactory
    public Object get() {
        int i = counterB;
        counterA = (i + 105) % 128;
        int i2 = (i + 105) % 2;
        LibraryLoader createLoader = createLoader();
        int i3 = counterB;
        counterA = (i3 + 7) % 128;
        int i4 = (i3 + 7) % 2;
        return createLoader;
    }

    public LibraryLoader createLoader() {
        int i = counterB;
        counterA = (i + 61) % 128;
        int i2 = (i + 61) % 2;
        // The arguments go in the order parser, enum builder, array builder, map-like modifier.
        // That order matches both provideCarRegLoader's parameters and the LibraryLoader
        // constructor, so reordering fields or parameters must keep the three in step.
        LibraryLoader provideCarRegLoader = provideCarRegLoader(this.parserProvider.get(), this.buildEnumProvider.get(), this.buildArrayProvider.get(), this.mapLikeProvider.get());
        int i3 = counterA;
        counterB = (i3 + 97) % 128;
        int i4 = (i3 + 97) % 2;
        return provideCarRegLoader;
    }

    public static SoSourceFlagsFactory create(Provider<TreeTraversingParser> parserProvider, Provider<EnumSerializerBuilder> buildEnumProvider, Provider<ArraySerializerBuilder> buildArrayProvider, Provider<MapLikeSerializerModifier> mapLikeProvider) {
        SoSourceFlagsFactory soSourceFlagsFactory = new SoSourceFlagsFactory(parserProvider, buildEnumProvider, buildArrayProvider, mapLikeProvider);
        try {
            int i = counterB;
            counterA = (i + 47) % 128;
            int i2 = (i + 47) % 2;
            return soSourceFlagsFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Can be used without a factory instance when all four dependencies are already resolved. It
     * constructs the LibraryLoader directly and updates counterA from counterB.
     */
    public static LibraryLoader provideCarRegLoader(TreeTraversingParser parser, EnumSerializerBuilder buildEnumSBCParser, ArraySerializerBuilder buildArrayDCParser, MapLikeSerializerModifier mapLikeCarregParser) {
        LibraryLoader libraryLoader = new LibraryLoader(parser, buildEnumSBCParser, buildArrayDCParser, mapLikeCarregParser);
        int i = counterB;
        counterA = (i + 15) % 128;
        if ((i + 15) % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return libraryLoader;
            } catch (Throwable th) {
                throw th;
            }
        }
        return libraryLoader;
    }
}
