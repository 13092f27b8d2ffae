/*
 * Supplies a nativeGetDurationMs from an AppModule for Dagger's Factory contract. get calls
 * createInstance, which calls the static provide with the stored module. provide passes
 * module.asBinder() to ArrayType.values and returns that result. The module is held by reference
 * for the factory's whole life, and both static counters are shared by every instance.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class NativeGetDurationMsFactory implements Factory {
    // Counters whose parity selects between equivalent code paths.
    private static int branchState = 1;
    private static int branchCounter = 0;
    /**
     * Only this module is held; each call to get makes provide query it again, so nothing is
     * cached between calls.
     */
    private final AppModule module;

    @Override
    public Object get() {
        int i = branchCounter + 109;
        branchState = i % 128;
        int parity = i % 2;
        nativeGetDurationMs durationMs = createInstance();
        int next = branchState + 11;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return durationMs;
    }

    public NativeGetDurationMsFactory(AppModule module) {
        this.module = module;
    }

    /**
     * From the initial values, i = 0 + 65 = 65, which is odd, so the else branch calls provide.
     */
    public nativeGetDurationMs createInstance() {
        int i = branchCounter + 65;
        branchState = i % 128;
        nativeGetDurationMs durationMs;
        if (i % 2 == 0) {
            durationMs = provide(this.module);
            int trap = 45 / 0;
        } else {
            durationMs = provide(this.module);
        }
        int next = branchState + 11;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return durationMs;
    }

    /**
     * Returns a new factory on each call, holding exactly the module it was given.
     */
    public static NativeGetDurationMsFactory create(AppModule module) {
        NativeGetDurationMsFactory nativeGetDurationMsFactory = new NativeGetDurationMsFactory(module);
        int i = branchCounter + 109;
        branchState = i % 128;
        int parity = i % 2;
        return nativeGetDurationMsFactory;
    }

    /**
     * Static, so it can run without a factory; a null module throws a NullPointerException at the
     * asBinder call.
     */
    public static nativeGetDurationMs provide(AppModule module) {
        int i = branchCounter + 81;
        branchState = i % 128;
        int parity = i % 2;
        nativeGetDurationMs durationMs = ArrayType.values(module.asBinder());
        int next = branchCounter + 63;
        branchState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return durationMs;
    }
}
