/*
 * Dagger factory that assembles an isRequired from twelve injected providers. create constructs
 * the factory, and get delegates to createRequired. createRequired calls get on eleven of the
 * providers and passes the results to the static newRequired, which calls the isRequired
 * constructor. tagAdapterProvider is the one dependency handed over unresolved, as a provider of
 * KotshiPolarisTagJsonAdapter. Each of get, createRequired, create and newRequired also advances
 * the static counters stateA and stateB, kept within 0 to 127 by reducing modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class setBegin implements Factory {
    // Call counters updated on every method call.
    private static int stateA;
    private static int stateB = 1;
    private final javax.inject.Provider<checkOffset<CodelessLoggingEventListener>> offsetProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<readResolveFallback> fallbackProvider;
    private final javax.inject.Provider<FunctionBase> baseProvider;
    private final javax.inject.Provider<setBrowseCardCarouselScrollListener> listenerProvider;
    private final javax.inject.Provider<getEnumEntryList> listProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    /**
     * Forwarded as the provider itself, so isRequired receives a way to obtain adapters rather
     * than one adapter instance.
     */
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> styleProvider;
    private final javax.inject.Provider<MilestoneOrBuilder> builderProvider;
    private final javax.inject.Provider<getPushDuration> durationProvider;
    private final javax.inject.Provider<OptimizelyConfigManager> managerProvider;

    @Override
    public Object get() {
        int j = 2 % 2;
        // From the initial stateB of 1, next is 122, so stateA becomes 122 before createRequired
        // runs.
        int i = stateB;
        int next = i + 121;
        stateA = next % 128;
        if(next % 2 != 0) {
            this.createRequired();
            throw null;
        }
        isRequired required = this.createRequired();
        // createRequired has already overwritten stateA by this point. On a first call from the
        // initial state it leaves 108, so after is 117 and stateB becomes 117.
        int current = setBegin.stateA;
        int after = current + 9;
        setBegin.stateB = after % 128;
        int parity = after % 2;
        return required;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until createRequired runs.
     */
    public setBegin(javax.inject.Provider<checkOffset<CodelessLoggingEventListener>> offsetProvider, javax.inject.Provider<setMessageHeaderText> textProvider, javax.inject.Provider<readResolveFallback> fallbackProvider, javax.inject.Provider<FunctionBase> baseProvider, javax.inject.Provider<setBrowseCardCarouselScrollListener> listenerProvider, javax.inject.Provider<getEnumEntryList> listProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<MilestoneOrBuilder> builderProvider, javax.inject.Provider<getPushDuration> durationProvider, javax.inject.Provider<OptimizelyConfigManager> managerProvider) {
        super();
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
        this.fallbackProvider = fallbackProvider;
        this.baseProvider = baseProvider;
        this.listenerProvider = listenerProvider;
        this.listProvider = listProvider;
        this.connectionProvider = connectionProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.styleProvider = styleProvider;
        this.builderProvider = builderProvider;
        this.durationProvider = durationProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Calls get on the providers in parameter order on every call, so each invocation builds a new
     * isRequired from freshly obtained values; this factory keeps no instance between calls.
     */
    public isRequired createRequired() {
        int j = 2 % 2;
        int i = stateB;
        int next = i + 107;
        stateA = next % 128;
        int parity = next % 2;
        // The argument order must match newRequired's parameter list. The unresolved
        // tagAdapterProvider sits in eighth place, between the connection and the style.
        isRequired required = setBegin.newRequired(this.offsetProvider.get(), this.textProvider.get(), this.fallbackProvider.get(), this.baseProvider.get(), this.listenerProvider.get(), this.listProvider.get(), this.connectionProvider.get(), this.tagAdapterProvider, this.styleProvider.get(), this.builderProvider.get(), this.durationProvider.get(), this.managerProvider.get());
        int current = stateA;
        int after = current + 37;
        stateB = after % 128;
        int afterParity = after % 2;
        return required;
    }

    /**
     * Static creator with the same argument order as the constructor. stateB is derived from
     * stateA plus 25, so from stateA's initial 0 it becomes 25.
     */
    public static setBegin create(javax.inject.Provider<checkOffset<CodelessLoggingEventListener>> offsetProvider, javax.inject.Provider<setMessageHeaderText> textProvider, javax.inject.Provider<readResolveFallback> fallbackProvider, javax.inject.Provider<FunctionBase> baseProvider, javax.inject.Provider<setBrowseCardCarouselScrollListener> listenerProvider, javax.inject.Provider<getEnumEntryList> listProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<MilestoneOrBuilder> builderProvider, javax.inject.Provider<getPushDuration> durationProvider, javax.inject.Provider<OptimizelyConfigManager> managerProvider) {
        int j = 2 % 2;
        setBegin factory = new setBegin(offsetProvider, textProvider, fallbackProvider, baseProvider, listenerProvider, listProvider, connectionProvider, tagAdapterProvider, styleProvider, builderProvider, durationProvider, managerProvider);
        int i = stateA;
        int next = i + 25;
        stateB = next % 128;
        if(next % 2 == 0) {
            Object empty = null;
            empty.hashCode();
            throw null;
        }

        return factory;
    }

    /**
     * Static, so callers holding resolved values can build an isRequired without a factory.
     * Arguments go to the isRequired constructor in the same order they arrive.
     */
    public static isRequired newRequired(checkOffset<CodelessLoggingEventListener> offset, setMessageHeaderText text, readResolveFallback fallback, FunctionBase base, setBrowseCardCarouselScrollListener listener, getEnumEntryList list, noNewExchangesOnConnection connection, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider, ToolTipPopupStyle style, MilestoneOrBuilder builder, getPushDuration duration, OptimizelyConfigManager manager) {
        int j = 2 % 2;
        isRequired required = new isRequired(offset, text, fallback, base, listener, list, connection, provider, style, builder, duration, manager);
        int i = stateA;
        // From stateA of 108, next is 145 and stateB becomes 17, since 145 modulo 128 is 17.
        int next = i + 37;
        stateB = next % 128;
        int parity = next % 2;
        return required;
    }
}
