/*
 * Builds DisplayModel instances for the Dagger graph from four providers. get calls
 * buildDisplayModel, which reads each provider once and passes the values to the static create,
 * which calls the DisplayModel constructor; newFactory makes the factory itself. All four methods
 * update two static counters shared by every instance and throw on one parity of a counter sum.
 * Each added constant is odd, so each update flips parity.
 */
package app;

import javax.inject.Provider;

public final class DisplayModelFactory implements dagger.internal.Factory {
    // Branch state, updated on every call; some values make a call fail on purpose.
    private static int flowState;
    /**
     * From the initial values, get takes the returning path. flowCounter 1 gives flowState 26; the
     * build sets flowCounter to 113, create sets it to 9, the build sets it to 91 and get leaves
     * it at 111, odd again for the next call.
     */
    private static int flowCounter = 1;
    private final Provider<ValueHolder<TimeValue>> timeHolderProvider;
    private final Provider<DisplayHandler> displayHandlerProvider;
    private final Provider<RouteIndex> routeIndexProvider;
    private final Provider<StringProvider> stringsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 25;
        flowState = i1 % 128;
        // True when flowCounter is even. The model is still built, then discarded when throw null
        // raises NullPointerException.
        if (i1 % 2 != 0) {
            buildDisplayModel();
            throw null;
        }
        DisplayModel model = buildDisplayModel();
        int i2 = flowState + 85;
        flowCounter = i2 % 128;
        // Passing the first check leaves flowState even, and neither buildDisplayModel nor create
        // changes it, so this check and theirs pass in the same call. They throw only when those
        // methods run with an odd flowState.
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    public DisplayModelFactory(Provider<ValueHolder<TimeValue>> timeHolderProvider, Provider<DisplayHandler> displayHandlerProvider, Provider<RouteIndex> routeIndexProvider, Provider<StringProvider> stringsProvider) {
        this.timeHolderProvider = timeHolderProvider;
        this.displayHandlerProvider = displayHandlerProvider;
        this.routeIndexProvider = routeIndexProvider;
        this.stringsProvider = stringsProvider;
    }

    public DisplayModel buildDisplayModel() {
        int i = 2 % 2;
        int i1 = flowState + 87;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        DisplayModel model = create(this.timeHolderProvider.get(), this.displayHandlerProvider.get(), this.routeIndexProvider.get(), this.stringsProvider.get());
        int i3 = flowState + 65;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return model;
    }

    /**
     * Builds the factory, then raises NullPointerException through hashCode on null when
     * flowCounter is even; in that case the factory is dropped.
     */
    public static DisplayModelFactory newFactory(Provider<ValueHolder<TimeValue>> timeHolderProvider, Provider<DisplayHandler> displayHandlerProvider, Provider<RouteIndex> routeIndexProvider, Provider<StringProvider> stringsProvider) {
        int i = 2 % 2;
        DisplayModelFactory factory = new DisplayModelFactory(timeHolderProvider, displayHandlerProvider, routeIndexProvider, stringsProvider);
        int i1 = flowCounter + 3;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Constructs the model from the four values, sets flowCounter from flowState + 111, and throws
     * when flowState is odd.
     */
    public static DisplayModel create(ValueHolder<TimeValue> timeHolder, DisplayHandler displayHandler, RouteIndex routeIndex, StringProvider strings) {
        int i = 2 % 2;
        DisplayModel model = new DisplayModel(timeHolder, displayHandler, routeIndex, strings);
        int i1 = flowState + 111;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }
}
