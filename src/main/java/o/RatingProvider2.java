/*
 * Supplies CircuitsMovementGroupCardHeader subcomponent factories. get calls createRating, which
 * builds a new Injector.CircuitsMovementGroupCardHeaderFactory from the root and screen components
 * reached through outer. createRating sets sideChannel from pending, and get then overwrites
 * pending from that new sideChannel.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributesCircuitsMovementGroupCardHeader$circuits_platform_digital_release.CircuitsMovementGroupCardHeaderSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the CircuitsMovementGroupCardHeader subcomponent. */
class RatingProvider2 implements Provider {
    private static int pending = 1;
    private static int sideChannel;
    final Injector.ScreenComponent outer;

    RatingProvider2(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public CircuitsMovementGroupCardHeaderSubcomponent.Factory createRating() {
        CircuitsMovementGroupCardHeaderSubcomponent.Factory factory = new Injector.CircuitsMovementGroupCardHeaderFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (pending + 83) % 128;
        sideChannel = i;
        if (i % 2 == 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = (sideChannel + 35) % 128;
        pending = i;
        boolean z = !(i % 2 == 0);
        CircuitsMovementGroupCardHeaderSubcomponent.Factory createRating = createRating();
        // Uses the sideChannel written by createRating. From a fresh start, get first sets pending
        // to 35 and createRating stores 118, so pending becomes 223 % 128 = 95.
        int i2 = (sideChannel + 105) % 128;
        pending = i2;
        boolean z2 = i2 % 2 != 0;
        return createRating;
    }
}
