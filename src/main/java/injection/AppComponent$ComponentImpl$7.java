/*
 * Provides a new DigitalToggleDialogFragmentSubcomponent factory on each get() call.
 * createFactory() builds it from access$50700 and currentComponent of the enclosing
 * AppComponent.ComponentImpl. get() sets seed from state, and createFactory() sets state from
 * seed, so the two static counters feed each other.
 */
package injection;

import com.calmevan.toggles.digital.ui.DigitalToggleModule_ContributesDigitalToggleDialogFragment$ui_release;

class AppComponent$ComponentImpl$7 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$7(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = state + 125;
        seed = step % 128;
        // With state starting at 0, step is 125, which is odd, so the guarded branch is skipped.
        // createFactory() then stores state (125 + 33) % 128 = 30, and state stays even on later
        // calls made one at a time.
        if (step % 2 == 0) {
            createFactory();
            throw null;
        }
        return createFactory();
    }

    public DigitalToggleModule_ContributesDigitalToggleDialogFragment$ui_release.DigitalToggleDialogFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.DigitalToggleDialogFragmentSubcomponentFactory factory = new AppComponent.DigitalToggleDialogFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = seed + 33;
        state = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
