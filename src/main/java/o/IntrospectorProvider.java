/*
 * Dagger factory producing a ClassIntrospector from four injected dependencies: components,
 * selection, overview and bytes. get delegates to createIntrospector, which asks each provider for
 * a value and passes the four results to the static newIntrospector. Nothing is cached, so every
 * get call requests fresh dependencies and creates a new ClassIntrospector. The static create and
 * newIntrospector let callers build either the factory or an introspector directly.
 */
package o;

public final class IntrospectorProvider implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the throwing branches.
    private static int counter = 1;
    private static int phase;
    private final javax.inject.Provider<IntrospectorComponents> componentProvider;
    private final javax.inject.Provider<IntrospectorSelection> unselectedProvider;
    private final javax.inject.Provider<IntrospectorOverview> overviewProvider;
    private final javax.inject.Provider<IntrospectorBytes> bytesProvider;

    /**
     * The providers are only stored here, not invoked; dependencies are resolved only when an
     * introspector is requested.
     */
    public IntrospectorProvider(javax.inject.Provider<IntrospectorComponents> provider, javax.inject.Provider<IntrospectorSelection> provider2, javax.inject.Provider<IntrospectorOverview> provider3, javax.inject.Provider<IntrospectorBytes> provider4) {
        this.componentProvider = provider;
        this.unselectedProvider = provider2;
        this.overviewProvider = provider3;
        this.bytesProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 109;
        phase = i2 % 128;
        int i3 = i2 % 2;
        ClassIntrospector createIntrospector = createIntrospector();
        int i4 = counter + 93;
        phase = i4 % 128;
        int i5 = i4 % 2;
        return createIntrospector;
    }

    public ClassIntrospector createIntrospector() {
        int i = 2 % 2;
        int i2 = phase + 5;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are called in the order
        // components, selection, overview, bytes; reordering these arguments changes the order of
        // any side effects their get methods have.
        ClassIntrospector newIntrospector = newIntrospector(this.componentProvider.get(), this.unselectedProvider.get(), this.overviewProvider.get(), this.bytesProvider.get());
        int i4 = phase + 31;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return newIntrospector;
    }

    /**
     * Returns a new factory on each call, wrapping the same four providers the constructor takes.
     */
    public static IntrospectorProvider create(javax.inject.Provider<IntrospectorComponents> provider, javax.inject.Provider<IntrospectorSelection> provider2, javax.inject.Provider<IntrospectorOverview> provider3, javax.inject.Provider<IntrospectorBytes> provider4) {
        int i = 2 % 2;
        IntrospectorProvider factory = new IntrospectorProvider(provider, provider2, provider3, provider4);
        int i2 = phase + 37;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Accepts already-resolved dependencies so a ClassIntrospector can be built without providers;
     * the parameter order matches the ClassIntrospector constructor call below.
     */
    public static ClassIntrospector newIntrospector(IntrospectorComponents componentannotations, IntrospectorSelection unselected, IntrospectorOverview overview, IntrospectorBytes bytes) {
        int i = 2 % 2;
        ClassIntrospector classIntrospector = new ClassIntrospector(componentannotations, unselected, overview, bytes);
        int i2 = phase + 45;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return classIntrospector;
    }
}
