/*
 * A Dagger factory that builds a getLineBlurTransition from four providers. The chain runs get to
 * create to createTransition to the constructor. The static counters are shared across instances
 * and decide whether get throws.
 */
package o;

public final class UndispatchedContextCollectoremitRef1 implements dagger.internal.Factory {
    // Counters that decide the throwing branches below.
    private static int flowCounter;
    private static int flowSeed = 1;
    private final javax.inject.Provider<RideAPIResponse> responseProvider;
    private final javax.inject.Provider<newConcurrentLinkedQueue> queueProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<hasNextOnNoWaiterSuspend> suspendProvider;

    public UndispatchedContextCollectoremitRef1(javax.inject.Provider<RideAPIResponse> responseProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider, javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<hasNextOnNoWaiterSuspend> suspendProvider) {
        this.responseProvider = responseProvider;
        this.queueProvider = queueProvider;
        this.layoutProvider = layoutProvider;
        this.suspendProvider = suspendProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // The throw happens when flowSeed+39 is odd, that is, when flowSeed is even. The starting
        // value 1 gives 40, so the first call returns normally.
        int step = flowSeed + 39;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // On the throwing path the providers are still queried and a transition is built
            // before the NullPointerException is raised.
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    /**
     * All three writes to flowSeed along this path come from flowCounter, which is unchanged in
     * between, so the last one wins. The final flowSeed is (flowCounter+93)%128. For example,
     * flowCounter 40 gives 5, and the next get sees 5+39=44 and does not throw.
     */
    public getLineBlurTransition create() {
        int zero = 2 % 2;
        int step = flowCounter + 23;
        flowSeed = step % 128;
        int parity = step % 2;
        getLineBlurTransition transition = createTransition(responseProvider.get(), queueProvider.get(), layoutProvider.get(), suspendProvider.get());
        int nextStep = flowCounter + 93;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return transition;
    }

    /**
     * Only flowCounter is updated here, and this method never throws.
     */
    public static UndispatchedContextCollectoremitRef1 of(javax.inject.Provider<RideAPIResponse> responseProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider, javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<hasNextOnNoWaiterSuspend> suspendProvider) {
        int zero = 2 % 2;
        UndispatchedContextCollectoremitRef1 ref = new UndispatchedContextCollectoremitRef1(responseProvider, queueProvider, layoutProvider, suspendProvider);
        int step = flowSeed + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        return ref;
    }

    public static getLineBlurTransition createTransition(RideAPIResponse responseProvider, newConcurrentLinkedQueue queueProvider, CircularRevealFrameLayout layoutProvider, hasNextOnNoWaiterSuspend suspendProvider) {
        int zero = 2 % 2;
        getLineBlurTransition transition = new getLineBlurTransition(responseProvider, queueProvider, layoutProvider, suspendProvider);
        int step = flowCounter + 1;
        flowSeed = step % 128;
        int parity = step % 2;
        return transition;
    }
}
