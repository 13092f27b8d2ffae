/*
 * Builds a new ActivityFilter on each get() call from a FragmentActivity and a validator supplied
 * by two injected providers. get() goes through createFilter(), which reads both providers and
 * passes the values to the static createFilter. Every method also updates the shared static
 * counters seed and state. The parity of those sums decides whether a step throws, so the
 * counters' values depend on the order of earlier calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class CloseableAnimatedImage implements ProvisionFactory {
    // Branch counters; a branch taken on the unexpected parity throws on purpose.
    private static int seed = 1;
    private static int state;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    @Override
    public Object get() {
        // With the initial seed of 1, next is 6 and state becomes 6, so the even branch builds the
        // filter without the divide.
        int next = seed + 5;
        state = next % 128;
        ActivityFilter filter;
        if (next % 2 == 0) {
            filter = createFilter();
        } else {
            filter = createFilter();
            int failure = 63 / 0;
        }
        // Continuing that trace, state is still 6 here, so after is 69 and seed becomes 69; 69 is
        // odd, so the filter is returned.
        int after = state + 63;
        seed = after % 128;
        if (after % 2 == 0) {
            int failure = 99 / 0;
        }
        return filter;
    }

    public CloseableAnimatedImage(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        this.activityProvider = provider;
        this.validatorProvider = provider2;
    }

    /**
     * Both providers are read again on each call, so each filter gets freshly fetched activity and
     * validator values.
     */
    public ActivityFilter createFilter() {
        int next = state + 23;
        seed = next % 128;
        ActivityFilter filter;
        if (next % 2 != 0) {
            filter = createFilter(this.activityProvider.get(), this.validatorProvider.get());
        } else {
            filter = createFilter(this.activityProvider.get(), this.validatorProvider.get());
            ((Object) null).hashCode();
        }
        // Reached from get() with state 6, after is 113, which is odd, so the filter is returned
        // before the divide.
        int after = state + 107;
        seed = after % 128;
        if (after % 2 != 0) {
            return filter;
        }
        int failure = 49 / 0;
        return filter;
    }

    /**
     * Only stores the providers; nothing is read from them until get() or createFilter() runs.
     */
    public static CloseableAnimatedImage create(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        CloseableAnimatedImage closeableAnimatedImage = new CloseableAnimatedImage(provider, provider2);
        int next = state + 125;
        seed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return closeableAnimatedImage;
    }

    public static ActivityFilter createFilter(FragmentActivity activity, DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        ActivityFilter filter = new ActivityFilter(activity, validator);
        int next = state + 55;
        seed = next % 128;
        int parity = next % 2;
        return filter;
    }
}
