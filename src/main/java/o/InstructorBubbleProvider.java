package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release;

/**
 * Returns a fresh InstructorBubbleSubcomponent.Factory from get, built from two values held by the
 * owning subcomponent, with counterB set before and after createValue and counterA set inside it.
 */
class InstructorBubbleProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * Every assignment adds an odd number to the other counter. Starting from 1 and 0, counterB
     * stays odd and counterA even, so neither guarded branch below is taken.
     */
    private static int counterA = 0;

    InstructorBubbleProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 113) % 128;
        int i2 = (counterA + 113) % 2;
        UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release.InstructorBubbleSubcomponent.Factory factory = createValue();
        // On the first call counterB is 113 before createValue. createValue sets counterA to 226 %
        // 128 = 98, so counterB becomes 147 % 128 = 19 here.
        counterB = (counterA + 49) % 128;
        if ((counterA + 49) % 2 == 0) {
            int i3 = 77 / 0;
        }
        return factory;
    }

    public UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release.InstructorBubbleSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.InstructorBubbleSubcomponentFactory factory = new AppComponent.InstructorBubbleSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 113) % 128;
        // counterB is odd, so the sum is even and the test is false on every call.
        if ((counterB + 113) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
