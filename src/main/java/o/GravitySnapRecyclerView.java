/*
 * Dagger factory that builds a LinkedTreeMapLinkedTreeMapIterator from a sendControlRequest and a
 * CameraAnimationsPluginImplregisterInternalUpdateListener11, each taken from its own provider.
 * get hands off to createIterator. createIterator reads both providers once per call and passes
 * the values to the static newIterator, where the constructor runs. The static counter and state
 * fields are shared by every instance, and each method rewrites one of them with a mod 128 step.
 */
package o;

import dagger.internal.Factory;

public final class GravitySnapRecyclerView implements Factory {
    /**
     * counter starts odd and state even, and every update adds an odd number to the other field,
     * so both parities hold; for example, create with counter 1 sets state to 64.
     */
    private static int counter = 1;
    private static int state;
    private final javax.inject.Provider<sendControlRequest> requestProvider;
    private final javax.inject.Provider<CameraAnimationsPluginImplregisterInternalUpdateListener11> listenerProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // With state 0, i is 31, which is odd, so the normal return below runs.
        int i = state + 31;
        counter = i % 128;
        if (i % 2 == 0) {
            createIterator();
            throw null;
        }
        return createIterator();
    }

    public GravitySnapRecyclerView(javax.inject.Provider<sendControlRequest> provider, javax.inject.Provider<CameraAnimationsPluginImplregisterInternalUpdateListener11> provider2) {
        this.requestProvider = provider;
        this.listenerProvider = provider2;
    }

    public LinkedTreeMapLinkedTreeMapIterator createIterator() {
        int unused = 2 % 2;
        int i = state + 41;
        counter = i % 128;
        if (i % 2 == 0) {
            newIterator(this.requestProvider.get(), this.listenerProvider.get());
            throw null;
        }
        // Both providers are asked again on each call, so each get builds a new iterator.
        LinkedTreeMapLinkedTreeMapIterator newIterator = newIterator(this.requestProvider.get(), this.listenerProvider.get());
        int i2 = state + 47;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return newIterator;
    }

    public static GravitySnapRecyclerView create(javax.inject.Provider<sendControlRequest> provider, javax.inject.Provider<CameraAnimationsPluginImplregisterInternalUpdateListener11> provider2) {
        int unused = 2 % 2;
        GravitySnapRecyclerView gravitySnapRecyclerView = new GravitySnapRecyclerView(provider, provider2);
        int i = counter + 63;
        state = i % 128;
        int i2 = i % 2;
        return gravitySnapRecyclerView;
    }

    public static LinkedTreeMapLinkedTreeMapIterator newIterator(sendControlRequest sendcontrolrequest, CameraAnimationsPluginImplregisterInternalUpdateListener11 cameraAnimationsPluginImplregisterInternalUpdateListener11) {
        int unused = 2 % 2;
        LinkedTreeMapLinkedTreeMapIterator linkedTreeMapLinkedTreeMapIterator = new LinkedTreeMapLinkedTreeMapIterator(sendcontrolrequest, cameraAnimationsPluginImplregisterInternalUpdateListener11);
        int i = state + 27;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return linkedTreeMapLinkedTreeMapIterator;
    }
}
