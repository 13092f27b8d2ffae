/*
 * Dagger factory producing disableCrashReporting objects bound to a FragmentActivity. get() goes
 * through createReporting(), which reads the activity provider and passes the result to the static
 * reportingFor().
 */
package o;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;

public final class emitReplayWarning implements Factory {
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    public emitReplayWarning(javax.inject.Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        return createReporting();
    }

    /**
     * Builds a new disableCrashReporting on every call, around whatever activity the provider
     * currently supplies.
     */
    public disableCrashReporting createReporting() {
        return reportingFor(this.activityProvider.get());
    }

    public static emitReplayWarning of(javax.inject.Provider<FragmentActivity> provider) {
        return new emitReplayWarning(provider);
    }

    public static disableCrashReporting reportingFor(FragmentActivity fragmentActivity) {
        return new disableCrashReporting(fragmentActivity);
    }
}
