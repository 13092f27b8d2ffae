/*
 * Hands out playlist-item subcomponent factories built from the class-details subcomponent kept in
 * outer. get calls createFactory, which reads four values from outer through the static accessors
 * of AppComponent.ClassDetailsSubcomponentImpl and wraps them in a new
 * AppComponent.PlaylistItemSubcomponentFactory. The two static counters are shared by all
 * instances.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributePlaylistItem$class_details_platform_digital_release;

import javax.inject.Provider;

class ClassDetailsProvider2 implements Provider {
    /**
     * Every write reduces these counters modulo 128, which keeps them from 0 to 127.
     */
    private static int index = 1;
    private static int offset;
    final AppComponent.ClassDetailsSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        int i = offset + 3;
        index = i % 128;
        ClassDetailsFragmentModule_ContributePlaylistItem$class_details_platform_digital_release.PlaylistItemSubcomponent.Factory factory = createFactory();
        int i2 = index + 51;
        offset = i2 % 128;
        return factory;
    }

    ClassDetailsProvider2(AppComponent.ClassDetailsSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public ClassDetailsFragmentModule_ContributePlaylistItem$class_details_platform_digital_release.PlaylistItemSubcomponent.Factory createFactory() {
        // A new factory is built on every call, and no result is cached.
        AppComponent.PlaylistItemSubcomponentFactory factory = new AppComponent.PlaylistItemSubcomponentFactory(AppComponent.ClassDetailsSubcomponentImpl.access$6500(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$6000(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$5300(this.outer), AppComponent.ClassDetailsSubcomponentImpl.subcomponentOf(this.outer));
        int i = index + 23;
        offset = i % 128;
        if (i % 2 != 0) {
            int i2 = 76 / 0;
        }
        return factory;
    }
}
