/*
 * Supplies a new NowPlayingPortraitFactory on every get call. createRegistered builds it from four
 * values that AppGraph's static accessors read from the held FreestyleWorkoutFragmentComponent.
 * Both methods update the static counter and step fields, which every instance of this class
 * shares. A parity test at the end of get picks which return statement is reached.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release;

import javax.inject.Provider;

class CallbackRegisteredProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    /**
     * Component whose accessors supply the factory's constructor arguments; it is set once in the
     * constructor.
     */
    final AppGraph.FreestyleWorkoutFragmentComponent outer;

    CallbackRegisteredProvider(AppGraph.FreestyleWorkoutFragmentComponent component) {
        try {
            this.outer = component;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // On a first call counter is 0, so step becomes 5 and createRegistered sets counter to
        // 120. i2 is then 26, which is even, so the ternary gives 86 and the plain return at 34
        // runs.
        int i = counter + 5;
        step = i % 128;
        int i1 = i % 2;
        FreestyleWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release.Subcomponent.Factory factory = createRegistered();
        int i2 = step + 21;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 80 : 86) != 86) {
            int i3 = 64 / 0;
            return factory;
        }
        return factory;
    }

    public FreestyleWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release.Subcomponent.Factory createRegistered() {
        FreestyleWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release.Subcomponent.Factory factory = new AppGraph.NowPlayingPortraitFactory(AppGraph.FreestyleWorkoutFragmentComponent.access$6000(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.ancestorOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.parentOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.access$5300(this.outer));
        // counter written here is overwritten by get before get reads it again.
        int i = step + 115;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
