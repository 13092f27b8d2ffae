/*
 * Builds DrawerState objects that combine a caller-supplied DrawerContent function with a
 * ViewStateProvider and a DrawerContentSource, each pulled from an injected javax.inject.Provider.
 * The static create wraps two providers in a new factory, and the instance create calls get() on
 * both providers and passes the results to the static createState, which constructs the state. The
 * three creation methods also write the shared static counters stateA and stateB.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class DrawerStateFactory {
    private final javax.inject.Provider<ViewStateProvider> viewStateProvider;
    private final javax.inject.Provider<DrawerContentSource> drawerContentSource;

    public DrawerStateFactory(javax.inject.Provider<ViewStateProvider> provider, javax.inject.Provider<DrawerContentSource> provider2) {
        this.viewStateProvider = provider;
        this.drawerContentSource = provider2;
    }

    /**
     * Calls get() on each provider on every invocation, so each DrawerState receives whatever
     * instances the providers hand out at that moment; stateB is set to (stateA + 23) % 128, e.g.
     * 0 gives 23.
     */
    public DrawerState create(Function0<DrawerContent> function0) {
        int i = 2 % 2;
        int i2 = stateA;
        int i3 = i2 + 23;
        int i4 = i3 % 128;
        stateB = i4;
        int i5 = i3 % 2;
        if (i5 == 0) {
            DrawerState createState = createState(function0, this.viewStateProvider.get(), this.drawerContentSource.get());
            int i6 = 5 / 0;
            return createState;
        }
        DrawerState createState2 = createState(function0, this.viewStateProvider.get(), this.drawerContentSource.get());
        return createState2;
    }

    public static DrawerStateFactory create(javax.inject.Provider<ViewStateProvider> provider, javax.inject.Provider<DrawerContentSource> provider2) {
        int i = 2 % 2;
        DrawerStateFactory drawerStateFactory = new DrawerStateFactory(provider, provider2);
        int i2 = stateB;
        int i3 = i2 + 123;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return drawerStateFactory;
    }

    public static DrawerState createState(Function0<DrawerContent> function0, ViewStateProvider viewStateProvider, DrawerContentSource drawerContentSource) {
        int i = 2 % 2;
        DrawerState drawerState = new DrawerState(function0, viewStateProvider, drawerContentSource);
        int i2 = stateB;
        int i3 = i2 + 75;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return drawerState;
    }

    private static int stateA = 0;
    private static int stateB = 1;
}
