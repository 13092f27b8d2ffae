/*
 * Supplies a persistToDisk object as a dagger.internal.Factory, taking a CallistoServiceModule
 * plus startLocation and hasPathSegment providers. get() calls the instance createDisk(), which
 * resolves both dependencies and passes them to the static createDisk. That method gets the value
 * from providePersistToDisk and hands it through ArrayType.checkNotNull before returning it. Calls
 * share and rewrite the static seed and counter modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CodelessManagerDiskProvider implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int seed = 1;
    private static int counter;
    private final CallistoServiceModule module;
    private final Provider<startLocation> provider;
    private final Provider<hasPathSegment> provider2;

    public CodelessManagerDiskProvider(CallistoServiceModule callistoServiceModule, Provider<startLocation> locationProvider, Provider<hasPathSegment> segmentProvider) {
        this.module = callistoServiceModule;
        this.provider = locationProvider;
        this.provider2 = segmentProvider;
    }

    @Override
    public Object get() {
        // On a first call counter is 0, so seed becomes 123; createDisk() then rewrites both
        // fields, so the later seed + 99 reads the value left by the nested calls, not 123.
        int i = counter + 123;
        seed = i % 128;
        int i2 = i % 2;
        persistToDisk createDisk = createDisk();
        int i3 = seed + 99;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return createDisk;
        }
        int i4 = 10 / 0;
        return createDisk;
    }

    public static CodelessManagerDiskProvider create(CallistoServiceModule callistoServiceModule, Provider<startLocation> locationProvider, Provider<hasPathSegment> segmentProvider) {
        // Only stores the module and both providers; dependencies are resolved on request.
        CodelessManagerDiskProvider codelessManagerDiskProvider = new CodelessManagerDiskProvider(callistoServiceModule, locationProvider, segmentProvider);
        int i = counter + 105;
        seed = i % 128;
        int i2 = i % 2;
        return codelessManagerDiskProvider;
    }

    public static persistToDisk createDisk(CallistoServiceModule callistoServiceModule, startLocation start, hasPathSegment segment) {
        int i = counter + 1;
        seed = i % 128;
        int i2 = i % 2;
        persistToDisk values = ArrayType.checkNotNull(callistoServiceModule.providePersistToDisk(start, segment));
        int i3 = counter + 83;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return values;
        }
        ((Object) null).hashCode();
        return values;
    }

    public persistToDisk createDisk() {
        int i = seed + 3;
        counter = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, so startLocation is resolved before
        // hasPathSegment on every call.
        persistToDisk createDisk = createDisk(this.module, this.provider.get(), this.provider2.get());
        int i3 = seed + 81;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createDisk;
    }
}
