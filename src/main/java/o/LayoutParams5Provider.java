/*
 * Supplies a preferences fragment subcomponent factory through the javax.inject Provider
 * interface, built in createFactory from the parent and component of the held
 * AppComponent.ChildComponent. get fixes its branch flag from counter before calling
 * createFactory, and both methods write only seed, so counter never changes from 1 and every call
 * takes the same path.
 */
package o;

import com.calmevan.preferences.digital.dagger.PreferencesInjectorsModule_ContributePreferencesFragment$preferences_release;

import javax.inject.Provider;

class LayoutParams5Provider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int counter = 1;
    private static int seed = 0;
    final AppComponent.ChildComponent component;

    LayoutParams5Provider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    @Override
    public Object get() {
        int i = counter;
        int i2 = i + 21;
        seed = i2 % 128;
        // Since counter stays 1, the sum is 22 and even, so z is cleared and the factory returns
        // directly.
        boolean z = true;
        if (i2 % 2 == 0) {
            z = false;
        }
        PreferencesInjectorsModule_ContributePreferencesFragment$preferences_release.Subcomponent.Factory factory = createFactory();
        if (z) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        return factory;
    }

    public PreferencesInjectorsModule_ContributePreferencesFragment$preferences_release.Subcomponent.Factory createFactory() {
        AppComponent.PreferencesFragmentFactory factory = new AppComponent.PreferencesFragmentFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        int i = counter + 19;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
