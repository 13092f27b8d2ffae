/*
 * Supplies ReplaceTagFragment subcomponent factories. get calls createCancel, which wraps the root
 * and screen components taken from outer in a new Injector.ReplaceTagFragmentFactory on each call.
 * Two static counters, common to all instances, are recomputed modulo 128 along the way.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeReplaceTagFragment$tags_platform_digital_common_release.ReplaceTagFragmentSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the ReplaceTagFragment subcomponent. */
class CancelProvider implements Provider {
    private static int sideChannel;
    private static int counter = 1;
    /**
     * The only source of the components handed to each factory. It is final, so one instance
     * always serves the same ScreenComponent.
     */
    final Injector.ScreenComponent outer;

    CancelProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public ReplaceTagFragmentSubcomponent.Factory createCancel() {
        ReplaceTagFragmentSubcomponent.Factory factory = new Injector.ReplaceTagFragmentFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (counter + 47) % 128;
        sideChannel = i;
        boolean z = (i % 2 != 0 ? '.' : 0) != '.';
        if (z) {
            return factory;
        }
        int i1 = 85 / 0;
        return factory;
    }

    @Override
    public Object get() {
        int i = counter + 105;
        sideChannel = i % 128;
        int i1 = i % 2;
        ReplaceTagFragmentSubcomponent.Factory createCancel = createCancel();
        // Neither method ever writes counter, so it stays at 1. This yields 26, and sideChannel
        // ends every get call at 26.
        int i2 = counter + 25;
        sideChannel = i2 % 128;
        if ((i2 % 2 != 0 ? '3' : 0) != '3') {
            return createCancel;
        }
        int i3 = 4 / 0;
        return createCancel;
    }
}
