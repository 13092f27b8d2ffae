/*
 * Supplies a CheckableConstraintLayoutSubcomponent.Factory scoped to a
 * FindFirstClassStartComponentImpl: create() builds a ScopedCheckableConstraintLayoutFactory from
 * that component's access$5300 value, parent component and inner component, and passes no root
 * component. get() returns that new factory unchanged.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

import javax.inject.Provider;

class PackageNameProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    /**
     * The nested component whose three parts feed each factory; unlike most providers here, it is
     * not a RootComponentImpl.
     */
    final AppComponent.FindFirstClassStartComponentImpl icon;

    PackageNameProvider(AppComponent.FindFirstClassStartComponentImpl icon) {
        this.icon = icon;
    }

    @Override
    public Object get() {
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory create;
        // On a first call marker 0 gives i 25, which is odd, so this branch runs; create() then
        // sets marker to 58, and the following step sets state to 27.
        int i = marker + 25;
        state = i % 128;
        if (i % 2 != 0) {
            create = create();
        } else {
            create = create();
            int length = ((Object[]) null).length;
        }
        int i2 = marker + 97;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory create() {
        AppComponent.ScopedCheckableConstraintLayoutFactory factory = new AppComponent.ScopedCheckableConstraintLayoutFactory(AppComponent.FindFirstClassStartComponentImpl.access$5300(this.icon), AppComponent.FindFirstClassStartComponentImpl.parentComponentOf(this.icon), AppComponent.FindFirstClassStartComponentImpl.innerComponentOf(this.icon));
        int i = state + 33;
        marker = i % 128;
        if (!(i % 2 != 0)) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
