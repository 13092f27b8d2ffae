/*
 * A dependency-injection factory that builds a KotshiChallengeAudienceTypeJsonAdapter from three
 * providers: an AppContext, the system InputMethodManager and a HandlerInstantiator. get delegates
 * to getAdapter, which resolves all three providers on every call and passes them to the static
 * newAdapter. Each get therefore returns a newly constructed adapter, built from whatever
 * instances the providers return at that moment. The static create and newAdapter let generated
 * code build the factory or an adapter without an instance. Each method except the constructor
 * reads or updates the two shared static counters.
 */
package o;

import android.view.inputmethod.InputMethodManager;

public final class SectionRideDisplayInfo implements dagger.internal.Factory {
    // Counters driving the opaque branch predicates
    private static int flowState = 1;
    private static int flowCounter;
    private final javax.inject.Provider<AppContext> contextProvider;
    private final javax.inject.Provider<HandlerInstantiator> instantiatorProvider;
    private final javax.inject.Provider<InputMethodManager> managerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 101;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            getAdapter();
            ((Object) null).hashCode();
            throw null;
        }
        return getAdapter();
    }

    /**
     * The providers are stored without being called; nothing is resolved until getAdapter runs.
     */
    public SectionRideDisplayInfo(javax.inject.Provider<AppContext> provider, javax.inject.Provider<InputMethodManager> provider2, javax.inject.Provider<HandlerInstantiator> provider3) {
        this.contextProvider = provider;
        this.managerProvider = provider2;
        this.instantiatorProvider = provider3;
    }

    public KotshiChallengeAudienceTypeJsonAdapter getAdapter() {
        int i = 2 % 2;
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The providers are called in constructor-argument order: context, then input manager,
        // then instantiator. If one of them throws, no adapter is built.
        KotshiChallengeAudienceTypeJsonAdapter newAdapter = newAdapter(this.contextProvider.get(), this.managerProvider.get(), this.instantiatorProvider.get());
        int i4 = flowState + 29;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return newAdapter;
    }

    public static SectionRideDisplayInfo create(javax.inject.Provider<AppContext> provider, javax.inject.Provider<InputMethodManager> provider2, javax.inject.Provider<HandlerInstantiator> provider3) {
        int i = 2 % 2;
        int i2 = flowCounter;
        SectionRideDisplayInfo sectionRideDisplayInfo = new SectionRideDisplayInfo(provider, provider2, provider3);
        int i3 = i2 + 101;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return sectionRideDisplayInfo;
    }

    public static KotshiChallengeAudienceTypeJsonAdapter newAdapter(AppContext appContext, InputMethodManager inputMethodManager, HandlerInstantiator handlerInstantiator) {
        int i = 2 % 2;
        KotshiChallengeAudienceTypeJsonAdapter kotshiChallengeAudienceTypeJsonAdapter = new KotshiChallengeAudienceTypeJsonAdapter(appContext, inputMethodManager, handlerInstantiator);
        int i2 = flowCounter + 25;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kotshiChallengeAudienceTypeJsonAdapter;
    }
}
