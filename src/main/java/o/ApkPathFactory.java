/*
 * Produces ApkLdPath objects from a Context provider and an ApkConfig provider. get() calls
 * createApkLdPath(), which resolves both providers and passes them to the static createPath, and
 * createPath constructs the ApkLdPath. Like the other factories here, it keeps a pair of shared
 * static counters, and each method overwrites one counter from the other.
 */
package o;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApkPathFactory implements Factory {
    // Call counters; on some parities the methods below throw.
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<Context> context;
    private final Provider<ApkConfig> apkConfig;

    @Override
    public Object get() {
        try {
            stateA = (stateB + 69) % 128;
            ApkLdPath path;
            // Taken when stateA is even. For example, stateB at 0 makes stateA 69, which is odd,
            // so the plain branch runs.
            if ((stateA % 2 == 0 ? 'G' : '$') != '$') {
                path = createApkLdPath();
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                path = createApkLdPath();
            }
            return path;
        } catch (Exception e) {
            throw e;
        }
    }

    public ApkPathFactory(Provider<Context> provider, Provider<ApkConfig> apkConfig) {
        this.context = provider;
        this.apkConfig = apkConfig;
    }

    public ApkLdPath createApkLdPath() {
        stateA = (stateB + 51) % 128;
        // This method adds no parity check of its own. Any throw on this path comes from
        // createPath.
        ApkLdPath path = createPath(this.context.get(), this.apkConfig.get());
        stateA = (stateB + 57) % 128;
        return path;
    }

    public static ApkPathFactory create(Provider<Context> provider, Provider<ApkConfig> provider1) {
        ApkPathFactory apkPathFactory = new ApkPathFactory(provider, provider1);
        stateB = (stateA + 67) % 128;
        int i = stateB % 2;
        return apkPathFactory;
    }

    public static ApkLdPath createPath(Context context, ApkConfig apkConfig) {
        ApkLdPath apkLdPath = new ApkLdPath(context, apkConfig);
        stateB = (stateA + 107) % 128;
        // Reached when stateB is odd. For example, stateA at 0 gives 107, and the division below
        // throws ArithmeticException.
        if (stateB % 2 != 0) {
            try {
                int i = 73 / 0;
                return apkLdPath;
            } catch (Throwable e) {
                throw e;
            }
        }
        return apkLdPath;
    }
}
