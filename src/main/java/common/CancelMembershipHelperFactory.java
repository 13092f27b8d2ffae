/*
 * Builds CancelMembershipHelper instances for dependency injection: create or the constructor
 * stores a provider of CancelMembershipFragment.Dependencies, get delegates to getHelper, and
 * getHelper pulls a Dependencies value from that provider and passes it to the static newInstance,
 * which constructs the helper. The two static counters are shared by all instances and rewritten
 * by each method except the constructor.
 */
package common;

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

public final class CancelMembershipHelperFactory implements InjectFactory {
    /**
     * Queried afresh on every getHelper call, so the provider decides whether helpers share one
     * Dependencies value.
     */
    private final javax.inject.Provider<CancelMembershipFragment.Dependencies> provider;
    // Counters that drive the opaque branch conditions below.
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    public CancelMembershipHelperFactory(javax.inject.Provider<CancelMembershipFragment.Dependencies> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int a = sequenceA + 105;
        sequenceB = a % 128;
        if (a % 2 != 0) {
            getHelper();
            throw null;
        }
        return getHelper();
    }

    public CancelMembershipHelper getHelper() {
        int zero = 2 % 2;
        int a = sequenceB + 51;
        sequenceA = a % 128;
        int tmp = a % 2;
        CancelMembershipHelper r = newInstance(provider.get());
        int b = sequenceA + 91;
        sequenceB = b % 128;
        if (b % 2 != 0) {
            int i = 44 / 0;
        }
        return r;
    }

    public static CancelMembershipHelperFactory create(javax.inject.Provider<CancelMembershipFragment.Dependencies> provider) {
        int zero = 2 % 2;
        CancelMembershipHelperFactory r = new CancelMembershipHelperFactory(provider);
        int a = sequenceA + 89;
        sequenceB = a % 128;
        int tmp = a % 2;
        return r;
    }

    /**
     * Usable directly when a Dependencies value is already in hand; it constructs a new helper on
     * each call.
     */
    public static CancelMembershipHelper newInstance(CancelMembershipFragment.Dependencies dependencies) {
        int zero = 2 % 2;
        CancelMembershipHelper r = new CancelMembershipHelper(dependencies);
        int a = sequenceB + 125;
        sequenceA = a % 128;
        if (a % 2 == 0) {
            Object tmp = null;
            tmp.hashCode();
            throw null;
        }
        return r;
    }


}
