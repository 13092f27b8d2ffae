/*
 * Produces a HealthConnectState by delegating to HealthConnectCommonModule. get calls createState,
 * which resolves the enabled flag and the Context from their providers. It passes them, with the
 * stored module, to the static provideState, which calls provideHealthConnectState on the module.
 * The static create builds an instance from the module and the two providers.
 */
package app;

import android.content.Context;

import com.calmevan.healthconnect.common.di.HealthConnectCommonModule;

import javax.inject.Provider;

public final class HealthConnectStateProvider implements ValueSupplier {
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence;
    private final HealthConnectCommonModule module;
    /**
     * createState unboxes this value with booleanValue, so a null Boolean from this provider
     * raises NullPointerException there.
     */
    private final Provider<Boolean> enabledProvider;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = sequence + 55;
        nextSequence = i % 128;
        int i2 = i % 2;
        HealthConnectState state = createState();
        int i3 = nextSequence + 27;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return state;
    }

    public HealthConnectStateProvider(HealthConnectCommonModule healthConnectCommonModule, Provider<Boolean> provider, Provider<Context> provider2) {
        this.module = healthConnectCommonModule;
        this.enabledProvider = provider;
        this.contextProvider = provider2;
    }

    /**
     * From the start, nextSequence 1 + 45 = 46 is stored in sequence.
     */
    public static HealthConnectStateProvider create(HealthConnectCommonModule healthConnectCommonModule, Provider<Boolean> provider, Provider<Context> provider2) {
        HealthConnectStateProvider healthConnectStateProvider = new HealthConnectStateProvider(healthConnectCommonModule, provider, provider2);
        int i = nextSequence;
        int i2 = i + 45;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return healthConnectStateProvider;
    }

    /**
     * Takes the flag as a primitive; createState does the unboxing before calling this method.
     */
    public static HealthConnectState provideState(HealthConnectCommonModule healthConnectCommonModule, boolean enabled, Context context) {
        int i = nextSequence;
        int i2 = i + 79;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        HealthConnectState state = healthConnectCommonModule.provideHealthConnectState(enabled, context);
        int i4 = sequence;
        int i5 = i4 + 29;
        nextSequence = i5 % 128;
        return state;
    }

    public HealthConnectState createState() {
        int i = nextSequence;
        int i2 = i + 61;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the enabled provider is queried before the
        // context provider, each once per call.
        HealthConnectState state = provideState(this.module, this.enabledProvider.get().booleanValue(), this.contextProvider.get());
        int i4 = sequence;
        int i5 = i4 + 77;
        nextSequence = i5 % 128;
        return state;
    }
}
