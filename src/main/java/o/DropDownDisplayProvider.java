/*
 * Supplies a new MembershipButtonSubcomponentFactory through the raw javax.inject.Provider
 * interface. Its four arguments are taken from the enclosing
 * TermSelectionSheetFragmentSubcomponentImpl. get calls createDisplay and then rewrites counter.
 * Both methods keep the shared static counters within 0 to 127 by reducing them modulo 128.
 */
package o;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release;

import javax.inject.Provider;

import o.ComponentGraph.MembershipButtonSubcomponentFactory;
import o.ComponentGraph.TermSelectionSheetFragmentSubcomponentImpl;

class DropDownDisplayProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final TermSelectionSheetFragmentSubcomponentImpl outer;

    DropDownDisplayProvider(TermSelectionSheetFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Starting from shadowCounter 0, counter becomes 77.
        counter = (shadowCounter + 77) % 128;
        TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory createDisplay = createDisplay();
        // Built from shadowCounter, which createDisplay leaves untouched, so the counter value
        // createDisplay writes is discarded here; on a first call i is 79, counter becomes 79, and
        // 79 is odd, so the first return is taken.
        int i = shadowCounter + 79;
        counter = i % 128;
        if (i % 2 != 0) {
            return createDisplay;
        }
        int i2 = 20 / 0;
        return createDisplay;
    }

    /**
     * Passes access$5300, grandparentComponent, parentComponent and currentComponent of outer,
     * then sets counter to (shadowCounter + 45) % 128.
     */
    public TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory createDisplay() {
        MembershipButtonSubcomponentFactory factory = new MembershipButtonSubcomponentFactory(TermSelectionSheetFragmentSubcomponentImpl.access$5300(this.outer), TermSelectionSheetFragmentSubcomponentImpl.grandparentComponent(this.outer), TermSelectionSheetFragmentSubcomponentImpl.parentComponent(this.outer), TermSelectionSheetFragmentSubcomponentImpl.currentComponent(this.outer));
        counter = (shadowCounter + 45) % 128;
        return factory;
    }
}
