/*
 * Builds EmptyProto objects for Dagger from sixteen injected providers. The constructor and
 * newFactory store the providers; get() hands the work to create(), which calls get() on every
 * provider and passes the results to createProto, which runs the EmptyProto constructor. get,
 * create, newFactory and createProto also update the two static counters, which all instances
 * share.
 */
package o;

import com.calmevan.callisto.common.analytics.NewRelicManager;
import dagger.internal.Factory;

public final class EmptyProtoFactory implements Factory {
    /**
     * One provider per EmptyProto constructor argument; fields are declared in a different order
     * from the constructor parameters, so match them by type and name, not by position.
     */
    private final javax.inject.Provider<argumentsCount> countProvider;
    private final javax.inject.Provider<getRasterFadeDuration> durationProvider;
    private final javax.inject.Provider<isUnconfinedQueueEmpty> emptyProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<DefaultViewportTransitionImplcancelAnimation11> animationProvider;
    private final javax.inject.Provider<DefaultLocationProvidercollectLocationFlow11invokeSuspendinlinedmap121> suspendMapProvider;
    private final javax.inject.Provider<isBidirectional> bidirectionalProvider;
    private final javax.inject.Provider<_readAndBindStringKeyMap> mapProvider;
    private final javax.inject.Provider<setAntNetwork> networkProvider;
    private final javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider;
    private final javax.inject.Provider<maxOfWithOrNull_l8EHGbQ> qProvider;
    private final javax.inject.Provider<shouldCreateClass> sccProvider;
    private final javax.inject.Provider<setTurnScreenOn> onProvider;
    private final javax.inject.Provider<NewRelicManager> managerProvider;
    private final javax.inject.Provider<getTotalWork> workProvider;
    private final javax.inject.Provider<toSlash> slashProvider;
    // State for the opaque branch checks below
    private static int counter = 1;
    /**
     * Each update stores a sum modulo 128, so both counters stay within 0 to 127; otherCounter
     * starts at 0 and counter at 1.
     */
    private static int otherCounter;

