/*
 * Supplies Elapsed<ElapsedState> instances as a Dagger factory: get delegates to createElapsed,
 * which resolves a Context from the injected provider and passes it to elapsedFor. elapsedFor asks
 * FindFirstClassStartModule's companion for the Elapsed and passes it through
 * ProvisionChecks.checkProvided before returning it.
 */
package app;

import android.content.Context;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;

public final class ElapsedProvider implements dagger.internal.Factory {
    // Counters stepped on every call; they never change a returned value.
    private static int sequence;
    private static int offset = 1;
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Only the provider is stored here; no Context is resolved until createElapsed runs.
     */
    public ElapsedProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public Elapsed<ElapsedState> createElapsed() {
        int i = 2 % 2;
        int i2 = offset + 27;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The Context is requested from the provider on every call rather than held in a field.
        Elapsed<ElapsedState> elapsedFor = elapsedFor(this.contextProvider.get());
        int i4 = sequence + 17;
        offset = i4 % 128;
        int i5 = i4 % 2;
        return elapsedFor;
    }

    public static Elapsed<ElapsedState> elapsedFor(Context context) {
        int i = 2 % 2;
        int i2 = sequence + 113;
        offset = i2 % 128;
        int i3 = i2 % 2;
        // The raw Elapsed from the check is returned under the generic Elapsed<ElapsedState> type.
        Elapsed elapsed = ProvisionChecks.checkProvided(FindFirstClassStartModule.Companion.provideElapsed(context));
        int i4 = sequence + 87;
        offset = i4 % 128;
        int i5 = i4 % 2;
        return elapsed;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 77;
        offset = i2 % 128;
        int i3 = i2 % 2;
        Elapsed<ElapsedState> createElapsed = createElapsed();
        int i4 = offset + 87;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createElapsed;
    }

    public static ElapsedProvider create(javax.inject.Provider<Context> provider) {
        int i = 2 % 2;
        ElapsedProvider elapsedProvider = new ElapsedProvider(provider);
        // With sequence still at 0, i2 is 125, which is odd, so that call returns normally.
        int i2 = sequence + 125;
        offset = i2 % 128;
        // Throws ArithmeticException whenever the counter is even.
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
        return elapsedProvider;
    }
}
