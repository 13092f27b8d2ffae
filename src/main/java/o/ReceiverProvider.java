/*
 * Supplies EmptyMyTagsView subcomponent factories. Both branches of get call createReceiver, which
 * builds a new Injector.EmptyMyTagsViewFactory from the root and screen components of outer.
 * sideChannel is only read, never written, so pending takes just two values: 38 from
 * createReceiver and 94 from get.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeEmptyMyTagsView$tags_platform_digital_common_release.EmptyMyTagsViewSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the EmptyMyTagsView subcomponent. */
class ReceiverProvider implements Provider {
    private static int pending;
    private static int sideChannel = 1;
    /**
     * Holds the ScreenComponent whose root and screen components every factory from this instance
     * receives. It is final and read afresh on each call.
     */
    final Injector.ScreenComponent outer;

    ReceiverProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public EmptyMyTagsViewSubcomponent.Factory createReceiver() {
        EmptyMyTagsViewSubcomponent.Factory factory =
                new Injector.EmptyMyTagsViewFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = 1;
        int i2 = (sideChannel + 37) % 128;
        pending = i2;
        if (i2 % 2 != 0) {
            i = 0;
        }
        if (i != 1) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = (sideChannel + 93) % 128;
        pending = i;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        if (z) {
            EmptyMyTagsViewSubcomponent.Factory createReceiver = createReceiver();
            int[] iArr = null;
            iArr.hashCode();
            return createReceiver;
        }
        return createReceiver();
    }
}
