/*
 * Supplies TabBinding objects for dependency injection from three providers: a CallbackHandler, a
 * TabSelectionListener and ClassAnnotations. get() calls createBinding(), which resolves each
 * provider and passes the values to the static newTabBinding(), where the TabBinding constructor
 * runs. Every method also rewrites the static round and seed counters, which all instances share.
 */
package o;

import javax.inject.Provider;

public final class TabBinderFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branch conditions below.
    private static int round;
    private static int seed = 1;
    private final Provider<TabSelectionListener> tabSelectionListenerProvider;
    private final Provider<ClassAnnotations> classAnnotationsProvider;
    private final Provider<CallbackHandler> callbackHandlerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = round + 71;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            createBinding();
            throw null;
        }
        TabBinding tabBinding = createBinding();
        int i4 = round + 75;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return tabBinding;
    }

    /**
     * The argument order is callback handler, selection listener, class annotations. The fields
     * are declared in a different order, so these assignments define which provider is which, not
     * the declarations.
     */
    public TabBinderFactory(Provider<CallbackHandler> provider, Provider<TabSelectionListener> provider2, Provider<ClassAnnotations> provider3) {
        this.callbackHandlerProvider = provider;
        this.tabSelectionListenerProvider = provider2;
        this.classAnnotationsProvider = provider3;
    }

    /**
     * Queries all three providers again on each call, left to right, so every binding gets
     * whatever the providers return at that moment.
     */
    public TabBinding createBinding() {
        int i = 2 % 2;
        int i2 = round + 35;
        seed = i2 % 128;
        TabBinding tabBinding;
        if (i2 % 2 == 0) {
            tabBinding = newTabBinding(this.callbackHandlerProvider.get(), this.tabSelectionListenerProvider.get(), this.classAnnotationsProvider.get());
            int i3 = 46 / 0;
        } else {
            tabBinding = newTabBinding(this.callbackHandlerProvider.get(), this.tabSelectionListenerProvider.get(), this.classAnnotationsProvider.get());
        }
        return tabBinding;
    }

    /**
     * Static equivalent of the constructor, taking the same argument order. It moves round to
     * (seed + 29) % 128.
     */
    public static TabBinderFactory create(Provider<CallbackHandler> provider, Provider<TabSelectionListener> provider2, Provider<ClassAnnotations> provider3) {
        int i = 2 % 2;
        TabBinderFactory tabBinderFactory = new TabBinderFactory(provider, provider2, provider3);
        int i2 = seed + 29;
        round = i2 % 128;
        int i3 = i2 % 2;
        return tabBinderFactory;
    }

    /**
     * Builds the binding directly from values that are already resolved, for callers that do not
     * go through providers.
     */
    public static TabBinding newTabBinding(CallbackHandler callbackHandler, TabSelectionListener tabSelectionListener, ClassAnnotations classAnnotations) {
        int i = 2 % 2;
        TabBinding tabBinding = new TabBinding(callbackHandler, tabSelectionListener, classAnnotations);
        int i2 = seed + 51;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return tabBinding;
    }
}
