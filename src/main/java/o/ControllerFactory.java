/*
 * Dagger factory that builds a getDefaultEmphasisCircleColorAsColorInt from a
 * BrowseCategoryEpoxyController, a setMessageHeaderText and a getRawX. get delegates to
 * provideInstance, which takes one value from each provider and passes them to the static
 * newInstance; create wraps the three providers. Every method also updates two shared static
 * counters and checks their parity.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory {
    // Integrity counters; with the initial values the throwing branches are never taken.
    private static int flowCounter = 1;
    /**
     * After any method returns, flowSeed is even and flowCounter is odd. Each method adds an odd
     * number to the even value to get an odd one, or 1 to the odd value to get an even one, and %
     * 128 keeps that parity.
     */
    private static int flowSeed;
    private final javax.inject.Provider<BrowseCategoryEpoxyController> controllerProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<getRawX> xProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowSeed + 97;
        flowCounter = i1 % 128;
        // With flowSeed 0, i1 is 97, which is odd, so the normal path is taken and flowCounter
        // becomes 97.
        if (i1 % 2 == 0) {
            provideInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance();
    }

    public ControllerFactory(javax.inject.Provider<BrowseCategoryEpoxyController> provider, javax.inject.Provider<setMessageHeaderText> provider2, javax.inject.Provider<getRawX> provider3) {
        this.controllerProvider = provider;
        this.textProvider = provider2;
        this.xProvider = provider3;
    }

    public getDefaultEmphasisCircleColorAsColorInt provideInstance() {
        int i = 2 % 2;
        int i1 = flowSeed + 61;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Every call reads all three providers and builds a new instance, so nothing is cached
        // here.
        getDefaultEmphasisCircleColorAsColorInt newInstance = newInstance(this.controllerProvider.get(), this.textProvider.get(), this.xProvider.get());
        int i3 = flowCounter + 1;
        flowSeed = i3 % 128;
        // flowCounter was just set to an odd value. For example, with flowSeed 0 it is 61, so i3
        // is 62 and flowSeed becomes 62, which is even.
        if (i3 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    public static ControllerFactory create(javax.inject.Provider<BrowseCategoryEpoxyController> provider, javax.inject.Provider<setMessageHeaderText> provider2, javax.inject.Provider<getRawX> provider3) {
        int i = 2 % 2;
        ControllerFactory factory = new ControllerFactory(provider, provider2, provider3);
        int i1 = flowCounter + 25;
        flowSeed = i1 % 128;
        // flowCounter is odd, for example 1 + 25 = 26, so i1 is even.
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static getDefaultEmphasisCircleColorAsColorInt newInstance(BrowseCategoryEpoxyController browseCategoryEpoxyController, setMessageHeaderText setmessageheadertext, getRawX getrawx) {
        int i = 2 % 2;
        getDefaultEmphasisCircleColorAsColorInt instance = new getDefaultEmphasisCircleColorAsColorInt(browseCategoryEpoxyController, setmessageheadertext, getrawx);
        int i1 = flowSeed + 15;
        flowCounter = i1 % 128;
        // flowSeed is even, for example 0 + 15 = 15, so i1 is odd and the instance is returned.
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }
}
