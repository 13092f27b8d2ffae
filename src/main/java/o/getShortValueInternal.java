/*
 * Dagger factory that builds a LazyJavaStaticScope from six injected providers. create wraps the
 * six providers in a new factory. get hands off to createScope, which pulls one instance from each
 * provider and passes them to the static newScope, which calls the LazyJavaStaticScope
 * constructor. Callers that already hold the six dependencies can call newScope directly and skip
 * the providers. The static counter and checksum fields are shared by every instance and updated
 * on calls, but they never feed into the returned scope.
 */
package o;

import dagger.internal.Factory;

public final class getShortValueInternal implements Factory {
    /**
     * Each provider is kept for the factory's lifetime and queried again on every createScope
     * call, so whether scopes share dependencies depends on the provider, not on this factory.
     */
    private final javax.inject.Provider<FileTreeWalkDirectoryState> directoryStateProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<OnPointAnnotationDragListener> dragListenerProvider;
    private final javax.inject.Provider<checkOffset<FlowKt__LimitKtcollectWhilecollector1emit1>> offsetCheckProvider;
    private final javax.inject.Provider<setMessageHeaderText> headerTextProvider;
    private final javax.inject.Provider<FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release> filterToggleProvider;
    // Opaque state rolled forward on every call
    private static int counter = 0;
    private static int checksum = 1;

    /**
     * Returns Object because Factory is used raw here, but the value is always the
     * LazyJavaStaticScope built by createScope.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 49;
        checksum = i2 % 128;
        int i3 = i2 % 2;
        LazyJavaStaticScope createScope = createScope();
        int i4 = counter + 9;
        checksum = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 23 / 0;
        }
        return createScope;
    }

    /**
     * The parameter order differs from the field order: the third argument is the filter toggle,
     * the fourth the offset check and the fifth the connection; create and newScope use this same
     * order.
     */
    public getShortValueInternal(javax.inject.Provider<FileTreeWalkDirectoryState> provider, javax.inject.Provider<OnPointAnnotationDragListener> provider2, javax.inject.Provider<FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release> provider3, javax.inject.Provider<checkOffset<FlowKt__LimitKtcollectWhilecollector1emit1>> provider4, javax.inject.Provider<noNewExchangesOnConnection> provider5, javax.inject.Provider<setMessageHeaderText> provider6) {
        this.directoryStateProvider = provider;
        this.dragListenerProvider = provider2;
        this.filterToggleProvider = provider3;
        this.offsetCheckProvider = provider4;
        this.connectionProvider = provider5;
        this.headerTextProvider = provider6;
    }

    public LazyJavaStaticScope createScope() {
        int i = 2 % 2;
        int i2 = checksum + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The provider values are resolved here, at call time, and passed in constructor order;
        // all six types differ, so swapping two of them fails to compile.
        LazyJavaStaticScope newScope = newScope(this.directoryStateProvider.get(), this.dragListenerProvider.get(), this.filterToggleProvider.get(), this.offsetCheckProvider.get(), this.connectionProvider.get(), this.headerTextProvider.get());
        int i4 = counter + 117;
        checksum = i4 % 128;
        int i5 = i4 % 2;
        return newScope;
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get
     * runs.
     */
    public static getShortValueInternal create(javax.inject.Provider<FileTreeWalkDirectoryState> provider, javax.inject.Provider<OnPointAnnotationDragListener> provider2, javax.inject.Provider<FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release> provider3, javax.inject.Provider<checkOffset<FlowKt__LimitKtcollectWhilecollector1emit1>> provider4, javax.inject.Provider<noNewExchangesOnConnection> provider5, javax.inject.Provider<setMessageHeaderText> provider6) {
        int i = 2 % 2;
        getShortValueInternal factory = new getShortValueInternal(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = counter + 73;
        checksum = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Builds the scope straight from resolved dependencies, which serves both createScope and
     * callers that already hold the instances.
     */
    public static LazyJavaStaticScope newScope(FileTreeWalkDirectoryState directoryState, OnPointAnnotationDragListener dragListener, FilterInjectorModule_ContributeFilterToggleWithSwitchfilters_release filterToggle, checkOffset<FlowKt__LimitKtcollectWhilecollector1emit1> offsetCheck, noNewExchangesOnConnection connection, setMessageHeaderText headerText) {
        int i = 2 % 2;
        LazyJavaStaticScope newScope = new LazyJavaStaticScope(directoryState, dragListener, filterToggle, offsetCheck, connection, headerText);
        int i2 = checksum + 47;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return newScope;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
