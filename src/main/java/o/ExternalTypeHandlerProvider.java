/*
 * Supplies an InProgressProgramHandler built around an InProgressProgramFragment taken from an
 * injected Provider. get() calls provide(), which fetches the fragment on each call and passes it
 * to the static handlerOf(); create() wraps a Provider in a new factory. The two static counters
 * are shared across instances and rewritten by each call.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment;

import javax.inject.Provider;

public final class ExternalTypeHandlerProvider implements dagger.internal.Factory {
    private final Provider<InProgressProgramFragment> fragmentProvider;
    // Call counters; their parity selects the branch taken.
    private static int counter = 1;
    private static int state = 0;

    @Override // o.DatabaseProvider
    public Object get() {
        int i = (counter + 33) % 128;
        state = i;
        InProgressProgramHandler provide = provide();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return provide;
    }

    public ExternalTypeHandlerProvider(Provider<InProgressProgramFragment> provider) {
        this.fragmentProvider = provider;
    }

    public InProgressProgramHandler provide() {
        // provide() writes counter twice from state and never writes state, and handlerOf() does
        // not write state either, so counter ends at (state+63)%128; with state 0 it ends at 63.
        counter = (state + 5) % 128;
        InProgressProgramHandler handlerOf = handlerOf(this.fragmentProvider.get());
        counter = (state + 63) % 128;
        return handlerOf;
    }

    public static ExternalTypeHandlerProvider create(Provider<InProgressProgramFragment> provider) {
        ExternalTypeHandlerProvider externalTypeHandlerProvider = new ExternalTypeHandlerProvider(provider);
        int i = (counter + 49) % 128;
        state = i;
        if (i % 2 != 0) {
            int i2 = 14 / 0;
        }
        return externalTypeHandlerProvider;
    }

    /**
     * Builds a new handler per call; it reads state and overwrites counter, which provide() then
     * overwrites again.
     */
    public static InProgressProgramHandler handlerOf(InProgressProgramFragment inProgressProgramFragment) {
        InProgressProgramHandler handler = new InProgressProgramHandler(inProgressProgramFragment);
        int i = (state + 39) % 128;
        counter = i;
        if (i % 2 != 0) {
            return handler;
        }
        ((Object) null).hashCode();
        return handler;
    }
}
