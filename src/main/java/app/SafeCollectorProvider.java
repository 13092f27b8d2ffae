/*
 * Assembles a StateCollector from five injected providers: a wrapped CollectorSource, a
 * CardSource, a HeaderText, a ScrollListener and a KineticButtonToggleChecker. get calls
 * createCollector, which pulls one value from each provider and hands the five to the static
 * newCollector. create is the static factory for this class. Every method also updates the shared
 * static counters by a fixed step modulo 128.
 */
package app;

import com.calmevan.ui.digital.button.KineticButtonToggleChecker;

public final class SafeCollectorProvider implements ValueFactory {
    // Call counters mixed into the branch checks of every method
    private static int sIndex = 0;
    private static int sOffset = 1;
    /**
     * Supplies the first StateCollector argument, a Wrapper<CollectorSource>.
     */
    private final javax.inject.Provider<Wrapper<CollectorSource>> offsetProvider;
    private final javax.inject.Provider<CardSource> cardProvider;
    private final javax.inject.Provider<HeaderText> textProvider;
    private final javax.inject.Provider<ScrollListener> listenerProvider;
    private final javax.inject.Provider<KineticButtonToggleChecker> checkerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sOffset + 27;
        // From the initial sOffset of 1, get sets sIndex to 28 before calling createCollector.
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        StateCollector createCollector = createCollector();
        int i3 = sIndex + 117;
        sOffset = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createCollector;
    }

    public SafeCollectorProvider(javax.inject.Provider<Wrapper<CollectorSource>> provider, javax.inject.Provider<CardSource> provider1, javax.inject.Provider<HeaderText> provider2, javax.inject.Provider<ScrollListener> provider3, javax.inject.Provider<KineticButtonToggleChecker> provider4) {
        // Parameters map by position: provider to the wrapper, provider1 to the card source,
        // provider2 to the header text, provider3 to the scroll listener and provider4 to the
        // checker.
        this.offsetProvider = provider;
        this.cardProvider = provider1;
        this.textProvider = provider2;
        this.listenerProvider = provider3;
        this.checkerProvider = provider4;
    }

    public StateCollector createCollector() {
        int i = 2 % 2;
        int i1 = sOffset + 19;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // All five providers are queried on every call, in constructor-argument order, so each
        // collector receives whatever they return at that moment.
        StateCollector newCollector = newCollector(this.offsetProvider.get(), this.cardProvider.get(), this.textProvider.get(), this.listenerProvider.get(), this.checkerProvider.get());
        // This step reads sOffset rather than the sIndex just written; with sOffset still 1 it
        // gives 110, an even value, so the following branch is skipped.
        int i3 = sOffset + 109;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newCollector;
    }

    public static SafeCollectorProvider create(javax.inject.Provider<Wrapper<CollectorSource>> provider, javax.inject.Provider<CardSource> provider2, javax.inject.Provider<HeaderText> provider3, javax.inject.Provider<ScrollListener> provider4, javax.inject.Provider<KineticButtonToggleChecker> provider5) {
        int i = 2 % 2;
        SafeCollectorProvider safeCollectorProvider = new SafeCollectorProvider(provider, provider2, provider3, provider4, provider5);
        // Unlike newCollector, this step reads sOffset and writes sIndex.
        int i1 = sOffset + 31;
        sIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return safeCollectorProvider;
    }

    public static StateCollector newCollector(Wrapper<CollectorSource> wrapper, CardSource card, HeaderText headerText, ScrollListener scrollListener, KineticButtonToggleChecker kineticButtonToggleChecker) {
        int i = 2 % 2;
        // Static, so a caller holding the five values can build a collector without any providers.
        StateCollector stateCollector = new StateCollector(wrapper, card, headerText, scrollListener, kineticButtonToggleChecker);
        int i1 = sIndex + 111;
        sOffset = i1 % 128;
        int i2 = i1 % 2;
        return stateCollector;
    }
}
