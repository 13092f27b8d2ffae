/*
 * Dagger factory that builds a FrameScheduler from a FragmentActivity and a FrameRunner; get goes
 * through createScheduler, which reads both providers and calls the static newScheduler.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class FrameSchedulerProvider implements dagger.internal.Factory {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<FrameRunner> typeProvider;

    public FrameSchedulerProvider(Provider<FragmentActivity> activityProvider, Provider<FrameRunner> typeProvider) {
        this.activityProvider = activityProvider;
        this.typeProvider = typeProvider;
    }

    @Override // o.BindingFactory
    public Object get() {
        return createScheduler();
    }

    public FrameScheduler createScheduler() {
        // The activity is read before the runner, both at call time, so each get returns a new
        // scheduler.
        return newScheduler(this.activityProvider.get(), this.typeProvider.get());
    }

    public static FrameSchedulerProvider create(Provider<FragmentActivity> activityProvider, Provider<FrameRunner> typeProvider) {
        return new FrameSchedulerProvider(activityProvider, typeProvider);
    }

    public static FrameScheduler newScheduler(FragmentActivity activity, FrameRunner runner) {
        return new FrameScheduler(activity, runner);
    }
}
