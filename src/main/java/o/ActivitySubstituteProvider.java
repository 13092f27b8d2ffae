/*
 * Dagger factory that builds an ActivitySubstitute from a FragmentActivity supplied by an injected
 * provider. create wraps the provider in a factory, and get goes through provideInstance, which
 * takes the activity from the provider and passes it to the static newInstance. newInstance can
 * also be called directly with an activity. The static counters are shared by every instance and
 * rewritten on each of these calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class ActivitySubstituteProvider implements dagger.internal.Factory {
    // Counters updated on every call and checked by the branches below.
    private static int state = 1;
    private static int step;
    /**
     * Read on every provideInstance call, so each substitute gets whatever activity the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = state + 1;
        step = next % 128;
        if (next % 2 != 0) {
            provideInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance();
    }

    public ActivitySubstituteProvider(javax.inject.Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public ActivitySubstitute provideInstance() {
        int zero = 2 % 2;
        int next = step + 87;
        state = next % 128;
        int parity = next % 2;
        ActivitySubstitute substitute = newInstance(this.activityProvider.get());
        int after = step + 89;
        state = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return substitute;
    }

    public static ActivitySubstituteProvider create(javax.inject.Provider<FragmentActivity> provider) {
        int zero = 2 % 2;
        ActivitySubstituteProvider instance = new ActivitySubstituteProvider(provider);
        int next = step + 13;
        state = next % 128;
        int parity = next % 2;
        return instance;
    }

    public static ActivitySubstitute newInstance(FragmentActivity activity) {
        int zero = 2 % 2;
        ActivitySubstitute substitute = new ActivitySubstitute(activity);
        int next = step + 113;
        state = next % 128;
        int parity = next % 2;
        return substitute;
    }
}
