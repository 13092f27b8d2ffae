/*
 * Builds a SkipWsOrEnd from three javax.inject Providers of Locator, SimpleModule and
 * ActivityLauncher. create() wraps the providers in a new factory. get() calls
 * createSkipWsOrEnd(), which takes one value from each provider and passes them to the static
 * combine(). Every method rewrites the static counters seq and phase, and on some parities a null
 * dereference, a length read on a null array or a division by zero throws out of the call.
 */
package o;

import javax.inject.Provider;

public final class SkipWsOrEndFactory implements ObjectProvider {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int seq = 1;
    private static int phase;

    private final Provider<SimpleModule> config;
    private final Provider<Locator> locator;
    private final Provider<ActivityLauncher> module;

    @Override
    public Object get() {
        int i2 = (seq + 101) % 128;
        phase = i2;
        int i3 = i2 % 2;
        SkipWsOrEnd createSkipWsOrEnd = createSkipWsOrEnd();
        int i4 = phase + 11;
        seq = i4 % 128;
        int i5 = i4 % 2;
        return createSkipWsOrEnd;
    }

    /**
     * The parameter order is Locator, SimpleModule, ActivityLauncher, which differs from the field
     * declaration order, so callers must follow the parameters.
     */
    public SkipWsOrEndFactory(Provider<Locator> provider, Provider<SimpleModule> provider2, Provider<ActivityLauncher> provider3) {
        this.locator = provider;
        this.config = provider2;
        this.module = provider3;
    }

    public SkipWsOrEnd createSkipWsOrEnd() {
        SkipWsOrEnd skipWsOrEnd;
        int i2 = (phase + 113) % 128;
        seq = i2;
        // On a first get() phase is 102 here, so i2 is 87, which is odd, and the first branch
        // runs. The even branch builds the same object and then throws.
        if (i2 % 2 != 0) {
            skipWsOrEnd = combine(this.locator.get(), this.config.get(), this.module.get());
        } else {
            skipWsOrEnd = combine(this.locator.get(), this.config.get(), this.module.get());
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return skipWsOrEnd;
    }

    public static SkipWsOrEndFactory create(Provider<Locator> provider, Provider<SimpleModule> provider2, Provider<ActivityLauncher> provider3) {
        SkipWsOrEndFactory skipWsOrEndFactory = new SkipWsOrEndFactory(provider, provider2, provider3);
        int i2 = seq + 15;
        phase = i2 % 128;
        // With seq at its initial 1, i2 is 16, which is even, so the factory is returned; an odd
        // sum reaches the division by zero.
        if (i2 % 2 == 0) {
            return skipWsOrEndFactory;
        }
        int i5 = 38 / 0;
        return skipWsOrEndFactory;
    }

    public static SkipWsOrEnd combine(Locator locator, SimpleModule simpleModule, ActivityLauncher activityLauncher) {
        SkipWsOrEnd skipWsOrEnd = new SkipWsOrEnd(locator, simpleModule, activityLauncher);
        int i2 = seq + 97;
        int i3 = i2 % 128;
        phase = i3;
        int i4 = i2 % 2;
        // On a first get() seq is 87, so i2 is 184 and i3 is 56, which is even, and the new object
        // is returned.
        if (i3 % 2 == 0) {
            return skipWsOrEnd;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return skipWsOrEnd;
        } catch (Throwable th) {
            throw th;
        }
    }
}
