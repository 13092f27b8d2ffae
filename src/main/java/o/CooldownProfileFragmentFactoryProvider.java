/*
 * Builds a new cooldown profile fragment subcomponent factory from four values of the profile
 * fragment subcomponent in owner, and hands it out through the javax.inject Provider interface.
 * get calls createFactory and returns its result as Object. The two static counters pass between
 * the methods: get writes state, createFactory reads state and writes seed, and get then reads the
 * new seed.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release;

import javax.inject.Provider;

class CooldownProfileFragmentFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int state;
    private static int seed = 1;

    final DaggerAppComponent.ProfileFragmentSubcomponentImpl owner;

    CooldownProfileFragmentFactoryProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponent) {
        try {
            owner = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // On the first call seed is 1, so step and state are 96. createFactory then sets seed to
        // (96 + 21) % 128 = 117, and the later nextStep of 117 + 15 = 132 is stored as state 4.
        int step = seed + 95;
        state = step % 128;
        int stepParity = step % 2;
        ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 15;
        state = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    public ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory createFactory() {
        DaggerAppComponent.CooldownProfileFragmentSubcomponentFactory factory = new DaggerAppComponent.CooldownProfileFragmentSubcomponentFactory(DaggerAppComponent.ProfileFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.access$6100(owner));
        int step = state + 21;
        seed = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
