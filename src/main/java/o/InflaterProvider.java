/*
 * Supplies TagItemView subcomponent factories. get calls createInflater, which builds a new
 * Injector.TagItemViewFactory from the root and screen components obtained from outer. get and
 * createInflater both set sideChannel from level, and get then moves level forward, so successive
 * calls walk level through values modulo 128.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTagItemView$tags_platform_digital_common_release.TagItemViewSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the TagItemView subcomponent. */
class InflaterProvider implements Provider {
    private static int level;
    private static int sideChannel = 1;
    final Injector.ScreenComponent outer;

    InflaterProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public TagItemViewSubcomponent.Factory createInflater() {
        TagItemViewSubcomponent.Factory factory = new Injector.TagItemViewFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (level + 61) % 128;
        sideChannel = i;
        boolean z = (i % 2 == 0 ? '_' : 'K') != 'K';
        int[] iArr = null;
        if (!z) {
            return factory;
        }
        try {
            iArr.hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Object get() {
        int i = (level + 61) % 128;
        sideChannel = i;
        boolean z = i % 2 != 0;
        TagItemViewSubcomponent.Factory createInflater = createInflater();
        // Reads the sideChannel just set inside createInflater. From a fresh start, level 0 gives
        // sideChannel 61, and level then becomes (61 + 93) % 128 = 26.
        int i2 = (sideChannel + 93) % 128;
        level = i2;
        boolean z2 = !(i2 % 2 == 0);
        return createInflater;
    }
}
