/*
 * Supplies a new PlaylistScreenFactory from createMargin. It passes four values read from the held
 * ClassDetailsFragmentComponent via AppGraph's accessors, in the order access$6500, access$6000,
 * access$5300, selfOf. get and createMargin share and rewrite the static counter and step. Parity
 * checks on their sums decide, in each method, which return is reached.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributePlaylistScreen$class_details_platform_digital_release;

import javax.inject.Provider;

class DpMarginProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    /**
     * Component whose accessors feed createMargin; it is assigned once in the constructor.
     */
    final AppGraph.ClassDetailsFragmentComponent outer;

    DpMarginProvider(AppGraph.ClassDetailsFragmentComponent component) {
        try {
            this.outer = component;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // On a first call step becomes 45 here. createMargin then sets counter to 70, and i2 below
        // becomes 117.
        int i = counter + 45;
        step = i % 128;
        int i1 = i % 2;
        ClassDetailsFragmentModule_ContributePlaylistScreen$class_details_platform_digital_release.Subcomponent.Factory factory = createMargin();
        int i2 = counter + 47;
        step = i2 % 128;
        // The ternary yields 0 for an odd i2, and 0 != 1 holds, so odd sums such as 117 take the
        // return at 114.
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    public ClassDetailsFragmentModule_ContributePlaylistScreen$class_details_platform_digital_release.Subcomponent.Factory createMargin() {
        ClassDetailsFragmentModule_ContributePlaylistScreen$class_details_platform_digital_release.Subcomponent.Factory factory = new AppGraph.PlaylistScreenFactory(AppGraph.ClassDetailsFragmentComponent.access$6500(this.outer), AppGraph.ClassDetailsFragmentComponent.access$6000(this.outer), AppGraph.ClassDetailsFragmentComponent.access$5300(this.outer), AppGraph.ClassDetailsFragmentComponent.selfOf(this.outer));
        int i = step + 25;
        counter = i % 128;
        // An even sum such as 70 gives 40, which differs from 39, so the early return at 125 is
        // taken.
        if ((i % 2 != 0 ? 39 : 40) != 39) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
