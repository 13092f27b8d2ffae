/*
 * Supplies the class-type selection view subcomponent factory: get() delegates to createMode(),
 * which builds a new AppComponent.ClassTypeSelectionViewFactory from the root, activity and own
 * components reached through the wrapped ClassLanguageComponentImpl. Nothing is cached, so each
 * get() yields a fresh factory. The two static counters are shared by every instance of the class.
 */
package o;

import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule_ContributesClassTypeSelectionView$preferences_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class ClassTypeSelectionProvider implements Provider {
    private static int savedCounter;

    private static int counter = 1;
    /**
     * Set once by the constructor and read on each createMode() call to reach the three components
     * the factory needs.
     */
    private final AppComponent.ClassLanguageComponentImpl outer;

    ClassTypeSelectionProvider(AppComponent.ClassLanguageComponentImpl component) {
        try {
            this.outer = component;
        } catch (Exception e) {
            throw e;
        }
    }

    public ClassLanguageFragmentModule_ContributesClassTypeSelectionView$preferences_release.ClassTypeSelectionViewSubcomponent.Factory createMode() {
        AppComponent.ClassTypeSelectionViewFactory factory = new AppComponent.ClassTypeSelectionViewFactory(AppComponent.ClassLanguageComponentImpl.rootComponent(this.outer), AppComponent.ClassLanguageComponentImpl.activityComponent(this.outer), AppComponent.ClassLanguageComponentImpl.selfComponent(this.outer));
        // counter is never reassigned in this class, so step is always 1 + 113 = 114; savedCounter
        // becomes 114 and the even step takes the first return.
        int step = counter + 113;
        savedCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Object get() {
        int branch;
        try {
            // For the same reason step is always 36 here, which is even, so branch is 91 and get()
            // goes through the plain createMode() call in the else block.
            int step = counter + 35;
            savedCounter = step % 128;
            branch = step % 2 != 0 ? 70 : 91;
        } catch (Exception e) {
            throw e;
        }
        ClassLanguageFragmentModule_ContributesClassTypeSelectionView$preferences_release.ClassTypeSelectionViewSubcomponent.Factory factory;
        if (branch != 91) {
            try {
                factory = createMode();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            factory = createMode();
        }
        return factory;
    }
}
