/*
 * Provides MembershipErrorHolder instances, each built from a MembershipErrorFragment.Factory
 * pulled from an injected Provider at creation time. get() delegates to createHolder, which
 * fetches the factory and passes it to the static newHolder. create is the static way to build the
 * provider itself. The methods other than the constructor also advance the static counters stateA
 * and stateB.
 */
package o;

import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment;

import javax.inject.Provider;

public final class MembershipErrorHolderFactory implements ObjectProvider {
    /**
     * Queried anew on every createHolder call, so each holder gets whatever factory the provider
     * returns at that moment.
     */
    private final Provider<MembershipErrorFragment.Factory> factoryProvider;
    private static int stateB = 1;
    private static int stateA = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = stateB + 95;
        stateA = step % 128;
        if (step % 2 != 0) {
            createHolder();
            throw null;
        }
        MembershipErrorHolder membershipErrorHolder = createHolder();
        int step2 = stateB + 29;
        stateA = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 15 / 0;
        }
        return membershipErrorHolder;
    }

    public MembershipErrorHolderFactory(Provider<MembershipErrorFragment.Factory> provider) {
        this.factoryProvider = provider;
    }

    /**
     * Builds a new holder on each call; nothing is cached here.
     */
    public MembershipErrorHolder createHolder() {
        int i = 2 % 2;
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            newHolder(this.factoryProvider.get());
            throw null;
        }
        MembershipErrorHolder newHolder = newHolder(this.factoryProvider.get());
        int step2 = stateB + 89;
        stateA = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 84 / 0;
        }
        return newHolder;
    }

    public static MembershipErrorHolderFactory create(Provider<MembershipErrorFragment.Factory> provider) {
        int i = 2 % 2;
        MembershipErrorHolderFactory membershipErrorHolderFactory = new MembershipErrorHolderFactory(provider);
        int step = stateB + 59;
        stateA = step % 128;
        int parity = step % 2;
        return membershipErrorHolderFactory;
    }

    /**
     * Takes the factory directly, for callers that already have one.
     */
    public static MembershipErrorHolder newHolder(MembershipErrorFragment.Factory factory) {
        int i = 2 % 2;
        MembershipErrorHolder newHolder = new MembershipErrorHolder(factory);
        int step = stateA + 47;
        stateB = step % 128;
        int parity = step % 2;
        return newHolder;
    }
}
