/*
 * Builds a TakeSkippedClassConfirmationModalFragmentModule by passing the values of two injected
 * providers to CallistoServiceModule.provideService. get() delegates to provideModule(), which
 * reads each provider once per call and hands both values, with the stored module, to the static
 * createModule. create() is the static construction path. Every method also updates the static
 * counters guardA and guardB. All instances share these counters, and each update replaces a
 * counter with a sum taken modulo 128, which keeps it between 0 and 127.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class CallistoModuleProvider implements Factory {

    /**
     * The module whose provideService builds the result. It is stored exactly as passed in, so a
     * null module only fails later, when createModule dereferences it.
     */
    private final CallistoServiceModule callistoServiceModule;
    /**
     * Nothing is read from this provider or platformProvider at construction. Both are asked for a
     * value on every provideModule call, so each module is built from what they return at that
     * moment.
     */
    private final javax.inject.Provider<CallistoServiceDependency> valueProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    public CallistoModuleProvider(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoServiceDependency> valueProvider, javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        this.callistoServiceModule = callistoServiceModule;
        this.valueProvider = valueProvider;
        this.platformProvider = platformProvider;
    }

    /**
     * Declared by Factory. It returns provideModule's result typed as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardA + 19;
        guardB = i2 % 128;
        int i5 = i2 % 2;
        TakeSkippedClassConfirmationModalFragmentModule provideModule = provideModule();
        int i3 = guardB + 103;
        guardA = i3 % 128;
        int i4 = i3 % 2;
        return provideModule;
    }

    /**
     * Both branches make the same createModule call. Java evaluates arguments left to right, so
     * valueProvider.get() always runs before platformProvider.get().
     */
    public TakeSkippedClassConfirmationModalFragmentModule provideModule() {
        int i = 2 % 2;
        int i2 = guardB + 53;
        guardA = i2 % 128;
        TakeSkippedClassConfirmationModalFragmentModule module;
        if (i2 % 2 == 0) {
            module = createModule(this.callistoServiceModule, this.valueProvider.get(), this.platformProvider.get());
            int i3 = 2 / 0;
        } else {
            module = createModule(this.callistoServiceModule, this.valueProvider.get(), this.platformProvider.get());
        }
        int i4 = guardB + 51;
        guardA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 5 / 0;
        }
        return module;
    }

    /**
     * Only wraps the three arguments in a new instance. No provider is queried until get or
     * provideModule runs.
     */
    public static CallistoModuleProvider create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoServiceDependency> valueProvider, javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        int i = 2 % 2;
        CallistoModuleProvider provider = new CallistoModuleProvider(callistoServiceModule, valueProvider, platformProvider);
        int i2 = guardA + 103;
        guardB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 30 / 0;
        }
        return provider;
    }

    /**
     * callistoServiceModule is dereferenced here, so it must be non-null. The service result
     * passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static TakeSkippedClassConfirmationModalFragmentModule createModule(CallistoServiceModule callistoServiceModule, CallistoServiceDependency value, TargetConscryptPlatform platform) {
        int i = 2 % 2;
        int i2 = guardA + 21;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws NullPointerException when provideService returns null,
        // so any module this method returns is non-null.
        TakeSkippedClassConfirmationModalFragmentModule module = Preconditions.checkNotNullFromProvides(callistoServiceModule.provideService(value, platform));
        int i4 = guardA + 119;
        guardB = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return module;
    }

    // Counters driving the parity checks above.
    private static int guardA = 1;
    /**
     * The partner of guardA. Both counters start at fixed values (1 and 0), and every method of
     * the class reads one of them and writes the other.
     */
    private static int guardB = 0;
}
