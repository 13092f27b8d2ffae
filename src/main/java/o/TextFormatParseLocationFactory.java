package o;

/**
 * Dagger factory for ParseLocation: create stores four providers, get delegates to build, and
 * build fetches one value from each provider and passes them to the static newInstance, which
 * calls the constructor. The two static counters are shared by every instance. In this class, get,
 * build and newInstance write counterB, while only get writes counterA, using the value counterB
 * holds after build.
 */
public final class TextFormatParseLocationFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AttributeMap> mapProvider;
    private final javax.inject.Provider<PropertySetting> propertyProvider;
    private final javax.inject.Provider<IconClickListener> listenerProvider;
    private final javax.inject.Provider<TextureSource> textureProvider;
    // Rolling counters that drive the parity checks below.
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterA + 49;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        ParseLocation location = build();
        // Trace from counterA 0: get sets counterB to 49, then build and newInstance overwrite it
        // with 19, 71 and 81. Here i3 is 110, so counterA becomes 110.
        int i3 = counterB + 29;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return location;
    }

    public TextFormatParseLocationFactory(javax.inject.Provider<AttributeMap> provider, javax.inject.Provider<PropertySetting> provider2, javax.inject.Provider<IconClickListener> provider3, javax.inject.Provider<TextureSource> provider4) {
        this.mapProvider = provider;
        this.propertyProvider = provider2;
        this.listenerProvider = provider3;
        this.textureProvider = provider4;
    }

    public ParseLocation build() {
        int i = 2 % 2;
        int i1 = counterA + 19;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // The four providers are queried left to right: map, property, listener, texture.
        ParseLocation location = newInstance(this.mapProvider.get(), this.propertyProvider.get(), this.listenerProvider.get(), this.textureProvider.get());
        int i3 = counterA + 81;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        }
        return location;
    }

    public static TextFormatParseLocationFactory create(javax.inject.Provider<AttributeMap> provider, javax.inject.Provider<PropertySetting> provider2, javax.inject.Provider<IconClickListener> provider3, javax.inject.Provider<TextureSource> provider4) {
        int i = 2 % 2;
        TextFormatParseLocationFactory textFormatParseLocationFactory = new TextFormatParseLocationFactory(provider, provider2, provider3, provider4);
        int i1 = counterA + 51;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return textFormatParseLocationFactory;
    }

    public static ParseLocation newInstance(AttributeMap map, PropertySetting property, IconClickListener listener, TextureSource texture) {
        int i = 2 % 2;
        ParseLocation location = new ParseLocation(map, property, listener, texture);
        int i1 = counterA + 71;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return location;
    }
}
