/*
 * Dagger factory that produces a HealthConnectState from a HealthConnectCommonModule. get() calls
 * the instance createState(), which reads a permission Boolean and a Context from the injected
 * providers and hands them to the static createState, which delegates to
 * module.provideHealthConnectState. The static create method only constructs the factory; nothing
 * is resolved until get() runs.
 */
package o;

import android.content.Context;

import com.calmevan.healthconnect.common.di.HealthConnectCommonModule;

public final class HealthConnectStateProvider implements dagger.internal.Factory {
    // Counters stepped on every call.
    private static int sequenceA = 1;
    /**
     * Counter writes are taken modulo 128, keeping both values within 0..127 across all instances.
     */
    private static int sequenceB;
    /**
     * Supplies the actual state; this class adds no logic beyond passing arguments to it.
     */
    private final HealthConnectCommonModule module;
    /**
     * Unboxed with booleanValue(), so a null Boolean from this provider raises
     * NullPointerException.
     */
    private final javax.inject.Provider<Boolean> permissionProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public HealthConnectStateProvider(HealthConnectCommonModule module, javax.inject.Provider<Boolean> permissionProvider, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.permissionProvider = permissionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = sequenceA + 117;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            createState();
            ((Object) null).hashCode();
            throw null;
        }
        HealthConnectState state = createState();
        int nextStep = sequenceA + 73;
        sequenceB = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }

    public static HealthConnectStateProvider create(HealthConnectCommonModule module, javax.inject.Provider<Boolean> permissionProvider, javax.inject.Provider<Context> contextProvider) {
        int zero = 2 % 2;
        HealthConnectStateProvider provider = new HealthConnectStateProvider(module, permissionProvider, contextProvider);
        int step = sequenceA + 67;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return provider;
    }

    public static HealthConnectState createState(HealthConnectCommonModule module, boolean permission, Context context) {
        int zero = 2 % 2;
        int step = sequenceB + 83;
        sequenceA = step % 128;
        int parity = step % 2;
        // The module receives the permission flag and context exactly as passed, and its result is
        // returned unchanged.
        HealthConnectState providesHealthConnectState = module.provideHealthConnectState(permission, context);
        if (parity == 0) {
            int quotient = 95 / 0;
        }
        int nextStep = sequenceA + 61;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
        return providesHealthConnectState;
    }

    public HealthConnectState createState() {
        int zero = 2 % 2;
        int step = sequenceB + 125;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            createState(this.module, this.permissionProvider.get().booleanValue(), this.contextProvider.get());
            throw null;
        }
        // Both providers are queried again here, so a changed permission or context is picked up
        // by the next call; permission is read before context.
        HealthConnectState createState = createState(this.module, this.permissionProvider.get().booleanValue(), this.contextProvider.get());
        int nextStep = sequenceB + 79;
        sequenceA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 88 / 0;
        }
        return createState;
    }
}
