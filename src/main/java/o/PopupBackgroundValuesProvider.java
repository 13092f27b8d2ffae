/*
 * Supplies a new MembershipButtonSubcomponentFactory on each get() call, built by createValues()
 * from four components of the term-selection-sheet subcomponent given to the constructor. get()
 * sets index from counter, and createValues() writes counter. get() then overwrites counter again
 * from index before testing it. counter begins at 1 and index stays even, so the test after the
 * factory is built always sees an odd sum.
 */
package o;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release;

import javax.inject.Provider;

class PopupBackgroundValuesProvider implements Provider {
    final AppComponentImpl.TermSelectionSheetFragmentSubcomponentImpl outer;

    PopupBackgroundValuesProvider(AppComponentImpl.TermSelectionSheetFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory createValues;
        int i = counter;
        // On the first call, counter 1 makes index 116.
        index = (i + 115) % 128;
        createValues = createValues();
        int i2 = index;
        // With index 116 the sum is 177, which is odd, so counter becomes 49 and the block below
        // is skipped. The value that createValues() stored in counter is discarded here.
        counter = (i2 + 61) % 128;
        if ((i2 + 61) % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return createValues;
    }

    public TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory createValues() {
        try {
            AppComponentImpl.MembershipButtonSubcomponentFactory factory = new AppComponentImpl.MembershipButtonSubcomponentFactory(AppComponentImpl.TermSelectionSheetFragmentSubcomponentImpl.getAppComponent(this.outer), AppComponentImpl.TermSelectionSheetFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.TermSelectionSheetFragmentSubcomponentImpl.access$6000(this.outer), AppComponentImpl.TermSelectionSheetFragmentSubcomponentImpl.access$5300(this.outer));
            counter = (index + 67) % 128;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