    /**
     * Parameters come in the order that newFactory and createProto also use: count, exception,
     * manager, on, scc, slash, view, duration, map, network, empty, work, q, animation,
     * bidirectional, suspendMap; createProto forwards that same order to the EmptyProto
     * constructor.
     */
    public EmptyProtoFactory(javax.inject.Provider<argumentsCount> countProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<NewRelicManager> managerProvider, javax.inject.Provider<setTurnScreenOn> onProvider, javax.inject.Provider<shouldCreateClass> sccProvider, javax.inject.Provider<toSlash> slashProvider, javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider, javax.inject.Provider<getRasterFadeDuration> durationProvider, javax.inject.Provider<_readAndBindStringKeyMap> mapProvider, javax.inject.Provider<setAntNetwork> networkProvider, javax.inject.Provider<isUnconfinedQueueEmpty> emptyProvider, javax.inject.Provider<getTotalWork> workProvider, javax.inject.Provider<maxOfWithOrNull_l8EHGbQ> qProvider, javax.inject.Provider<DefaultViewportTransitionImplcancelAnimation11> animationProvider, javax.inject.Provider<isBidirectional> bidirectionalProvider, javax.inject.Provider<DefaultLocationProvidercollectLocationFlow11invokeSuspendinlinedmap121> suspendMapProvider) {
        this.countProvider = countProvider;
        this.exceptionProvider = exceptionProvider;
        this.managerProvider = managerProvider;
        this.onProvider = onProvider;
        this.sccProvider = sccProvider;
        this.slashProvider = slashProvider;
        this.viewProvider = viewProvider;
        this.durationProvider = durationProvider;
        this.mapProvider = mapProvider;
        this.networkProvider = networkProvider;
        this.emptyProvider = emptyProvider;
        this.workProvider = workProvider;
        this.qProvider = qProvider;
        this.animationProvider = animationProvider;
        this.bidirectionalProvider = bidirectionalProvider;
        this.suspendMapProvider = suspendMapProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With otherCounter at 0 this sets counter to 31; otherCounter itself is written only by
        // newFactory and createProto.
        int i2 = otherCounter + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
        EmptyProto create = create();
        int i4 = otherCounter + 89;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return create;
        }
        return create;
    }

    /**
     * Resolves all sixteen providers on every call, in the constructor's parameter order, so a
     * provider that hands out new objects supplies new ones to each EmptyProto.
     */
    public EmptyProto create() {
        int i = 2 % 2;
        // Like get(), this reads otherCounter; at 0 it sets counter to 51.
        int i2 = otherCounter + 51;
        counter = i2 % 128;
        int i3 = i2 % 2;
        EmptyProto createProto = createProto(this.countProvider.get(), this.exceptionProvider.get(), this.managerProvider.get(), this.onProvider.get(), this.sccProvider.get(), this.slashProvider.get(), this.viewProvider.get(), this.durationProvider.get(), this.mapProvider.get(), this.networkProvider.get(), this.emptyProvider.get(), this.workProvider.get(), this.qProvider.get(), this.animationProvider.get(), this.bidirectionalProvider.get(), this.suspendMapProvider.get());
        int i4 = otherCounter + 33;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createProto;
    }

    /**
     * Static alternative to the constructor with the same parameter order; it also sets
     * otherCounter from counter, so counter 1 gives 64 % 128 = 64.
     */
    public static EmptyProtoFactory newFactory(javax.inject.Provider<argumentsCount> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<NewRelicManager> provider3, javax.inject.Provider<setTurnScreenOn> provider4, javax.inject.Provider<shouldCreateClass> provider5, javax.inject.Provider<toSlash> provider6, javax.inject.Provider<inflateAndAddDefaultTextView> provider7, javax.inject.Provider<getRasterFadeDuration> provider8, javax.inject.Provider<_readAndBindStringKeyMap> provider9, javax.inject.Provider<setAntNetwork> provider10, javax.inject.Provider<isUnconfinedQueueEmpty> provider11, javax.inject.Provider<getTotalWork> provider12, javax.inject.Provider<maxOfWithOrNull_l8EHGbQ> provider13, javax.inject.Provider<DefaultViewportTransitionImplcancelAnimation11> provider14, javax.inject.Provider<isBidirectional> provider15, javax.inject.Provider<DefaultLocationProvidercollectLocationFlow11invokeSuspendinlinedmap121> provider16) {
        int i = 2 % 2;
        EmptyProtoFactory emptyProtoFactory = new EmptyProtoFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
        int i2 = counter + 63;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return emptyProtoFactory;
    }

    /**
     * Builds an EmptyProto straight from already resolved dependencies, with no providers
     * involved, keeping the shared argument order.
     */
    public static EmptyProto createProto(argumentsCount count, UnityException exception, NewRelicManager manager, setTurnScreenOn on, shouldCreateClass scc, toSlash slash, inflateAndAddDefaultTextView view, getRasterFadeDuration duration, _readAndBindStringKeyMap map, setAntNetwork network, isUnconfinedQueueEmpty empty, getTotalWork work, maxOfWithOrNull_l8EHGbQ q, DefaultViewportTransitionImplcancelAnimation11 animation, isBidirectional bidirectional, DefaultLocationProvidercollectLocationFlow11invokeSuspendinlinedmap121 suspendMap) {
        int i = 2 % 2;
        EmptyProto emptyProto = new EmptyProto(count, exception, manager, on, scc, slash, view, duration, map, network, empty, work, q, animation, bidirectional, suspendMap);
        // Sets otherCounter from counter: counter 31 gives 106.
        int i2 = counter + 75;
        otherCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 46 / 0;
            return emptyProto;
        }
        return emptyProto;
    }
}
