/*
 * Dagger factory that builds a CompositeComponent from a HeaderSource and a ClassSource. The
 * static create(Provider, Provider) makes the factory. get() and createCreator() then ask both
 * providers for a value on every call and pass them to the static create(HeaderSource,
 * ClassSource), which constructs a new component each time.
 */
package app;

public final class CompositeComponentFactory implements dagger.internal.Factory {
    // Counters used only by the opaque parity checks.
    private static int lastValue;
    private static int sequence = 1;
    /**
     * Supplies the first constructor argument of every component this factory builds.
     */
    private final javax.inject.Provider<HeaderSource> headerProvider;
    private final javax.inject.Provider<ClassSource> gccProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = lastValue + 81;
        sequence = i % 128;
        i %= 2;
        // get() returns Object to fit the Factory interface; the value is the CompositeComponent
        // from createCreator.
        CompositeComponent createCreator = createCreator();
        i = sequence + 23;
        lastValue = i % 128;
        if (i % 2 != 0) {
            i = 85 / 0;
        }
        return createCreator;
    }

    public CompositeComponentFactory(javax.inject.Provider<HeaderSource> provider, javax.inject.Provider<ClassSource> provider2) {
        this.headerProvider = provider;
        this.gccProvider = provider2;
    }

    public CompositeComponent createCreator() {
        int zero = 2 % 2;
        int i = lastValue + 47;
        sequence = i % 128;
        if (i % 2 == 0) {
            create(this.headerProvider.get(), this.gccProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Java evaluates arguments left to right, so the header provider is queried before the
        // class-source provider.
        return create(this.headerProvider.get(), this.gccProvider.get());
    }

    public static CompositeComponentFactory create(javax.inject.Provider<HeaderSource> provider, javax.inject.Provider<ClassSource> provider2) {
        int zero = 2 % 2;
        CompositeComponentFactory factory = new CompositeComponentFactory(provider, provider2);
        int i = sequence + 33;
        lastValue = i % 128;
        i %= 2;
        return factory;
    }

    public static CompositeComponent create(HeaderSource header, ClassSource gcc) {
        int zero = 2 % 2;
        CompositeComponent component = new CompositeComponent(header, gcc);
        int i = sequence + 93;
        lastValue = i % 128;
        i %= 2;
        return component;
    }
}
