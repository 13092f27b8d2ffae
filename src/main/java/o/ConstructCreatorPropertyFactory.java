/*
 * A factory that produces an ActivityHolder around a FragmentActivity taken from an injected
 * provider. get() calls provide(), which reads the activity and passes it to the static
 * newInstance(), the only place the holder is constructed. The static state and seed counters are
 * shared by all instances, and every method except the constructor updates them.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

/**
 * Factory that creates an {@link ActivityHolder} for the provided activity.
 */
public final class ConstructCreatorPropertyFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch conditions below.
    private static int state;
    private static int seed = 1;
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        ActivityHolder provide;
        // With seed still at 1, i is 6 and state becomes 6. That is even, so the first call goes
        // through the plain provide() branch.
        int i = seed + 5;
        state = i % 128;
        if (i % 2 == 0) {
            provide = provide();
        } else {
            provide = provide();
            ((Object) null).hashCode();
        }
        int i2 = state + 1;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 99 / 0;
        }
        return provide;
    }

    public ConstructCreatorPropertyFactory(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public final ActivityHolder provide() {
        ActivityHolder newInstance;
        int i = state + 103;
        seed = i % 128;
        // The activity is fetched once, before the branch, so both branches wrap the same
        // instance.
        FragmentActivity fragmentActivity = this.activityProvider.get();
        if (i % 2 != 0) {
            newInstance = newInstance(fragmentActivity);
        } else {
            newInstance = newInstance(fragmentActivity);
            int length = ((Object[]) null).length;
        }
        int i2 = state + 125;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return newInstance;
    }

    /**
     * Wraps the provider without resolving it. The activity is first requested when get() or
     * provide() runs.
     */
    public static ConstructCreatorPropertyFactory create(Provider<FragmentActivity> provider) {
        ConstructCreatorPropertyFactory constructCreatorPropertyFactory = new ConstructCreatorPropertyFactory(provider);
        int i = seed + 75;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 98 / 0;
        }
        return constructCreatorPropertyFactory;
    }

    public static ActivityHolder newInstance(FragmentActivity fragmentActivity) {
        ActivityHolder activityHolder = new ActivityHolder(fragmentActivity);
        int i = seed + 87;
        state = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return activityHolder;
    }
}
