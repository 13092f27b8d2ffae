/*
 * Supplies ActivityCoordinator instances to Dagger. create wraps the two providers in a new
 * factory. get delegates to provideInstance, which pulls a FragmentActivity and a
 * CoordinatorDelegate from the providers and passes them to the static provide, which constructs
 * the coordinator. The static nextState and lastState counters are shared by every instance and
 * rewritten on each call, each step adding a constant and keeping the result modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityCoordinatorFactory implements dagger.internal.Factory {
    private static int nextState = 1;
    private static int lastState;
    /**
     * Both providers are held rather than resolved, so each provideInstance call asks them again
     * for an activity and a delegate.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<CoordinatorDelegate> delegateProvider;

    public ActivityCoordinatorFactory(Provider<FragmentActivity> activityProvider, Provider<CoordinatorDelegate> delegateProvider) {
        this.activityProvider = activityProvider;
        this.delegateProvider = delegateProvider;
    }

    public static ActivityCoordinatorFactory create(Provider<FragmentActivity> activityProvider, Provider<CoordinatorDelegate> delegateProvider) {
        int i = 2 % 2;
        ActivityCoordinatorFactory factory = new ActivityCoordinatorFactory(activityProvider, delegateProvider);
        int i2 = lastState + 121;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Being static, provide lets callers build a coordinator from values they already hold, with
     * no factory instance.
     */
    public static ActivityCoordinator provide(FragmentActivity fragmentActivity, CoordinatorDelegate delegate) {
        int i = 2 % 2;
        ActivityCoordinator coordinator = new ActivityCoordinator(fragmentActivity, delegate);
        int i2 = nextState + 91;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return coordinator;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextState + 89;
        lastState = i2 % 128;
        int i3 = i2 % 2;
        ActivityCoordinator coordinator = provideInstance();
        if (i3 != 0) {
            int i4 = 94 / 0;
        }
        return coordinator;
    }

    public ActivityCoordinator provideInstance() {
        int i = 2 % 2;
        int i2 = nextState + 111;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            provide(this.activityProvider.get(), this.delegateProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The activity is fetched before the delegate, matching the parameter order of provide and
        // of the ActivityCoordinator constructor.
        ActivityCoordinator coordinator = provide(this.activityProvider.get(), this.delegateProvider.get());
        i2 = nextState + 13;
        lastState = i2 % 128;
        i2 %= 2;
        return coordinator;
    }
}
