/*
 * Builds the throttled producer for a freestyle workout fragment: get calls createProducer, which
 * takes a fragment from its provider and hands it, with the login manager provider, to createFor.
 * There the module companion makes the producer and ProducerWrapper.wrap wraps it. Two static
 * counters, shared by all instances, are rewritten on each call and kept in the range 0 to 127.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule;
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

import javax.inject.Provider;

/**
 * Supplies the {@link ThrottledProducer} built for a {@link FreestyleWorkoutFragment}.
 */
public final class FreestyleWorkoutProducer implements ObjectSupplier {
    // Counters that only drive control-flow branching.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private Provider<FreestyleWorkoutFragment> fragmentProvider;
    private Provider<LoginManager> loginManagerProvider;

    @Override
    public Object get() {
        int state = secondaryCounter + 69;
        primaryCounter = state % 128;
        // An odd state picks '9', so the test is false and the plain call below runs; starting
        // from secondaryCounter 0, state is 69, which is odd.
        if ((state % 2 == 0 ? (char) 31 : '9') != '9') {
            ThrottledProducer<LoginManager> createProducer = createProducer();
            ((Object) null).hashCode();
            return createProducer;
        }
        return createProducer();
    }

    public ThrottledProducer<LoginManager> createProducer() {
        try {
            // Continuing from primaryCounter 69, this stores 190 % 128, which is 62.
            secondaryCounter = (primaryCounter + 121) % 128;
            try {
                ThrottledProducer<LoginManager> createFor = createFor(this.fragmentProvider.get(), this.loginManagerProvider);
                int state = primaryCounter + 69;
                secondaryCounter = state % 128;
                return createFor;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static ThrottledProducer<LoginManager> createFor(FreestyleWorkoutFragment freestyleWorkoutFragment, Provider<LoginManager> provider) {
        int state = secondaryCounter + 107;
        primaryCounter = state % 128;
        int parity = state % 2;
        ThrottledProducer<LoginManager> wrap = ProducerWrapper.wrap(FreestyleWorkoutFragmentModule.Companion.provideProducer(freestyleWorkoutFragment, provider));
        int nextState = primaryCounter + 9;
        secondaryCounter = nextState % 128;
        if (nextState % 2 == 0) {
            return wrap;
        }
        int quotient = 40 / 0;
        return wrap;
    }
}
