/*
 * A Dagger factory that builds a NativeReportingNativeUnhandledException from a FragmentActivity
 * and a getLibraryDependencies value taken from its two injected providers. create wraps the
 * providers, get delegates to build, and build fetches both values and passes them to the static
 * newInstance, which calls the constructor. Static index and sequence counters are rewritten along
 * that path as sums modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class NativeReportingProvider implements Factory {
    private static int sequence = 1;
    private static int index = 0;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<getLibraryDependencies> dependenciesProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 85;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            build();
            throw null;
        }
        // Starting from index 0 the sum is 85, so sequence becomes 85 and the odd case returns
        // build().
        return build();
    }

    public NativeReportingProvider(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<getLibraryDependencies> dependenciesProvider) {
        this.activityProvider = activityProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    public NativeReportingNativeUnhandledException build() {
        NativeReportingNativeUnhandledException reporting;
        int i = 2 % 2;
        // After get has set sequence to 85 this sum is 94, so index becomes 94 and the else branch
        // runs.
        int i2 = sequence + 9;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            reporting = newInstance(this.activityProvider.get(), this.dependenciesProvider.get());
            int i3 = 42 / 0;
        } else {
            // The activity provider is asked before the dependencies provider, and both are asked
            // again on every build.
            reporting = newInstance(this.activityProvider.get(), this.dependenciesProvider.get());
        }
        return reporting;
    }

    public static NativeReportingProvider create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<getLibraryDependencies> dependenciesProvider) {
        int i = 2 % 2;
        NativeReportingProvider nativeReportingProvider = new NativeReportingProvider(activityProvider, dependenciesProvider);
        int i2 = index + 69;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
        return nativeReportingProvider;
    }

    public static NativeReportingNativeUnhandledException newInstance(androidx.fragment.app.FragmentActivity activity, getLibraryDependencies dependencies) {
        int i = 2 % 2;
        NativeReportingNativeUnhandledException reporting = new NativeReportingNativeUnhandledException(activity, dependencies);
        int i2 = index + 81;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return reporting;
    }
}
