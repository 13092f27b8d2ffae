/*
 * Each get supplies a new AppComponent.HealthConnectFragmentFactory, built from two values held by
 * the shared component. No line assigns stateA, so it stays 1 and each call repeats the same sums.
 */
package o;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributeHealthConnectFragment$dev_menu_digital_release;
import javax.inject.Provider;

class TypeAttributeTranslatorProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    TypeAttributeTranslatorProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 51;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        DevMenuInjectorsModule_ContributeHealthConnectFragment$dev_menu_digital_release.Subcomponent.Factory typeattributetranslator = createTypeAttributeTranslator();
        int i4 = stateA + 77;
        stateB = i4 % 128;
        // stateA is 1, so the sum is 78, even; stateB ends each call at 78 and get returns the
        // factory.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return typeattributetranslator;
    }

    public DevMenuInjectorsModule_ContributeHealthConnectFragment$dev_menu_digital_release.Subcomponent.Factory createTypeAttributeTranslator() {
        int i = 2 % 2;
        AppComponent.HealthConnectFragmentFactory defaulttypeattributetranslator = new AppComponent.HealthConnectFragmentFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 117;
        stateB = i2 % 128;
        // stateA is 1, so the sum is 118, even; stateB takes 118 and the factory is returned.
        if (i2 % 2 != 0) {
            int i3 = 57 / 0;
        }
        return defaulttypeattributetranslator;
    }
}
