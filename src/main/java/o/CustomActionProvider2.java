package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release;

import javax.inject.Provider;

/**
 * Creates a classes set-preferences banner item subcomponent factory on each get() call by
 * delegating to createAction(). createAction() builds the factory from the component and
 * subcomponent that the held SubcomponentImpl provides. Each method steps the two static ints in
 * turn, modulo 128.
 */
class CustomActionProvider2 implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int counter;
    private static int sequence = 1;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    CustomActionProvider2(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public Object get() {
        boolean even;
        // First call: sequence 1 gives i = 58, and counter becomes 58.
        int i = sequence + 57;
        counter = i % 128;
        int parity = i % 2;
        FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release.ClassesSetPreferencesBannerItemSubcomponent.Factory createAction = createAction();
        try {
            // createAction has meanwhile set sequence to (58 + 119) % 128 = 49, but j uses
            // counter: 58 + 123 = 181. sequence becomes 53, and the odd j returns the factory.
            int j = counter + 123;
            sequence = j % 128;
            if (j % 2 != 0) {
                even = false;
            } else {
                even = true;
            }
            if (!even) {
                return createAction;
            }
            Object obj = null;
            obj.hashCode();
            return createAction;
        } catch (Exception e) {
            throw e;
        }
    }

    public FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release.ClassesSetPreferencesBannerItemSubcomponent.Factory createAction() {
        InjectorComponent.ClassesSetPreferencesBannerItemSubcomponentFactory factory = new InjectorComponent.ClassesSetPreferencesBannerItemSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // In that trace i is 177, so sequence becomes 49.
        int i = counter + 119;
        sequence = i % 128;
        int parity = i % 2;
        return factory;
    }
}
