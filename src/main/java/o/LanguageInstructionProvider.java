/*
 * Supplies the language instruction view subcomponent factory: get() calls createInstruction(),
 * which builds a new AppComponent.LanguageInstructionViewFactory from the root, activity and own
 * components of the wrapped ClassLanguageComponentImpl. The static counters are shared by all
 * instances and passed between the two methods.
 */
package o;

import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule_ContributesLanguageInstructionView$preferences_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class LanguageInstructionProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.ClassLanguageComponentImpl outer;

    LanguageInstructionProvider(AppComponent.ClassLanguageComponentImpl component) {
        this.outer = component;
    }

    public ClassLanguageFragmentModule_ContributesLanguageInstructionView$preferences_release.LanguageInstructionViewSubcomponent.Factory createInstruction() {
        AppComponent.LanguageInstructionViewFactory factory;
        try {
            factory = new AppComponent.LanguageInstructionViewFactory(AppComponent.ClassLanguageComponentImpl.rootComponent(this.outer), AppComponent.ClassLanguageComponentImpl.activityComponent(this.outer), AppComponent.ClassLanguageComponentImpl.selfComponent(this.outer));
        } catch (Exception e) {
            throw e;
        }
        // The value stored in savedCounter lasts only until get() overwrites it right after this
        // call returns.
        int step = counter + 17;
        savedCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    @Override
    public Object get() {
        int saved;
        try {
            saved = savedCounter;
        } catch (Exception e) {
            throw e;
        }
        // savedCounter is always even, since it starts at 0 and only receives even sums, so step
        // and counter are odd; on the first call 0 + 33 = 33.
        int step = saved + 33;
        int wrapped = step % 128;
        try {
            counter = wrapped;
        } catch (Exception e) {
            throw e;
        }
        int parity = step % 2;
        ClassLanguageFragmentModule_ContributesLanguageInstructionView$preferences_release.LanguageInstructionViewSubcomponent.Factory factory = createInstruction();
        // An odd counter plus 37 is even, so the check yields 1 and the final return is taken; on
        // the first call 33 + 37 = 70.
        int nextStep = counter + 37;
        savedCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }
}
