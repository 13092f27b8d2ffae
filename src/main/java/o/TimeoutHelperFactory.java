/*
 * Factory for TimeoutHelper that depends only on a FragmentActivity provider: get delegates to
 * createHelper, which reads the activity from the provider and passes it to newHelper, where the
 * helper is built. create builds the factory. Like the other factories, each method rewrites the
 * static sequence and state counters modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class TimeoutHelperFactory implements dagger.internal.Factory {
    /**
     * Asked again on every createHelper call, so each helper gets the activity the provider
     * returns at that moment.
     */
    private final Provider<FragmentActivity> activity;
    /**
     * These counters start at sequence 1 and state 0, the reverse of the other factories.
     */
    private static int sequence = 1;
    private static int state = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence;
        int i3 = i2 + 89;
        state = i3 % 128;
        int i4 = i3 % 2;
        TimeoutHelper timeoutHelper = createHelper();
        int i5 = state;
        int i6 = i5 + 55;
        sequence = i6 % 128;
        int i7 = i6 % 2;
        return timeoutHelper;
    }

    public TimeoutHelperFactory(Provider<FragmentActivity> provider) {
        this.activity = provider;
    }

    public TimeoutHelper createHelper() {
        int i = 2 % 2;
        int i2 = state;
        int i3 = i2 + 33;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            FragmentActivity fragmentActivity = this.activity.get();
            newHelper(fragmentActivity);
            ((Object) null).hashCode();
            throw null;
        }
        FragmentActivity fragmentActivity2 = this.activity.get();
        return newHelper(fragmentActivity2);
    }

    public static TimeoutHelperFactory create(Provider<FragmentActivity> provider) {
        int i = 2 % 2;
        TimeoutHelperFactory timeoutHelperFactory = new TimeoutHelperFactory(provider);
        int i2 = sequence;
        int i3 = i2 + 95;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return timeoutHelperFactory;
        }
        throw null;
    }

    /**
     * Constructs the helper directly from the given activity.
     */
    public static TimeoutHelper newHelper(FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        TimeoutHelper timeoutHelper = new TimeoutHelper(fragmentActivity);
        int i2 = sequence;
        int i3 = i2 + 49;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 38 / 0;
            return timeoutHelper;
        }
        return timeoutHelper;
    }
}
