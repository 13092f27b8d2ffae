/*
 * Supplies JustWorkoutInjector objects built from a FragmentActivity and a Session. The static
 * create method builds the factory around two providers, get delegates to createInjector, and
 * createInjector reads both providers and passes the values to the static newInjector. newInjector
 * calls JustWorkoutInjectorsModule.InjectorProvisions.provideInjector and runs its result through
 * ProvisionResults.ensureProvided. All methods advance the shared static counters modulo 128, and
 * the parity of each sum picks which branch runs.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule;

public final class JustWorkoutInjectorFactory implements dagger.internal.Factory {
    // Branch counters for the obfuscated control flow.
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<Session> sessionProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From counterA = 1, 1 + 85 = 86 goes into counterB; 86 is even, so the call takes the
        // branch that returns createInjector's result.
        int step = counterA + 85;
        counterB = step % 128;
        if (step % 2 != 0) {
            createInjector();
            throw null;
        }
        return createInjector();
    }

    public JustWorkoutInjectorFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<Session> sessionProvider) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
    }

    public JustWorkoutInjector createInjector() {
        int zero = 2 % 2;
        int step = counterA + 57;
        counterB = step % 128;
        int parity = step % 2;
        // The activity provider is read before the session provider, so any side effects of their
        // get calls happen in that order.
        JustWorkoutInjector injector = newInjector(this.activityProvider.get(), this.sessionProvider.get());
        int nextStep = counterB + 15;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 53 / 0;
        }
        return injector;
    }

    public static JustWorkoutInjectorFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<Session> sessionProvider) {
        int zero = 2 % 2;
        JustWorkoutInjectorFactory factory = new JustWorkoutInjectorFactory(activityProvider, sessionProvider);
        int step = counterA + 29;
        counterB = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static JustWorkoutInjector newInjector(androidx.fragment.app.FragmentActivity activity, Session session) {
        int zero = 2 % 2;
        // With counterB = 0, 0 + 85 = 85 is odd and selects the else branch. Both branches build
        // the injector the same way.
        int step = counterB + 85;
        counterA = step % 128;
        JustWorkoutInjector injector;
        if (step % 2 == 0) {
            injector = ProvisionResults.ensureProvided(JustWorkoutInjectorsModule.InjectorProvisions.provideInjector(activity, session));
            int trap = 22 / 0;
        } else {
            injector = ProvisionResults.ensureProvided(JustWorkoutInjectorsModule.InjectorProvisions.provideInjector(activity, session));
        }
        int nextStep = counterB + 91;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return injector;
    }
}
