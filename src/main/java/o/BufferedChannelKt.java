/*
 * Builds SetValueUnscaled from four providers as a Dagger Factory. The constructor and the static
 * create take the offset, handler instantiator, route index and message header text providers in
 * that order. create() resolves them in that same order and hands the values to newInstance, which
 * calls the SetValueUnscaled constructor. The static counters branchState and branchSeed are
 * shared by all instances and move on every call.
 */
package o;

import dagger.internal.Factory;

public final class BufferedChannelKt implements Factory {
    // Counters driving the branch checks in each method.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Fields are declared in a different order from the constructor parameters; assignment is by
     * name, so messageHeaderTextProvider comes from the fourth argument, not the first.
     */
    private final javax.inject.Provider<setMessageHeaderText> messageHeaderTextProvider;
    private final javax.inject.Provider<checkOffset<setTimeInHrZone>> offsetProvider;
    private final javax.inject.Provider<findRouteIndexByDescriptorId> routeIndexProvider;
    private final javax.inject.Provider<getHandlerInstantiator> handlerInstantiatorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 15;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to create(), so each get() resolves all four providers again.
        SetValueUnscaled create = create();
        int i4 = branchState + 7;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return create;
    }

    /**
     * Only stores the providers; nothing is resolved until create() runs.
     */
    public BufferedChannelKt(javax.inject.Provider<checkOffset<setTimeInHrZone>> provider, javax.inject.Provider<getHandlerInstantiator> provider2, javax.inject.Provider<findRouteIndexByDescriptorId> provider3, javax.inject.Provider<setMessageHeaderText> provider4) {
        this.offsetProvider = provider;
        this.handlerInstantiatorProvider = provider2;
        this.routeIndexProvider = provider3;
        this.messageHeaderTextProvider = provider4;
    }

    public SetValueUnscaled create() {
        int i = 2 % 2;
        int i2 = branchState + 67;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Providers are queried left to right: offset first, message header text last.
        SetValueUnscaled newInstance = newInstance(this.offsetProvider.get(), this.handlerInstantiatorProvider.get(), this.routeIndexProvider.get(), this.messageHeaderTextProvider.get());
        int i4 = branchSeed + 91;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    /**
     * Static create builds the factory itself, while newInstance builds the product from values
     * that are already resolved.
     */
    public static BufferedChannelKt create(javax.inject.Provider<checkOffset<setTimeInHrZone>> provider, javax.inject.Provider<getHandlerInstantiator> provider2, javax.inject.Provider<findRouteIndexByDescriptorId> provider3, javax.inject.Provider<setMessageHeaderText> provider4) {
        int i = 2 % 2;
        BufferedChannelKt bufferedChannelKt = new BufferedChannelKt(provider, provider2, provider3, provider4);
        int i2 = branchState + 121;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bufferedChannelKt;
    }

    public static SetValueUnscaled newInstance(checkOffset<setTimeInHrZone> checkoffset, getHandlerInstantiator gethandlerinstantiator, findRouteIndexByDescriptorId findrouteindexbydescriptorid, setMessageHeaderText setmessageheadertext) {
        int i = 2 % 2;
        SetValueUnscaled setValueUnscaled = new SetValueUnscaled(checkoffset, gethandlerinstantiator, findrouteindexbydescriptorid, setmessageheadertext);
        int i2 = branchState + 13;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 32 / 0;
        }
        return setValueUnscaled;
    }
}
