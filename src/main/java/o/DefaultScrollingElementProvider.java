/*
 * Supplies, as a javax.inject.Provider, a new NowPlayingSubcomponent factory built by
 * createElement() from four values of the held class-workout fragment subcomponent: its root,
 * activity and parent components plus the access$7900 value. Both methods branch on primaryCounter
 * plus a constant and write that sum mod 128 to secondaryCounter.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesNowPlaying$core_release;

import javax.inject.Provider;

class DefaultScrollingElementProvider implements Provider {
    final InjectionComponent.ClassWorkoutFragmentSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    DefaultScrollingElementProvider(InjectionComponent.ClassWorkoutFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // primaryCounter is only read in this class, so it stays 0 and i is always 11, odd, which
        // gives 40 and the plain else branch. The other branch divides by zero after building the
        // factory.
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        ClassWorkoutFragmentModule_ContributesNowPlaying$core_release.NowPlayingSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 17 : 40) != 40) {
            factory = createElement();
            try {
                int i2 = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            factory = createElement();
        }
        int i3 = primaryCounter + 101;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesNowPlaying$core_release.NowPlayingSubcomponent.Factory createElement() {
        InjectionComponent.NowPlayingSubcomponentFactory factory = new InjectionComponent.NowPlayingSubcomponentFactory(
                InjectionComponent.ClassWorkoutFragmentSubcomponentImpl.rootComponentOf(subcomponent),
                InjectionComponent.ClassWorkoutFragmentSubcomponentImpl.activityComponentOf(subcomponent),
                InjectionComponent.ClassWorkoutFragmentSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.ClassWorkoutFragmentSubcomponentImpl.access$7900(subcomponent));
        // With primaryCounter at 0, i is 111, odd, so branch is 46 and the factory is returned
        // without the null hashCode() call. get() then resets secondaryCounter to 101.
        int i = primaryCounter + 111;
        int branch;
        try {
            secondaryCounter = i % 128;
            branch = i % 2 == 0 ? 66 : 46;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 46) {
            try {
                ((Object) null).hashCode();
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }
}
