/*
 * Supplies achievements-fragment subcomponent factories through the javax.inject.Provider
 * contract. get() delegates to createCorrection(), which builds a new
 * ForwardingMultiset.AchievementsFragmentSubcomponentFactory from four values read off the held
 * CompactHashing component. Nothing is cached, so each get() call returns a distinct factory wired
 * to the same component. The static counters are shared by every instance of the class and are
 * rewritten on each call.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release;

class CompactHashingCorrectionProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Source of every constructor argument for the factories built here; set once in the
     * constructor.
     */
    final ForwardingMultiset.CompactHashing compactHashing;

    CompactHashingCorrectionProvider(ForwardingMultiset.CompactHashing compactHashing) {
        this.compactHashing = compactHashing;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 47;
        // The modulo 128 keeps seed and counter within 0..127 however many calls are made.
        seed = next % 128;
        int parity = next % 2;
        ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory factory = createCorrection();
        int after = seed + 117;
        counter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // get() is typed to return Object, so callers must cast to the achievements factory type
        // themselves.
        return factory;
    }

    public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createCorrection() {
        int zero = 2 % 2;
        // The dispatch result is cast to ParentComponentImpl, so any other return type raises
        // ClassCastException before a factory is made; its last argument is the current time
        // truncated to int.
        ForwardingMultiset.AchievementsFragmentSubcomponentFactory factory = new ForwardingMultiset.AchievementsFragmentSubcomponentFactory(
            ForwardingMultiset.CompactHashing.access$6900(this.compactHashing), ForwardingMultiset.CompactHashing.access$6500(this.compactHashing), (ForwardingMultiset.ParentComponentImpl) ForwardingMultiset.CompactHashing.dispatch(new Object[]{this.compactHashing}, -548102323, 548102325, (int) System.currentTimeMillis()), ForwardingMultiset.CompactHashing.selfReference(this.compactHashing)
        );
        int next = counter + 47;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }
}
