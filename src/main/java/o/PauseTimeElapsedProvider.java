/*
 * Supplies a JustWorkoutDependency through the Dagger Factory interface. get() calls the instance
 * createElapsed(), which reads a Context from the injected provider and hands it to the static
 * createElapsed(Context). That method asks JustWorkoutInjectorsModule's companion for the value
 * via provideElapsed and returns it after passing it through ProvisionChecks.checkProvided. Like
 * the other factories, the methods update the shared static counters branchState and branchSeed,
 * which stay within 0 to 127.
 */
package o;

import android.content.Context;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule;

import javax.inject.Provider;

public final class PauseTimeElapsedProvider implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Read again on every createElapsed() call, so no Context is held by this factory between
     * calls.
     */
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed + 21;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            createElapsed();
            ((Object) null).hashCode();
            throw null;
        }
        JustWorkoutDependency<JustWorkoutValue> createElapsed = createElapsed();
        int i5 = branchState + 93;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return createElapsed;
    }

    public PauseTimeElapsedProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public JustWorkoutDependency<JustWorkoutValue> createElapsed() {
        int i = 2 % 2;
        int i2 = branchSeed + 107;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The provider is consulted only at this point, never during construction.
        JustWorkoutDependency<JustWorkoutValue> createElapsed = createElapsed(this.contextProvider.get());
        int i4 = branchSeed + 47;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createElapsed;
    }

    /**
     * Only stores the provider. No Context is requested until get() or createElapsed() runs.
     */
    public static PauseTimeElapsedProvider create(Provider<Context> provider) {
        int i = 2 % 2;
        PauseTimeElapsedProvider pauseTimeElapsedProvider = new PauseTimeElapsedProvider(provider);
        int i2 = branchState + 25;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return pauseTimeElapsedProvider;
    }

    public static JustWorkoutDependency<JustWorkoutValue> createElapsed(Context context) {
        int i = 2 % 2;
        int i2 = branchSeed + 5;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The module's result goes through checkProvided, and what that returns is exactly what
        // callers receive.
        JustWorkoutDependency createElapsed = ProvisionChecks.checkProvided(JustWorkoutInjectorsModule.Companion.provideElapsed(context));
        int i4 = branchState + 61;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 65 / 0;
        }
        return createElapsed;
    }
}
