/*
 * Supplies the subtitle selection view subcomponent factory: get() calls createSelection(), which
 * builds a new AppComponent.SubtitleSelectionViewFactory from the root, activity and own
 * components of the wrapped ClassLanguageComponentImpl. The static counters are shared by all
 * instances and passed back and forth between the two methods.
 */
package o;

import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule_ContributesSubtitleSelectionView$preferences_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class SubtitleSelectionProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.ClassLanguageComponentImpl outer;

    SubtitleSelectionProvider(AppComponent.ClassLanguageComponentImpl component) {
        this.outer = component;
    }

    public ClassLanguageFragmentModule_ContributesSubtitleSelectionView$preferences_release.SubtitleSelectionViewSubcomponent.Factory createSelection() {
        AppComponent.SubtitleSelectionViewFactory factory = new AppComponent.SubtitleSelectionViewFactory(AppComponent.ClassLanguageComponentImpl.rootComponent(this.outer), AppComponent.ClassLanguageComponentImpl.activityComponent(this.outer), AppComponent.ClassLanguageComponentImpl.selfComponent(this.outer));
        int saved;
        try {
            saved = savedCounter;
        } catch (Exception e) {
            throw e;
        }
        // get() has just set savedCounter to an even value, so step and counter are odd; on the
        // first call 36 + 47 = 83.
        int step = saved + 47;
        int wrapped = step % 128;
        try {
            counter = wrapped;
        } catch (Exception e) {
            throw e;
        }
        int parity = step % 2;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // counter starts at 1 and is only ever set to odd values, so step is even; the first call
        // gives 36.
        int step = counter + 35;
        savedCounter = step % 128;
        int parity = step % 2;
        ClassLanguageFragmentModule_ContributesSubtitleSelectionView$preferences_release.SubtitleSelectionViewSubcomponent.Factory factory = createSelection();
        int branch;
        try {
            // An odd counter plus 11 is even, so branch is 31 and the first return is taken; on
            // the first call 83 + 11 = 94.
            int nextStep = counter + 11;
            savedCounter = nextStep % 128;
            branch = nextStep % 2 != 0 ? 70 : 31;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 70) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
