/*
 * Implements Provider by returning a freshly built AppComponentImpl.InstructorBubbleFactory,
 * created in createView() from the two components reached through the held SubcomponentImpl. get()
 * calls createView() once, and seed is overwritten three times during each get() call.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release;

import javax.inject.Provider;

class ActionMenuItemViewProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int counter;
    private static int seed = 1;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    ActionMenuItemViewProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release.InstructorBubbleSubcomponent.Factory createView() {
        UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release.InstructorBubbleSubcomponent.Factory i = new AppComponentImpl.InstructorBubbleFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = ActionMenuItemViewProvider.counter + 55;
        ActionMenuItemViewProvider.seed = i2 % 128;
        int r1 = i2 % 2;
        return i;
    }

    @Override
    public Object get() {
        // This stores 93 in seed, and createView() then stores 55; only the later sum of 107
        // steers the return.
        int i2 = ActionMenuItemViewProvider.counter + 93;
        ActionMenuItemViewProvider.seed = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release.InstructorBubbleSubcomponent.Factory i = createView();
        int i4 = ActionMenuItemViewProvider.counter + 107;
        ActionMenuItemViewProvider.seed = i4 % 128;
        // The odd sum 0 + 107 = 107 picks the second character, which is not '0', so get() returns
        // here.
        if ((i4 % 2 == 0 ? '0' : '\u001d') != '0') {
            return i;
        }
        int r2 = 32 / 0;
        return i;
    }
}
