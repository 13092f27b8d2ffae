/*
 * Dagger factory that gets a DefaultType from CallistoServiceModule.provideDefaultType, feeding it
 * an ArrayValue and a TargetPlatform pulled from two providers. get calls createType, which reads
 * both providers on each call and passes their values, with the stored module, to the static
 * provideType. provideType runs the module's result through ProvisionChecks.checkNotNull before
 * casting it, so a null from the module fails there instead of reaching a consumer.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class ComputeDefaultTypeProvider implements dagger.internal.Factory {
    // Opaque counters that only gate unreachable branches.
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Supplies provideDefaultType; held for the factory's lifetime and used on every createType
     * call.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ArrayValue> valueProvider;
    private final javax.inject.Provider<TargetPlatform> platformProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = stateA + 37;
        stateB = i % 128;
        int i2 = i % 2;
        DefaultType createType = createType();
        if (i2 != 0) {
            int i3 = 9 / 0;
        }
        int i4 = stateA + 123;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return createType;
    }

    public ComputeDefaultTypeProvider(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ArrayValue> provider, javax.inject.Provider<TargetPlatform> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    public DefaultType createType() {
        int unused = 2 % 2;
        int i = stateA + 77;
        stateB = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the value provider is queried before the
        // platform provider.
        DefaultType provideType = provideType(this.module, this.valueProvider.get(), this.platformProvider.get());
        int i3 = stateB + 107;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return provideType;
    }

    public static ComputeDefaultTypeProvider create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ArrayValue> provider, javax.inject.Provider<TargetPlatform> provider2) {
        int unused = 2 % 2;
        ComputeDefaultTypeProvider computeDefaultTypeProvider = new ComputeDefaultTypeProvider(callistoServiceModule, provider, provider2);
        int i = stateB;
        int i2 = i + 21;
        stateA = i2 % 128;
        if ((i2 % 2 == 0 ? '<' : 'Y') == 'Y') {
            return computeDefaultTypeProvider;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static so that callers already holding the three inputs can skip the factory; the cast
     * requires provideDefaultType to return a DefaultType.
     */
    public static DefaultType provideType(CallistoServiceModule callistoServiceModule, ArrayValue arrayValue, TargetPlatform targetPlatform) {
        int unused = 2 % 2;
        int i = stateB + 101;
        stateA = i % 128;
        int i2 = i % 2;
        // checkNotNull hands back its argument when it is non-null, so the cast below applies to
        // the module's own result.
        Object validLockConfig = ProvisionChecks.checkNotNull(callistoServiceModule.provideDefaultType(arrayValue, targetPlatform));
        if (i2 == 0) {
            DefaultType type = (DefaultType) validLockConfig;
            ((Object) null).hashCode();
            throw null;
        }
        return (DefaultType) validLockConfig;
    }
}
