/*
 * Supplies PersonalizedFilterFreeItemView subcomponent factories. get invokes createColor, which
 * constructs a new Injector.PersonalizedFilterFreeItemViewFactory from the root and screen
 * components of the ScreenComponent kept in outer. The two static counters feed each other: get
 * writes sideChannel from counter, and createColor then writes counter from sideChannel.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemView$featured_platform_digital_release.PersonalizedFilterFreeItemViewSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the PersonalizedFilterFreeItemView subcomponent. */
class ColorProvider implements Provider {
    private static int counter;
    private static int sideChannel = 1;
    final Injector.ScreenComponent outer;

    ColorProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public PersonalizedFilterFreeItemViewSubcomponent.Factory createColor() {
        PersonalizedFilterFreeItemViewSubcomponent.Factory indigoDrawable = new Injector.PersonalizedFilterFreeItemViewFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        // Uses the sideChannel that get has just written. With counter at its initial 0, get sets
        // sideChannel to 39, and this line gives 74.
        int i = (sideChannel + 35) % 128;
        counter = i;
        if ((i % 2 != 0 ? 'O' : 19) != 'O') {
            return indigoDrawable;
        }
        Object obj = null;
        obj.hashCode();
        return indigoDrawable;
    }

    @Override
    public Object get() {
        int i = (counter + 39) % 128;
        sideChannel = i;
        PersonalizedFilterFreeItemViewSubcomponent.Factory createColor;
        if ((i % 2 == 0 ? 'S' : '_') != 'S') {
            createColor = createColor();
        } else {
            createColor = createColor();
            Object obj = null;
            obj.hashCode();
        }
        return createColor;
    }
}
