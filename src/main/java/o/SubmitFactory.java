/*
 * Builds SubmitHandler instances from seven injected dependencies. get calls the instance create,
 * which resolves every provider and passes the seven values to the static create, which only calls
 * the SubmitHandler constructor with them. newInstance is the static way to build the factory
 * itself, taking the same seven providers in the same order as the constructor. Providers are
 * resolved again on each get, so every handler receives whatever the providers return at that
 * moment, and nothing is cached in the factory.
 */
package o;

public final class SubmitFactory implements Factory {
    /**
     * Static counters shared by all instances; each method sets one to the other plus a constant,
     * kept below 128 by the modulo.
     */
    private static int modA;
    private static int modB = 1;

    /**
     * Supplies a ScopedValue wrapping an EnterWorkoutsView rather than the view itself, so the
     * handler is given the wrapper.
     */
    private final javax.inject.Provider<ScopedValue<EnterWorkoutsView>> offsetProvider;
    private final javax.inject.Provider<UriDependency> uriProvider;
    private final javax.inject.Provider<EventHandlerUtils> utilsProvider;
    private final javax.inject.Provider<ConnectionDependency> connectionProvider;
    private final javax.inject.Provider<DeclarationDependency> declarationProvider;
    private final javax.inject.Provider<TransformDependency> dProvider;
    private final javax.inject.Provider<ViewDependency> viewProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = modB + 47;
        modA = i1 % 128;
        if (i1 % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        SubmitHandler handler = create();
        int i2 = modA + 123;
        modB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handler;
    }

    /**
     * The constructor only stores the providers and calls none of them, so creating the factory
     * triggers no dependency resolution.
     */
    public SubmitFactory(javax.inject.Provider<ScopedValue<EnterWorkoutsView>> offsetProvider, javax.inject.Provider<UriDependency> uriProvider, javax.inject.Provider<EventHandlerUtils> utilsProvider, javax.inject.Provider<ConnectionDependency> connectionProvider, javax.inject.Provider<DeclarationDependency> declarationProvider, javax.inject.Provider<TransformDependency> dProvider, javax.inject.Provider<ViewDependency> viewProvider) {
        this.offsetProvider = offsetProvider;
        this.uriProvider = uriProvider;
        this.utilsProvider = utilsProvider;
        this.connectionProvider = connectionProvider;
        this.declarationProvider = declarationProvider;
        this.dProvider = dProvider;
        this.viewProvider = viewProvider;
    }

    public SubmitHandler create() {
        int i = 2 % 2;
        int i1 = modB + 5;
        modA = i1 % 128;
        int i2 = i1 % 2;
        // All seven providers are resolved in field order before the handler exists; if any get
        // call throws, no handler is built and the later providers are not called.
        SubmitHandler handler = create(this.offsetProvider.get(), this.uriProvider.get(), this.utilsProvider.get(), this.connectionProvider.get(), this.declarationProvider.get(), this.dProvider.get(), this.viewProvider.get());
        int i3 = modA + 13;
        modB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handler;
    }

    public static SubmitFactory newInstance(javax.inject.Provider<ScopedValue<EnterWorkoutsView>> offsetProvider, javax.inject.Provider<UriDependency> uriProvider, javax.inject.Provider<EventHandlerUtils> utilsProvider, javax.inject.Provider<ConnectionDependency> connectionProvider, javax.inject.Provider<DeclarationDependency> declarationProvider, javax.inject.Provider<TransformDependency> dProvider, javax.inject.Provider<ViewDependency> viewProvider) {
        int i = 2 % 2;
        // Arguments are forwarded positionally, so newInstance, the constructor and the static
        // create must keep the same parameter order.
        SubmitFactory submitFactory = new SubmitFactory(offsetProvider, uriProvider, utilsProvider, connectionProvider, declarationProvider, dProvider, viewProvider);
        int i2 = modB + 5;
        modA = i2 % 128;
        int i3 = i2 % 2;
        return submitFactory;
    }

    /**
     * Static overload of create taking resolved values; it lets a caller build a SubmitHandler
     * directly without any providers.
     */
    public static SubmitHandler create(ScopedValue<EnterWorkoutsView> offset, UriDependency uri, EventHandlerUtils utils, ConnectionDependency connection, DeclarationDependency declaration, TransformDependency d, ViewDependency view) {
        int i = 2 % 2;
        SubmitHandler handler = new SubmitHandler(offset, uri, utils, connection, declaration, d, view);
        int i2 = modB + 19;
        modA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 82 / 0;
        }
        return handler;
    }
}
