/*
 * Dagger factory that assembles a MotionEventCompat from twelve injected providers. create and the
 * constructor only store the providers. get hands off to build, which calls get on every provider
 * in field order and passes the results to the static newInstance. newInstance then invokes the
 * MotionEventCompat constructor with those values unchanged. The static counter and sequence
 * fields are shared by all instances and are rewritten by every method except the constructor.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public final class setPaddingRes implements dagger.internal.Factory {
    // Rolling counters updated on every call
    private static int counter = 1;
    private static int sequence;
    /**
     * build asks each provider for its value on every call; whether that yields a fresh object or
     * a shared one depends on the provider's own scope, not on this class.
     */
    private final javax.inject.Provider<shared.PlatformType> adapter;
    private final javax.inject.Provider<getFitnessEquipmentState> state;
    private final javax.inject.Provider<setRecommendationCardData> data;
    private final javax.inject.Provider<handleAsync> async;
    private final javax.inject.Provider<getWireType> type;
    private final javax.inject.Provider<ensureUpperBoundIsMutable> mutable;
    private final javax.inject.Provider<noNewExchangesOnConnection> connection;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activity;
    private final javax.inject.Provider<CircularRevealFrameLayout> layout;
    private final javax.inject.Provider<setCurrentDisplayName> name;
    private final javax.inject.Provider<transformAndUpdateAppData> appData;
    private final javax.inject.Provider<LifecycleOwner> header;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 105;
        counter = i1 % 128;
        int i2 = i1 % 2;
        MotionEventCompat motionEventCompat = build();
        int i3 = counter + 113;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return motionEventCompat;
    }

    /**
     * Stores the twelve providers without resolving any of them, so no dependency is created until
     * build runs; parameter order fixes which provider later feeds which constructor argument.
     */
    public setPaddingRes(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<getFitnessEquipmentState> provider2, javax.inject.Provider<setRecommendationCardData> provider3, javax.inject.Provider<handleAsync> provider4, javax.inject.Provider<getWireType> provider5, javax.inject.Provider<ensureUpperBoundIsMutable> provider6, javax.inject.Provider<noNewExchangesOnConnection> provider7, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider8, javax.inject.Provider<CircularRevealFrameLayout> provider9, javax.inject.Provider<setCurrentDisplayName> provider10, javax.inject.Provider<transformAndUpdateAppData> provider11, javax.inject.Provider<LifecycleOwner> provider12) {
        this.adapter = provider;
        this.state = provider2;
        this.data = provider3;
        this.async = provider4;
        this.type = provider5;
        this.mutable = provider6;
        this.connection = provider7;
        this.activity = provider8;
        this.layout = provider9;
        this.name = provider10;
        this.appData = provider11;
        this.header = provider12;
    }

    /**
     * Resolves all dependencies and constructs through newInstance rather than the constructor, so
     * both paths share one construction point.
     */
    public MotionEventCompat build() {
        int i = 2 % 2;
        int i1 = sequence + 25;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Argument order here must line up with the parameter list of newInstance, which mirrors
        // the MotionEventCompat constructor.
        MotionEventCompat motionEventCompat = newInstance(this.adapter.get(), this.state.get(), this.data.get(), this.async.get(), this.type.get(), this.mutable.get(), this.connection.get(), this.activity.get(), this.layout.get(), this.name.get(), this.appData.get(), this.header.get());
        int i3 = sequence + 27;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return motionEventCompat;
    }

    /**
     * Static creation helper used in place of the constructor; it does not call get on any
     * provider.
     */
    public static setPaddingRes create(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<getFitnessEquipmentState> provider2, javax.inject.Provider<setRecommendationCardData> provider3, javax.inject.Provider<handleAsync> provider4, javax.inject.Provider<getWireType> provider5, javax.inject.Provider<ensureUpperBoundIsMutable> provider6, javax.inject.Provider<noNewExchangesOnConnection> provider7, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider8, javax.inject.Provider<CircularRevealFrameLayout> provider9, javax.inject.Provider<setCurrentDisplayName> provider10, javax.inject.Provider<transformAndUpdateAppData> provider11, javax.inject.Provider<LifecycleOwner> provider12) {
        int i = 2 % 2;
        setPaddingRes setpaddingres = new setPaddingRes(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int i1 = counter + 89;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return setpaddingres;
    }

    /**
     * Builds a MotionEventCompat from already resolved values, so it can be called without any
     * providers.
     */
    public static MotionEventCompat newInstance(shared.PlatformType kotshiPolarisTagJsonAdapter, getFitnessEquipmentState getfitnessequipmentstate, setRecommendationCardData setrecommendationcarddata, handleAsync handleasync, getWireType getwiretype, ensureUpperBoundIsMutable ensureupperboundismutable, noNewExchangesOnConnection nonewexchangesonconnection, androidx.fragment.app.FragmentActivity fragmentactivity, CircularRevealFrameLayout circularRevealFrameLayout, setCurrentDisplayName setcurrentdisplayname, transformAndUpdateAppData transformandupdateappdata, LifecycleOwner frameheader) {
        int i = 2 % 2;
        MotionEventCompat motionEventCompat = new MotionEventCompat(kotshiPolarisTagJsonAdapter, getfitnessequipmentstate, setrecommendationcarddata, handleasync, getwiretype, ensureupperboundismutable, nonewexchangesonconnection, fragmentactivity, circularRevealFrameLayout, setcurrentdisplayname, transformandupdateappdata, frameheader);
        int i1 = counter + 109;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return motionEventCompat;
    }
}
