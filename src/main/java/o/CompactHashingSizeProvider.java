/*
 * Supplies cooldown-profile-fragment subcomponent factories: get() returns what createSize()
 * builds, a new ForwardingMultiset.CooldownProfileFragmentSubcomponentFactory wired to the held
 * CompactHashing component. Every call creates a separate factory. Only seed is written in this
 * class; counter is read but never assigned, so it stays 0.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release;

class CompactHashingSizeProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int counter;
    private static int seed = 1;

    /**
     * Supplies all four constructor arguments of each factory built here.
     */
    final ForwardingMultiset.CompactHashing compactHashing;

    CompactHashingSizeProvider(ForwardingMultiset.CompactHashing compactHashing) {
        this.compactHashing = compactHashing;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 89;
        seed = next % 128;
        int parity = next % 2;
        ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory factory = createSize();
        int after = counter + 77;
        // Because counter stays 0, this last write leaves seed at 77 after every get(), replacing
        // the values 89 and 1 written earlier in the same call.
        seed = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    public ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory createSize() {
        int zero = 2 % 2;
        // The dispatch result is cast to ParentComponentImpl, so any other type throws
        // ClassCastException before the factory exists.
        ForwardingMultiset.CooldownProfileFragmentSubcomponentFactory factory = new ForwardingMultiset.CooldownProfileFragmentSubcomponentFactory(
            ForwardingMultiset.CompactHashing.access$6900(this.compactHashing), ForwardingMultiset.CompactHashing.access$6500(this.compactHashing), (ForwardingMultiset.ParentComponentImpl) ForwardingMultiset.CompactHashing.dispatch(new Object[]{this.compactHashing}, -548102323, 548102325, (int) System.currentTimeMillis()), ForwardingMultiset.CompactHashing.selfReference(this.compactHashing)
        );
        int next = counter + 1;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }
}
