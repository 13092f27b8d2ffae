/*
 * Hands out playlist subcomponent factories built from the class-details subcomponent kept in
 * outer. get obtains each factory from createFactory, which reads four values from outer through
 * the static accessors of AppComponent.ClassDetailsSubcomponentImpl and passes them to a new
 * AppComponent.PlaylistSubcomponentFactory. Calls update two static counters shared by all
 * instances.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributePlaylist$class_details_platform_digital_release;

import javax.inject.Provider;

class ClassDetailsProvider5 implements Provider {
    /**
     * offset is only read in this class, so it keeps its initial 0, while index is reduced modulo
     * 128 on every write.
     */
    private static int offset;
    private static int index = 1;
    final AppComponent.ClassDetailsSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        ClassDetailsFragmentModule_ContributePlaylist$class_details_platform_digital_release.PlaylistSubcomponent.Factory factory;
        // On the first call index becomes 5, and createFactory then sets it to 0 + 89 = 89.
        int i = offset + 5;
        index = i % 128;
        if (i % 2 == 0) {
            factory = createFactory();
            ((Object) null).hashCode();
        } else {
            factory = createFactory();
        }
        return factory;
    }

    ClassDetailsProvider5(AppComponent.ClassDetailsSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public ClassDetailsFragmentModule_ContributePlaylist$class_details_platform_digital_release.PlaylistSubcomponent.Factory createFactory() {
        // Each call builds a separate factory instance.
        AppComponent.PlaylistSubcomponentFactory factory = new AppComponent.PlaylistSubcomponentFactory(AppComponent.ClassDetailsSubcomponentImpl.access$6500(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$6000(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$5300(this.outer), AppComponent.ClassDetailsSubcomponentImpl.subcomponentOf(this.outer));
        int i2 = offset + 89;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 17 / 0;
        }
        return factory;
    }
}
