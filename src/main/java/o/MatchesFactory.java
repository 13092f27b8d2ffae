/*
 * Builds a MatchesHandler from an activity, a serializer and a token store, each fetched fresh
 * from its provider on every get. get goes through createMatches to the static create, and of
 * constructs the factory. Each step updates the static counters callCounter and callState modulo
 * 128, then branches on the parity of the intermediate sum.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class MatchesFactory implements InstanceFactory {
    private static int callCounter;
    private static int callState = 1;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<PayloadSerializer> serializerProvider;
    private final Provider<TokenStore> tokenProvider;

    public MatchesFactory(Provider<FragmentActivity> activityProvider2, Provider<PayloadSerializer> serializerProvider2, Provider<TokenStore> tokenProvider2) {
        this.activityProvider = activityProvider2;
        this.serializerProvider = serializerProvider2;
        this.tokenProvider = tokenProvider2;
    }

    @Override
    public Object get() {
        // From fresh counters i is 85, which is odd, so the check below is skipped even though
        // createMatches and create rewrite both counters in between.
        int i = callCounter + 85;
        callState = i % 128;
        MatchesHandler handler = createMatches();
        if (i % 2 == 0) {
            // Deliberately fails on this path.
            int length = ((Object[]) null).length;
        }
        return handler;
    }

    public MatchesHandler createMatches() {
        // After get from fresh counters callState is 85, so i is 138, which is even, and
        // callCounter becomes 10.
        int i = callState + 53;
        callCounter = i % 128;
        MatchesHandler handler = create(this.activityProvider.get(), this.serializerProvider.get(), this.tokenProvider.get());
        if (i % 2 != 0) {
            // Deliberately fails on this path.
            int quotient = 83 / 0;
        }
        return handler;
    }

    public static MatchesFactory of(Provider<FragmentActivity> activityProvider2, Provider<PayloadSerializer> serializerProvider2, Provider<TokenStore> tokenProvider2) {
        MatchesFactory factory = new MatchesFactory(activityProvider2, serializerProvider2, tokenProvider2);
        // From fresh counters i is 51, which is odd, and callState becomes 51.
        int i = callCounter + 51;
        callState = i % 128;
        if (i % 2 == 0) {
            // Deliberately fails on this path.
            int quotient = 97 / 0;
        }
        return factory;
    }

    public static MatchesHandler create(FragmentActivity activity, PayloadSerializer serializer, TokenStore token) {
        MatchesHandler handler = new MatchesHandler(activity, serializer, token);
        // Continuing the get trace, callCounter 10 gives 95, which is odd, so the branch is
        // skipped.
        int i = callCounter + 85;
        callState = i % 128;
        if (i % 2 == 0) {
            // Deliberately fails on this path.
            int quotient = 93 / 0;
        }
        return handler;
    }
}
