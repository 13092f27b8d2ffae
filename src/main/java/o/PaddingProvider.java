/*
 * Provides a new AppComponentImpl.InstructorsBubbleListFactory on each get(), built in
 * createPadding() from the components behind the held SubcomponentImpl. get() sets counter from
 * seed, createPadding() sets seed from counter, and get() then writes counter again from seed plus
 * 9.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release;

import javax.inject.Provider;

class PaddingProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int seed = 1;
    private static int counter;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    PaddingProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i2 = PaddingProvider.seed + 15;
        PaddingProvider.counter = i2 % 128;
        UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release.InstructorsBubbleListSubcomponent.Factory i;
        // seed starts at 1 and stays odd, so seed + 15 is even and control goes to the else
        // branch; from 1 the sum is 16.
        if (i2 % 2 != 0) {
            i = createPadding();
            int r1 = ((Object[]) null).length;
        } else {
            i = createPadding();
        }

        int i4 = PaddingProvider.seed + 9;
        PaddingProvider.counter = i4 % 128;
        int r2 = i4 % 2;

        return i;
    }

    public UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release.InstructorsBubbleListSubcomponent.Factory createPadding() {
        UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release.InstructorsBubbleListSubcomponent.Factory i;

        i = new AppComponentImpl.InstructorsBubbleListFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));

        int i2 = PaddingProvider.counter + 55;
        PaddingProvider.seed = i2 % 128;
        // Even sums map to 0 and run the guarded statement; odd ones skip it. counter is even
        // here, so counter + 55 is odd: 16 + 55 = 71 becomes seed, and seed + 9 = 80 later becomes
        // counter.
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int r1 = 29 / 0;
        }

        return i;
    }
}
