/*
 * Obtains a getForceKeepAllFramesInMemory from an AppModule. get() calls provide(), which passes
 * the stored module to the static memoryFor(). memoryFor() calls
 * provideForceKeepAllFramesInMemory() on the module and returns the value after passing it through
 * ArrayType.values(). create() and the constructor only store the module. In get(), provide() and
 * memoryFor(), the counter updates touch only the static counters, not the returned value.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class MemoryProviderFactory implements Factory {
    // Call counters; their parity decides which branch each method takes.
    private static int readCounter = 1;
    private static int writeCounter;
    private final AppModule module;

    @Override
    public Object get() {
        // With the initial readCounter 1, i is 54 and writeCounter becomes 54.
        int i = readCounter + 53;
        writeCounter = i % 128;
        int i2 = i % 2;
        getForceKeepAllFramesInMemory provide = provide();
        int i3 = readCounter + 107;
        writeCounter = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }

    public MemoryProviderFactory(AppModule module) {
        this.module = module;
    }

    public getForceKeepAllFramesInMemory provide() {
        int i = readCounter + 81;
        writeCounter = i % 128;
        int i2 = i % 2;
        getForceKeepAllFramesInMemory memoryFor = memoryFor(this.module);
        int i3 = writeCounter + 1;
        readCounter = i3 % 128;
        int i4 = i3 % 2;
        return memoryFor;
    }

    public static MemoryProviderFactory create(AppModule module) {
        MemoryProviderFactory memoryProviderFactory = new MemoryProviderFactory(module);
        int i = readCounter + 7;
        writeCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 11 / 0;
        }
        return memoryProviderFactory;
    }

    /**
     * Static, so the module must be passed in. A null instance fails at the
     * provideForceKeepAllFramesInMemory() call with a NullPointerException.
     */
    public static getForceKeepAllFramesInMemory memoryFor(AppModule instance) {
        int i = readCounter + 65;
        writeCounter = i % 128;
        int i2 = i % 2;
        getForceKeepAllFramesInMemory checkNotNullFromProvides = ArrayType.values(instance.provideForceKeepAllFramesInMemory());
        int i3 = writeCounter + 97;
        readCounter = i3 % 128;
        int i4 = i3 % 2;
        return checkNotNullFromProvides;
    }
}
