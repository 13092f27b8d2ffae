/*
 * Supplies a CategoryBarBinder built around a BrowseCategoryEpoxyController: get calls the
 * no-argument createEnterAnim, which takes a controller from the provider and passes it to the
 * static one-argument createEnterAnim, where the binder is constructed. of is the static factory
 * for this provider and only stores the controller provider. Every method but the constructor also
 * rewrites two static counters shared by all instances, kept in 0..127.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController;

public final class EnterAnimProvider implements dagger.internal.Factory {
    private static int flowCounter = 1;
    private static int flowState;
    private final javax.inject.Provider<BrowseCategoryEpoxyController> controllerProvider;

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = EnterAnimProvider.flowCounter + 13;
        EnterAnimProvider.flowState = step % 128;
        int parity = step % 2;
        CategoryBarBinder binder = this.createEnterAnim();
        int nextStep = EnterAnimProvider.flowCounter + 5;
        EnterAnimProvider.flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return binder;
    }

    public EnterAnimProvider(javax.inject.Provider<BrowseCategoryEpoxyController> controllerProvider) {
        super();
        this.controllerProvider = controllerProvider;
    }

    public CategoryBarBinder createEnterAnim() {
        int seed = 2 % 2;
        int step = EnterAnimProvider.flowCounter + 107;
        EnterAnimProvider.flowState = step % 128;
        int parity = step % 2;
        CategoryBarBinder binder = EnterAnimProvider.createEnterAnim(this.controllerProvider.get());
        int nextStep = EnterAnimProvider.flowCounter + 111;
        EnterAnimProvider.flowState = nextStep % 128;
        if(nextStep % 2 != 0) {
            int blocked = 91 / 0;
        }

        return binder;
    }

    /**
     * Does not touch the provider, so no controller is requested here.
     */
    public static EnterAnimProvider of(javax.inject.Provider<BrowseCategoryEpoxyController> controllerProvider) {
        int seed = 2 % 2;
        EnterAnimProvider animProvider = new EnterAnimProvider(controllerProvider);
        int step = EnterAnimProvider.flowCounter + 1;
        EnterAnimProvider.flowState = step % 128;
        int parity = step % 2;
        return animProvider;
    }

    /**
     * Constructs a new CategoryBarBinder on every call, so repeated gets never return the same
     * binder; the controller is passed through with no null check.
     */
    public static CategoryBarBinder createEnterAnim(BrowseCategoryEpoxyController controller) {
        int seed = 2 % 2;
        CategoryBarBinder binder = new CategoryBarBinder(controller);
        int step = EnterAnimProvider.flowCounter + 119;
        EnterAnimProvider.flowState = step % 128;
        int parity = step % 2;
        return binder;
    }
}
