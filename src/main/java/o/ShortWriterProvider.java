/*
 * Factory that obtains a ShortWriter from an AppModule. get returns provide's result as an Object,
 * provide passes the held module to newInstance, and newInstance asks the module for its
 * shortWriterSource and hands that to ShortWriterFactory.create.
 */
package o;

public final class ShortWriterProvider implements ObjectProvider {
    /**
     * The only dependency, held for the provider's lifetime and used on each provide call.
     */
    private final com.calmevan.callisto.dagger.AppModule module;
    private static int offset;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = offset + 65;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ShortWriter writer = provide();
        int i3 = counter + 123;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return writer;
    }

    public ShortWriterProvider(com.calmevan.callisto.dagger.AppModule appModule) {
        this.module = appModule;
    }

    public ShortWriter provide() {
        int i = 2 % 2;
        int i1 = offset + 73;
        counter = i1 % 128;
        if (!(i1 % 2 == 0)) {
            return newInstance(this.module);
        } else {
            newInstance(this.module);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public static ShortWriterProvider create(com.calmevan.callisto.dagger.AppModule appModule) {
        int i = 2 % 2;
        ShortWriterProvider provider = new ShortWriterProvider(appModule);
        int i1 = counter + 59;
        offset = i1 % 128;
        int i2 = i1 % 2;
        return provider;
    }

    /**
     * shortWriterSource is called again on each call; whether it returns a new value is up to
     * AppModule.
     */
    public static ShortWriter newInstance(com.calmevan.callisto.dagger.AppModule appModule) {
        int i = 2 % 2;
        int i1 = offset + 95;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ShortWriter writer = ShortWriterFactory.create(appModule.shortWriterSource());
        int i3 = counter + 3;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return writer;
    }
}
