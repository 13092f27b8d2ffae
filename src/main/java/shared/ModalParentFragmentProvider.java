/*
 * Supplies a FragmentBinding for a MembershipModalParentFragment. get() calls the instance
 * createExpression(), which takes a fragment from the injected provider and passes it to the
 * static createExpression(fragment). That method gets the binding from
 * MembershipModalParentFragmentModule.Companion.provideBinding and passes it through
 * ProvisionChecks.checkProvided before returning it. The static create() wraps a fragment provider
 * in a new instance.
 */
package shared;

import com.calmevan.membership.dedicatedupgrade.dagger.MembershipModalParentFragmentModule;
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment;

public final class ModalParentFragmentProvider implements InstanceProvider
{
    // Counters updated on each call; their values are not used otherwise.
    private static int sStateA;
    private static int sStateB;
    /**
     * A fragment is requested from this provider on every call, and no binding is cached, so each
     * get() builds its binding from whatever fragment the provider gives at that moment.
     */
    private final javax.inject.Provider<MembershipModalParentFragment> fragmentProvider;
    
    static {
        ModalParentFragmentProvider.sStateA = 0;
        ModalParentFragmentProvider.sStateB = 1;
    }
    
    public ModalParentFragmentProvider(final javax.inject.Provider<MembershipModalParentFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
    
    public static ModalParentFragmentProvider create(final javax.inject.Provider<MembershipModalParentFragment> provider) {
        final int sStateB = 2 % 2;
        final ModalParentFragmentProvider modalParentFragmentProvider = new ModalParentFragmentProvider(provider);
        final int sStateA = ModalParentFragmentProvider.sStateB + 123;
        ModalParentFragmentProvider.sStateA = sStateA % 128;
        final int j = sStateA % 2;
        return modalParentFragmentProvider;
    }
    
    /**
     * The static form takes a fragment the caller already holds and does not use any provider.
     */
    public static FragmentBinding createExpression(final MembershipModalParentFragment membershipModalParentFragment) {
        final int sStateB = 2 % 2;
        final int sStateA = ModalParentFragmentProvider.sStateB + 117;
        ModalParentFragmentProvider.sStateA = sStateA % 128;
        final FragmentBinding expression;
        if (sStateA % 2 != 0) {
            expression = ProvisionChecks.checkProvided(MembershipModalParentFragmentModule.Companion.provideBinding(membershipModalParentFragment));
            final int i = 81 / 0;
        }
        else {
            expression = ProvisionChecks.checkProvided(MembershipModalParentFragmentModule.Companion.provideBinding(membershipModalParentFragment));
        }
        final int sStateB2 = ModalParentFragmentProvider.sStateA + 53;
        ModalParentFragmentProvider.sStateB = sStateB2 % 128;
        final int j = sStateB2 % 2;
        return expression;
    }
    
    public FragmentBinding createExpression() {
        final int sStateB = 2 % 2;
        final int sStateA = ModalParentFragmentProvider.sStateA + 89;
        ModalParentFragmentProvider.sStateB = sStateA % 128;
        final int i = sStateA % 2;
        // The fragment is fetched before the module is called, so the provider's get() always runs
        // first.
        final FragmentBinding expression = createExpression(this.fragmentProvider.get());
        final int sStateB2 = ModalParentFragmentProvider.sStateB + 21;
        ModalParentFragmentProvider.sStateA = sStateB2 % 128;
        final int j = sStateB2 % 2;
        return expression;
    }
    
    @Override
    public Object get() {
        final int sStateB = 2 % 2;
        final int sStateA = ModalParentFragmentProvider.sStateB + 5;
        ModalParentFragmentProvider.sStateA = sStateA % 128;
        final int i = sStateA % 2;
        // get() only forwards to the instance createExpression(), so both entry points give the
        // same kind of binding.
        final FragmentBinding expression = this.createExpression();
        final int sStateB2 = ModalParentFragmentProvider.sStateB + 67;
        ModalParentFragmentProvider.sStateA = sStateB2 % 128;
        final int j = sStateB2 % 2;
        return expression;
    }
}
