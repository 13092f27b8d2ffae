/*
 * Supplies a ThrottlingProducer<setPriority> as a Dagger factory, built from a
 * YourScheduleFragment and a setPriority provider. get delegates to allDense. allDense resolves
 * the fragment from its provider at once but passes the setPriority provider on unresolved to
 * buildProducer. buildProducer asks YourScheduleModule.Companion for the producer and runs the
 * result through ArrayType.values before returning it. create is the static way to wrap two
 * providers in a new factory, and each method except the constructor rewrites the two shared
 * static ints modulo 128.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment;

import javax.inject.Provider;

public final class MutableCoercionConfig implements dagger.internal.Factory {
    // Opaque branch state updated on each call.
    private static int guardState = 1;
    private static int guardCounter;
    private final Provider<YourScheduleFragment> fragmentProvider;
    /**
     * Kept as a Provider and handed on as is; no setPriority instance is obtained anywhere in this
     * class.
     */
    private final Provider<setPriority> provider;

    public MutableCoercionConfig(Provider<YourScheduleFragment> provider, Provider<setPriority> provider2) {
        this.fragmentProvider = provider;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        try {
            // With guardState at its initial 1, i is 30, so guardCounter becomes 30 and the parity
            // is even.
            int i = guardState + 29;
            guardCounter = i % 128;
            int i1 = i % 2;
            ThrottlingProducer<setPriority> allDense = allDense();
            try {
                int i2 = guardCounter + 25;
                guardState = i2 % 128;
                int i3 = i2 % 2;
                return allDense;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public final ThrottlingProducer<setPriority> allDense() {
        try {
            int i = guardState + 103;
            guardCounter = i % 128;
            int i2 = i % 2;
            // Only the fragment is resolved here, once per call, so each get may see whatever
            // fragment the provider returns at that moment.
            ThrottlingProducer<setPriority> buildProducer = buildProducer(this.fragmentProvider.get(), this.provider);
            int i3 = guardState + 9;
            guardCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 79 : 5) != 79) {
                return buildProducer;
            }
            int i4 = 37 / 0;
            return buildProducer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static so the producer can be built without a factory instance; the module's result is not
     * returned directly but passed through ArrayType.values first.
     */
    public static ThrottlingProducer<setPriority> buildProducer(YourScheduleFragment yourScheduleFragment,
            Provider<setPriority> provider) {
        try {
            int i = guardCounter + 65;
            guardState = i % 128;
            int i2 = i % 2;
            YourScheduleModule.Companion companion = YourScheduleModule.Companion;
            try {
                ThrottlingProducer producer = ArrayType.values(
                        companion.provideThrottlingProducer(yourScheduleFragment, provider));
                int i3 = guardCounter + 99;
                guardState = i3 % 128;
                int i4 = i3 % 2;
                return producer;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public static MutableCoercionConfig create(Provider<YourScheduleFragment> provider, Provider<setPriority> provider2) {
        // The factory is built before the guard update, so the counters have no effect on what is
        // constructed.
        MutableCoercionConfig mutableCoercionConfig = new MutableCoercionConfig(provider, provider2);
        try {
            int i = guardState + 53;
            guardCounter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) == 0) {
                return mutableCoercionConfig;
            }
            int length = ((Object[]) null).length;
            return mutableCoercionConfig;
        } catch (Exception e) {
            throw e;
        }
    }
}
