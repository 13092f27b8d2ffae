/*
 * Supplies a new LocationPromptModalFragmentFactory, which createMenu builds from four values read
 * off the held FreestyleWorkoutFragmentComponent through AppGraph's accessors. get and createMenu
 * take turns writing the shared static counter and step. A parity test on the last sum in get
 * chooses which return runs.
 */
package o;

import com.calmevan.inclass.freestyle.location.dagger.LocationPromptInjectorsModule_ContributeLocationPromptModalFragment;

import javax.inject.Provider;

class MenuProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.FreestyleWorkoutFragmentComponent outer;

    MenuProvider(AppGraph.FreestyleWorkoutFragmentComponent component) {
        try {
            this.outer = component;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // From step 1, counter becomes 38. createMenu sets step to 113, then i3 is 135 and step
        // becomes 7.
        int i = step + 37;
        counter = i % 128;
        int i1 = i % 2;
        LocationPromptInjectorsModule_ContributeLocationPromptModalFragment.Subcomponent.Factory factory = createMenu();
        int i3 = counter + 97;
        step = i3 % 128;
        // An odd i3 such as 135 gives 48, which is not 80, so the return at 201 is taken.
        if ((i3 % 2 == 0 ? 80 : 48) != 80) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    public LocationPromptInjectorsModule_ContributeLocationPromptModalFragment.Subcomponent.Factory createMenu() {
        LocationPromptInjectorsModule_ContributeLocationPromptModalFragment.Subcomponent.Factory factory = new AppGraph.LocationPromptModalFragmentFactory(AppGraph.FreestyleWorkoutFragmentComponent.access$6000(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.ancestorOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.parentOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.access$5300(this.outer));
        // step set here is replaced by get right after this returns.
        int i = counter + 75;
        step = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
