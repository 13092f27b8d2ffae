/*
 * Hands out playlist-footer subcomponent factories built from the class-details subcomponent kept
 * in outer. Each get call goes through createFactory, which reads four values from outer through
 * the static accessors of AppComponent.ClassDetailsSubcomponentImpl and passes them to a new
 * AppComponent.PlaylistFooterSubcomponentFactory. Two static counters, shared by every instance of
 * the class, are rewritten during each call.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributePlaylistFooter$class_details_platform_digital_release;

import javax.inject.Provider;

class ClassDetailsProvider1 implements Provider {
    /**
     * Every write reduces these counters modulo 128, so after any call they hold a value from 0 to
     * 127.
     */
    private static int index = 1;
    private static int offset;
    /**
     * Set only by the constructor and read by createFactory on each call.
     */
    final AppComponent.ClassDetailsSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        ClassDetailsFragmentModule_ContributePlaylistFooter$class_details_platform_digital_release.PlaylistFooterSubcomponent.Factory factory;
        int i = offset + 21;
        index = i % 128;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            ((Object) null).hashCode();
        }
        int i2 = index + 123;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    ClassDetailsProvider1(AppComponent.ClassDetailsSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public ClassDetailsFragmentModule_ContributePlaylistFooter$class_details_platform_digital_release.PlaylistFooterSubcomponent.Factory createFactory() {
        // Nothing is cached, so each get call returns a distinct factory object.
        AppComponent.PlaylistFooterSubcomponentFactory factory = new AppComponent.PlaylistFooterSubcomponentFactory(AppComponent.ClassDetailsSubcomponentImpl.access$6500(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$6000(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$5300(this.outer), AppComponent.ClassDetailsSubcomponentImpl.subcomponentOf(this.outer));
        int i = index + 33;
        offset = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
