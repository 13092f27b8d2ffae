/*
 * Produces UTF8DataInputJsonParser instances from three injected Providers: a throttling producer
 * of ScreenViewModel, a FieldSource and AppDependencies. create() builds the factory, and get()
 * delegates to the instance createParser(). That method resolves each provider and hands the
 * values to the static three-argument createParser, which calls the constructor. Nothing is
 * cached, so each get() builds a new parser.
 */
package o;

import javax.inject.Provider;

public final class JsonParserProvider implements ObjectFactory {
    // Branch counters; they do not affect the returned values.
    private static int state = 1;
    private static int seed = 0;
    private final Provider<AppDependencies> applicationComponentProvider;
    private final Provider<FieldSource> genericsProvider;
    /**
     * The provider fields are resolved lazily, once per parser built.
     */
    private final Provider<ThrottlingProducer<ScreenViewModel>> producerProvider;

    public JsonParserProvider(Provider<ThrottlingProducer<ScreenViewModel>> provider, Provider<FieldSource> provider2, Provider<AppDependencies> provider3) {
        this.producerProvider = provider;
        this.genericsProvider = provider2;
        this.applicationComponentProvider = provider3;
    }

    @Override
    public Object get() {
        int i2 = seed + 91;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Returned as Object through ObjectFactory, so callers must cast it to
        // UTF8DataInputJsonParser.
        UTF8DataInputJsonParser createParser = createParser();
        int i5 = state + 31;
        seed = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 55 / 0;
        }
        return createParser;
    }

    public UTF8DataInputJsonParser createParser() {
        UTF8DataInputJsonParser utf8DataInputJsonParser;
        int i2 = seed + 115;
        state = i2 % 128;
        // Both branches build the parser with the same arguments in the same order (producer,
        // generics, component); the counter parity does not change what is passed to the
        // constructor.
        if (i2 % 2 == 0) {
            utf8DataInputJsonParser = createParser(this.producerProvider.get(), this.genericsProvider.get(), this.applicationComponentProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            utf8DataInputJsonParser = createParser(this.producerProvider.get(), this.genericsProvider.get(), this.applicationComponentProvider.get());
        }
        int i4 = state + 85;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 93 / 0;
        }
        return utf8DataInputJsonParser;
    }

    public static JsonParserProvider create(Provider<ThrottlingProducer<ScreenViewModel>> provider, Provider<FieldSource> provider2, Provider<AppDependencies> provider3) {
        JsonParserProvider jsonParserProvider = new JsonParserProvider(provider, provider2, provider3);
        int i = seed + 99;
        state = i % 128;
        if (i % 2 != 0) {
            return jsonParserProvider;
        }
        int i2 = 98 / 0;
        return jsonParserProvider;
    }

    /**
     * This overload takes already-resolved values, so callers holding the dependencies can use it
     * without a factory instance.
     */
    public static UTF8DataInputJsonParser createParser(ThrottlingProducer<ScreenViewModel> throttlingProducer, FieldSource fieldSource, AppDependencies appDependencies) {
        UTF8DataInputJsonParser uTF8DataInputJsonParser = new UTF8DataInputJsonParser(throttlingProducer, fieldSource, appDependencies);
        int i2 = state + 79;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return uTF8DataInputJsonParser;
    }
}
