/*
 * Supplies the homescreen program card subcomponent factory: get() obtains it from create(), which
 * wraps two values read from the held SubcomponentImpl in a new
 * AppComponent.HomescreenProgramCardSubcomponentFactory. Both methods rewrite the shared static
 * seed from counter, and since neither method writes counter, it stays 0 in the code shown.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ConstributesHomescreenProgramCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class BackportAttributesProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    BackportAttributesProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        try {
            this.subcomponentImpl = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        TrainingProgramsInjectorsModule_ConstributesHomescreenProgramCard$training_programs_platform_digital_release.HomescreenProgramCardSubcomponent.Factory factory;
        // With counter fixed at 0, i is always 27, which is odd, so the first branch runs and seed
        // becomes 27.
        int i = counter + 27;
        seed = i % 128;
        if (!(i % 2 == 0)) {
            factory = create();
        } else {
            factory = create();
            ((Object) null).hashCode();
        }
        // Likewise 23 is odd on each call, so the check below is not entered and seed ends at 23.
        int i2 = counter + 23;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ConstributesHomescreenProgramCard$training_programs_platform_digital_release.HomescreenProgramCardSubcomponent.Factory create() {
        TrainingProgramsInjectorsModule_ConstributesHomescreenProgramCard$training_programs_platform_digital_release.HomescreenProgramCardSubcomponent.Factory factory = new AppComponent.HomescreenProgramCardSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        // counter + 111 is 111, which is odd, so this check is skipped; the seed stored here is
        // overwritten by get() right after create() returns.
        int i = counter + 111;
        seed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return factory;
    }
}
