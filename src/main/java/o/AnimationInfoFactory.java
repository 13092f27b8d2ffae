/*
 * Supplies AnimationInfo objects for dependency injection. get calls animationInfo, which fetches
 * a KotshiDomainJsonAdapter from the held provider and passes it to createAnimationInfo, where the
 * AnimationInfo is built around that adapter. The static create method only wraps a provider in a
 * new factory. Every method also steps two static counters that all instances share.
 */
package o;

public final class AnimationInfoFactory implements dagger.internal.Factory {
    // Rolling counters stepped on each call.
    private static int rollingCounter;
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in the other; for
     * example, rollingStep 1 plus 83 gives 84 for rollingCounter.
     */
    private static int rollingStep = 1;
    /**
     * Source of the adapter, queried again on every animationInfo call rather than once at
     * construction.
     */
    private final javax.inject.Provider<KotshiDomainJsonAdapter> provider;

    public AnimationInfoFactory(javax.inject.Provider<KotshiDomainJsonAdapter> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int base = 2 % 2;
        int next = rollingStep + 83;
        rollingCounter = next % 128;
        AnimationInfo info;
        if (next % 2 != 0) {
            info = animationInfo();
            int trap = 92 / 0;
        } else {
            info = animationInfo();
        }
        int after = rollingStep + 65;
        rollingCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 59 / 0;
        }
        return info;
    }

    public static AnimationInfoFactory create(javax.inject.Provider<KotshiDomainJsonAdapter> provider) {
        int base = 2 % 2;
        AnimationInfoFactory factory = new AnimationInfoFactory(provider);
        int next = rollingStep + 53;
        rollingCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    public AnimationInfo animationInfo() {
        int base = 2 % 2;
        int next = rollingStep + 95;
        rollingCounter = next % 128;
        if (next % 2 != 0) {
            createAnimationInfo(provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        AnimationInfo info = createAnimationInfo(provider.get());
        return info;
    }

    public static AnimationInfo createAnimationInfo(KotshiDomainJsonAdapter adapter) {
        int base = 2 % 2;
        AnimationInfo info = new AnimationInfo(adapter);
        int next = rollingCounter + 61;
        rollingStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return info;
    }
}
