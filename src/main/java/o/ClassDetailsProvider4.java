/*
 * Hands out top-artists subcomponent factories built from the class-details subcomponent kept in
 * outer. get calls createFactory, which reads four values from outer through the static accessors
 * of AppComponent.ClassDetailsSubcomponentImpl and passes them to a new
 * AppComponent.TopArtistsSubcomponentFactory. Each call rewrites the two static counters, which
 * every instance shares.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributeTopArtists$class_details_platform_digital_release;

import javax.inject.Provider;

class ClassDetailsProvider4 implements Provider {
    /**
     * Both counters wrap modulo 128, so they stay from 0 to 127.
     */
    private static int offset = 1;
    private static int index;
    final AppComponent.ClassDetailsSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        int i = index + 57;
        offset = i % 128;
        ClassDetailsFragmentModule_ContributeTopArtists$class_details_platform_digital_release.TopArtistsSubcomponent.Factory factory = createFactory();
        int i2 = offset + 21;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    ClassDetailsProvider4(AppComponent.ClassDetailsSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public ClassDetailsFragmentModule_ContributeTopArtists$class_details_platform_digital_release.TopArtistsSubcomponent.Factory createFactory() {
        // A fresh factory is created per call, with nothing cached.
        AppComponent.TopArtistsSubcomponentFactory factory = new AppComponent.TopArtistsSubcomponentFactory(AppComponent.ClassDetailsSubcomponentImpl.access$6500(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$6000(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$5300(this.outer), AppComponent.ClassDetailsSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 115;
        index = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
