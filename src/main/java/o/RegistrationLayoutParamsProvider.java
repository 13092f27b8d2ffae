/*
 * Returns, through a raw javax.inject.Provider, a new PaceTileViewSubcomponentFactory built from
 * the five components held by the RegistrationCallback. get() calls layoutParams() to build it,
 * and both methods advance two class-wide counters.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesPaceTileView$tabs_release;

import di.InjectorGraph.PaceTileViewSubcomponentFactory;
import di.InjectorGraph.RegistrationCallback;

import javax.inject.Provider;

class RegistrationLayoutParamsProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * Starts at 0 and stays even, because it is only set to counter plus 61. Counter is set to
     * this value plus 111 or 61, so it stays odd.
     */
    private static int epoch;
    final RegistrationCallback outer;

    RegistrationLayoutParamsProvider(RegistrationCallback createLayoutParams) {
        this.outer = createLayoutParams;
    }

    @Override
    public Object get() {
        int i = epoch + 111;
        counter = i % 128;
        MetricsTabFragmentModule_ContributesPaceTileView$tabs_release.PaceTileViewSubcomponent.Factory factory;
        // i is epoch plus 111 and is therefore always odd, so the else branch runs. On the first
        // call i is 111, layoutParams() leaves counter at 61, and epoch becomes 122.
        if (i % 2 == 0) {
            factory = layoutParams();
            int length = ((Object[]) null).length;
        } else {
            factory = layoutParams();
        }
        int i2 = counter + 61;
        epoch = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public MetricsTabFragmentModule_ContributesPaceTileView$tabs_release.PaceTileViewSubcomponent.Factory layoutParams() {
        PaceTileViewSubcomponentFactory factory = new PaceTileViewSubcomponentFactory(RegistrationCallback.rootComponent(this.outer), RegistrationCallback.outerComponent(this.outer), RegistrationCallback.middleComponent(this.outer), RegistrationCallback.innerComponent(this.outer), RegistrationCallback.ownComponent(this.outer));
        int i = epoch + 61;
        counter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
