/*
 * Dagger factory that produces ShareFeedContent from two injected dependencies, an
 * AggregateException and a KineticButtonToggleChecker. The static create builds the factory from
 * the two providers. get() forwards to createContent(), which reads both providers and passes the
 * results to the static createContent that calls the ShareFeedContent constructor. All methods
 * share the static counter and seed, and each step sets one of them to the other plus a constant,
 * modulo 128.
 */
package o;

import com.calmevan.ui.digital.button.KineticButtonToggleChecker;

public final class Callback implements dagger.internal.Factory {
    // State for the arithmetic padding in each method
    private static int counter;
    private static int seed = 1;
    private final javax.inject.Provider<AggregateException> aggregateProvider;
    private final javax.inject.Provider<KineticButtonToggleChecker> checkerProvider;

    @Override
    public Object get() {
        int modTwo = 2 % 2;
        int nextValue = counter + 53;
        seed = nextValue % 128;
        int nextParity = nextValue % 2;
        ShareFeedContent content = createContent();
        int check = seed + 49;
        counter = check % 128;
        int checkParity = check % 2;
        return content;
    }

    public Callback(javax.inject.Provider<AggregateException> aggregateExceptionProvider, javax.inject.Provider<KineticButtonToggleChecker> kineticButtonToggleCheckerProvider) {
        this.aggregateProvider = aggregateExceptionProvider;
        this.checkerProvider = kineticButtonToggleCheckerProvider;
    }

    /**
     * Reads each provider once per call, aggregateProvider before checkerProvider, in the same
     * order as the constructor's parameters.
     */
    public ShareFeedContent createContent() {
        int modTwo = 2 % 2;
        int nextValue = seed + 121;
        counter = nextValue % 128;
        int nextParity = nextValue % 2;
        ShareFeedContent content = createContent(aggregateProvider.get(), checkerProvider.get());
        int check = seed + 49;
        counter = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return content;
    }

    public static Callback create(javax.inject.Provider<AggregateException> provider, javax.inject.Provider<KineticButtonToggleChecker> provider2) {
        int modTwo = 2 % 2;
        Callback callback = new Callback(provider, provider2);
        int nextValue = counter + 81;
        seed = nextValue % 128;
        int nextParity = nextValue % 2;
        return callback;
    }

    /**
     * Builds a new instance on every call; for example, with counter at 0, seed becomes 85 % 128 =
     * 85.
     */
    public static ShareFeedContent createContent(AggregateException aggregateException, KineticButtonToggleChecker kineticButtonToggleChecker) {
        int modTwo = 2 % 2;
        ShareFeedContent content = new ShareFeedContent(aggregateException, kineticButtonToggleChecker);
        int nextValue = counter + 85;
        seed = nextValue % 128;
        int nextParity = nextValue % 2;
        return content;
    }
}
