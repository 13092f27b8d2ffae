/*
 * Dagger factory that produces a ThrottlingProducer of NoopSoSource. get() calls createProducer(),
 * which resolves the FollowingFragment provider and passes that fragment, together with the
 * still-unresolved NoopSoSource provider, to buildProducer(). buildProducer() hands both to the
 * following-fragment module's cancel method and wraps the result with ArrayType.values. create()
 * wraps the providers in a new instance. Each method also updates the static counters shared by
 * every instance.
 */
package o;

import com.calmevan.members.digital.dagger.FollowingFragmentModule;
import com.calmevan.members.digital.following.FollowingFragment;

import javax.inject.Provider;

public final class ExistingApkIdentifier implements dagger.internal.Factory {
    // Counters advanced on every call; their values only pick between equivalent branches.
    private static int sIndex;
    private static int sOffset = 1;
    private final Provider<FollowingFragment> fragmentProvider;
    private final Provider<NoopSoSource> sourceProvider;

    public ExistingApkIdentifier(Provider<FollowingFragment> fragmentProvider, Provider<NoopSoSource> sourceProvider) {
        this.fragmentProvider = fragmentProvider;
        this.sourceProvider = sourceProvider;
    }

    public ThrottlingProducer<NoopSoSource> createProducer() {
        int next = sOffset + 63;
        sIndex = next % 128;
        int parity = next % 2;
        // The source is passed as a Provider rather than a resolved value, so the module call
        // decides when, or whether, it is resolved.
        ThrottlingProducer<NoopSoSource> producer = buildProducer(this.fragmentProvider.get(), this.sourceProvider);
        int step = sIndex + 93;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return producer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return producer;
    }

    public static ExistingApkIdentifier create(Provider<FollowingFragment> fragmentProvider, Provider<NoopSoSource> sourceProvider) {
        ExistingApkIdentifier identifier = new ExistingApkIdentifier(fragmentProvider, sourceProvider);
        try {
            int next = sIndex + 35;
            sOffset = next % 128;
            int parity = next % 2;
            return identifier;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static, so the module call can be made without a factory. Both branches make the same module
     * call and the same wrap.
     */
    public static ThrottlingProducer<NoopSoSource> buildProducer(FollowingFragment fragment, Provider<NoopSoSource> sourceProvider) {
        int next = sOffset + 91;
        sIndex = next % 128;
        ThrottlingProducer producer;
        if ((next % 2 != 0 ? 6 : 5) != 5) {
            producer = ArrayType.values(FollowingFragmentModule.INotificationSideChannel.cancel(fragment, sourceProvider));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                producer = ArrayType.values(FollowingFragmentModule.INotificationSideChannel.cancel(fragment, sourceProvider));
            } catch (Exception e) {
                throw e;
            }
        }
        int step = sIndex + 29;
        sOffset = step % 128;
        int parity = step % 2;
        return producer;
    }

    /**
     * Returns Object to satisfy the raw Factory interface. With sIndex at 0, next is 39 and
     * sOffset becomes 39; the odd value skips the first branch and reaches the plain
     * createProducer() call.
     */
    @Override
    public Object get() {
        int index;
        try {
            index = sIndex;
        } catch (Exception e) {
            throw e;
        }
        int next = index + 39;
        int offset = next % 128;
        ThrottlingProducer<NoopSoSource> producer;
        try {
            sOffset = offset;
        } catch (Exception e) {
            throw e;
        }
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                producer = this.createProducer();
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 89 / 0;
                return producer;
            } catch (Throwable e) {
                throw e;
            }
        }
        producer = this.createProducer();
        return producer;
    }
}
