/*
 * Resolves a WorkoutDeviceType for the injected Platform. get calls workoutDeviceType, which reads
 * the platform and passes it to the static resolveWorkoutDeviceType. That method fetches
 * System.identityHashCode of InClassPlatformInjectorsModule's companion reflectively and passes
 * the companion, the platform and that hash to a dispatch call; ProvisionChecks.checkProvided vets
 * the result. Any throwable on that path is rethrown unchanged through sneakyThrow. The static
 * seed and state counters are stepped modulo 128 along the way.
 */
package app;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;
import com.raltabex.dto.Platform;
import com.raltabex.dto.WorkoutDeviceType;
import javax.inject.Provider;

public final class WorkoutDeviceTypeProvider implements BindingFactory {
    // Counters whose parity picks the branches below.
    private static int seed = 1;
    private static int state;
    /**
     * Read once per workoutDeviceType call; the platform is never stored.
     */
    private final Provider<Platform> platformProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = state + 125;
        seed = i % 128;
        int i2 = i % 2;
        WorkoutDeviceType type = workoutDeviceType();
        int i3 = seed + 3;
        state = i3 % 128;
        int i4 = i3 % 2;
        return type;
    }

    public WorkoutDeviceTypeProvider(Provider<Platform> provider) {
        this.platformProvider = provider;
    }

    public WorkoutDeviceType workoutDeviceType() {
        int zero = 2 % 2;
        // Reads seed and writes state both before and after resolution. Called directly with seed
        // 1, it sets state to 88 and finally to 42, because resolution itself only writes state.
        int i = seed + 87;
        state = i % 128;
        int i2 = i % 2;
        WorkoutDeviceType resolveWorkoutDeviceType = resolveWorkoutDeviceType(this.platformProvider.get());
        int i3 = seed + 41;
        state = i3 % 128;
        int i4 = i3 % 2;
        return resolveWorkoutDeviceType;
    }

    public static WorkoutDeviceTypeProvider create(Provider<Platform> provider) {
        int zero = 2 % 2;
        WorkoutDeviceTypeProvider instance = new WorkoutDeviceTypeProvider(provider);
        int i = state + 103;
        seed = i % 128;
        int i2 = i % 2;
        return instance;
    }

    public static WorkoutDeviceType resolveWorkoutDeviceType(Platform platform) {
        // The try covers the reflective lookup, whose checked exceptions, such as
        // ClassNotFoundException, NoSuchMethodException, IllegalAccessException and
        // InvocationTargetException, are caught below and rethrown without wrapping.
        try {
            int zero = 2 % 2;
            int i = seed + 25;
            state = i % 128;
            WorkoutDeviceType type;
            // Resolved through the module's dispatcher, keyed by the companion's identity hash.
            if (i % 2 != 0) {
                InClassPlatformInjectorsModule.Companion companion = InClassPlatformInjectorsModule.Companion;
                type = ProvisionChecks.checkProvided((WorkoutDeviceType) ((InClassPlatformInjectorsModule.Companion) null)
                        .dispatch(new Object[]{companion, platform}, -1789894766, 1789894766,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
                int i2 = 28 / 0;
            } else {
                // invoke gets null as its target because identityHashCode is static; its boxed
                // Integer result is unboxed with intValue to form the last dispatch argument.
                InClassPlatformInjectorsModule.Companion companion = InClassPlatformInjectorsModule.Companion;
                type = ProvisionChecks.checkProvided((WorkoutDeviceType) ((InClassPlatformInjectorsModule.Companion) null)
                        .dispatch(new Object[]{companion, platform}, -1789894766, 1789894766,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
            }
            int i2 = seed + 101;
            state = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return type;
        } catch (Throwable error) {
            // The throw keyword only satisfies the compiler, since sneakyThrow always throws
            // itself; T is inferred as an unchecked type, so checked throwables escape without a
            // throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates with its own type
     * and stack trace rather than being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
