/*
 * Supplies a PackageManager taken from an AppModule: get calls getPackageManager, which calls
 * providePackageManager, which passes the module's value through ArrayType.values. Two static
 * counters shared by all instances are updated modulo 128 on every call.
 */
package app;

import android.content.pm.PackageManager;

import com.calmevan.callisto.dagger.AppModule;

public final class PackageManagerProvider implements InstanceProvider {
    // Call counters; their parity selects branches, some of which throw.
    private static int flowStep = 0;
    private static int flowState = 1;
    private final AppModule module;

    /**
     * Starting from flowStep 0 and flowState 1, create leaves flowStep at 32. A following get then
     * returns normally and leaves flowStep 34 and flowState 53.
     */
    @Override
    public Object get() {
        int i = flowStep + 69;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        PackageManager packageManager = getPackageManager();
        int i2 = flowStep + 19;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // This branch is reached when flowStep plus 19 is even.
            int length = ((Object[]) null).length;
            return packageManager;
        }
        return packageManager;
    }

    public PackageManagerProvider(AppModule appModule) {
        this.module = appModule;
    }

    public PackageManager getPackageManager() {
        int i = flowStep + 15;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        PackageManager packageManager = providePackageManager(this.module);
        // This sum uses flowState as set by the callee, not by the line above, so the branch
        // depends on the whole call chain.
        int i2 = flowState + 115;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            return packageManager;
        }
        Object obj = null;
        obj.hashCode();
        return packageManager;
    }

    public static PackageManagerProvider create(AppModule appModule) {
        PackageManagerProvider packageManagerProvider = new PackageManagerProvider(appModule);
        int i = flowState + 31;
        flowStep = i % 128;
        // The even case returns, and flowStep becomes that sum modulo 128.
        if (i % 2 != 0) {
            int quotient = 57 / 0;
            return packageManagerProvider;
        }
        return packageManagerProvider;
    }

    public static PackageManager providePackageManager(AppModule appModule) {
        int i = flowStep + 15;
        flowState = i % 128;
        PackageManager packageManager;
        // Both branches compute the same value, and only the parity of flowStep plus 15 decides
        // between them.
        if (i % 2 == 0) {
            packageManager = ArrayType.values(appModule.providePackageManager());
            Object obj = null;
            obj.hashCode();
        } else {
            packageManager = ArrayType.values(appModule.providePackageManager());
        }
        int i2 = flowState + 47;
        flowStep = i2 % 128;
        boolean z = i2 % 2 != 0;
        return packageManager;
    }
}
