package app;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

/**
 * Builds an ActivityHelper from a FragmentActivity and an ActivityDependency taken from the two
 * providers.
 */
public final class CallInternalFactory implements InjectionFactory {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ActivityDependency> writableProvider;
    private static int index = 1;
    private static int counter;

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int i = counter + 23;
        index = i % 128;
        ActivityHelper helper = null;
        if (i % 2 == 0) {
            helper = buildCallInternal();
            int i2 = 30 / 0;
        } else {
            helper = buildCallInternal();
        }
        return helper;
    }

    public CallInternalFactory(Provider<FragmentActivity> activityProvider, Provider<ActivityDependency> writableProvider) {
        this.activityProvider = activityProvider;
        this.writableProvider = writableProvider;
    }

    public final ActivityHelper buildCallInternal() {
        int i = 2 % 2;
        int i2 = counter + 121;
        index = i2 % 128;
        ActivityHelper helper;
        if (i2 % 2 == 0) {
            // Both providers are queried on every call, so each call builds a new helper from
            // whatever they return at that moment.
            helper = buildCallInternal(this.activityProvider.get(), this.writableProvider.get());
            int i3 = 75 / 0;
        } else {
            helper = buildCallInternal(this.activityProvider.get(), this.writableProvider.get());
        }
        int i4 = counter + 83;
        index = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return helper;
        }
        int i5 = 30 / 0;
        return helper;
    }

    /**
     * Returns a new factory on each call. The providers are stored as given and are not called
     * here.
     */
    public static CallInternalFactory create(Provider<FragmentActivity> activityProvider, Provider<ActivityDependency> writableProvider) {
        int i = 2 % 2;
        CallInternalFactory callInternalFactory = new CallInternalFactory(activityProvider, writableProvider);
        int i2 = index + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return callInternalFactory;
    }

    /**
     * Uses the given values directly and touches no provider.
     */
    public static ActivityHelper buildCallInternal(FragmentActivity activity, ActivityDependency writable) {
        int i = 2 % 2;
        ActivityHelper helper = new ActivityHelper(activity, writable);
        int i2 = index + 5;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return helper;
        }
        int i3 = 58 / 0;
        return helper;
    }
}
